/*
 * Gives Room-style access to the edu_one_temp table, whose rows hold page, content, table and key
 * names plus start, study and end strings. The constructor builds each SQL statement once against
 * the shared RoomDatabase, and the methods reuse them. Each write first checks it is not inside a
 * suspending transaction, then runs in its own transaction that commits only when
 * setTransactionSuccessful is reached. updateEduOneTemp_page_edu_end and selectEduOneTempLatest
 * both work on the row with the highest id.
 */
package com.quavonia.safetymsn.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavonia.safetymsn.db.entity.EduOneTempEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EduOneTempDao_Impl implements EduOneTempDao {
  // Database that every adapter and statement below is bound to; every method opens its
  // transactions and queries on it.
  private final RoomDatabase __db;

  // Writes whole entities; the generated id comes back from insertAndReturnId.
  private final EntityInsertionAdapter<EduOneTempEntity> __insertionAdapterOfEduOneTempEntity;

  // Matches rows by id alone, so other field values on the passed entity do not affect which row
  // is removed.
  private final EntityDeletionOrUpdateAdapter<EduOneTempEntity> __deletionAdapterOfEduOneTempEntity;

  // Rewrites every column of the row whose id matches the entity.
  private final EntityDeletionOrUpdateAdapter<EduOneTempEntity> __updateAdapterOfEduOneTempEntity;

  // Reusable statement shared across calls; acquire and release must pair around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that stamps end_date on the newest row; its only parameter is the date.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEduOneTemp_page_edu_end;

  public EduOneTempDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEduOneTempEntity = new EntityInsertionAdapter<EduOneTempEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, letting the table assign the key: an entity
        // with id 0 gets a new id, while id 5 is inserted as 5. OR ABORT makes a key clash fail
        // the statement with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `edu_one_temp` (`id`,`page_name`,`content_name`,`table_name`,`pk_name`,`pk_value`,`start_date`,`start_time`,`study_time`,`end_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduOneTempEntity value) {
        // Positions follow the column list in createQuery; each nullable string binds NULL rather
        // than failing on a null field.
        stmt.bindLong(1, value.id);
        if (value.page_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.page_name);
        }
        if (value.content_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content_name);
        }
        if (value.table_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.table_name);
        }
        if (value.pk_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pk_name);
        }
        if (value.pk_value == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pk_value);
        }
        if (value.start_date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.start_date);
        }
        if (value.start_time == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.start_time);
        }
        if (value.study_time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.study_time);
        }
        if (value.end_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.end_date);
        }
      }
    };
    this.__deletionAdapterOfEduOneTempEntity = new EntityDeletionOrUpdateAdapter<EduOneTempEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `edu_one_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduOneTempEntity value) {
        // Only the id is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEduOneTempEntity = new EntityDeletionOrUpdateAdapter<EduOneTempEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `edu_one_temp` SET `id` = ?,`page_name` = ?,`content_name` = ?,`table_name` = ?,`pk_name` = ?,`pk_value` = ?,`start_date` = ?,`start_time` = ?,`study_time` = ?,`end_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduOneTempEntity value) {
        // The id is bound twice, at 1 for SET and at 11 for WHERE: an entity with id 7 rewrites
        // row 7 and leaves its id as 7.
        stmt.bindLong(1, value.id);
        if (value.page_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.page_name);
        }
        if (value.content_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.content_name);
        }
        if (value.table_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.table_name);
        }
        if (value.pk_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.pk_name);
        }
        if (value.pk_value == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pk_value);
        }
        if (value.start_date == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.start_date);
        }
        if (value.start_time == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.start_time);
        }
        if (value.study_time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.study_time);
        }
        if (value.end_date == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.end_date);
        }
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = " DELETE FROM edu_one_temp ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEduOneTemp_page_edu_end = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with the highest id gets the end_date; an empty table updates nothing.
        final String _query = " UPDATE edu_one_temp set end_date = ? where id = (select max(id) id from edu_one_temp limit 1) ";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final EduOneTempEntity eduOneTempEntity) {
    // Blocks running this synchronous write while a coroutine-based transaction is open on the
    // same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned or that was supplied; an aborted insert throws
      // before the commit is marked.
      final Long _result = __insertionAdapterOfEduOneTempEntity.insertAndReturnId(eduOneTempEntity);
      // Without this call endTransaction rolls back, so an exception from the adapter leaves the
      // table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EduOneTempEntity eduOneTempEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing id changes nothing and raises no error.
      __deletionAdapterOfEduOneTempEntity.handle(eduOneTempEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EduOneTempEntity eduOneTempEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as delete: no matching id means no row changes and no exception.
      __updateAdapterOfEduOneTempEntity.handle(eduOneTempEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and handed back in the finally block, after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateEduOneTemp_page_edu_end(final String end_date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEduOneTemp_page_edu_end.acquire();
    // Only one placeholder exists, so the index stays at 1.
    int _argIndex = 1;
    if (end_date == null) {
      // A null argument clears end_date on the newest row instead of being skipped.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, end_date);
    }
    __db.beginTransaction();
    try {
      // The returned count of changed rows is discarded, so callers cannot tell whether a row
      // existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEduOneTemp_page_edu_end.release(_stmt);
    }
  }

  @Override
  public EduOneTempEntity selectEduOneTempLatest() {
    // Sorting by id descending and keeping one row yields the highest id, the same row the
    // end-date update targets.
    final String _sql = " select * from edu_one_temp order by id desc limit 1 ";
    // Zero bind arguments since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside an explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result, which would mean the table no
      // longer matches the entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "page_name");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfPkValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_value");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "study_time");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final EduOneTempEntity _result;
      // moveToFirst is false on an empty table, which makes the method return null rather than an
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new EduOneTempEntity();
        // id is read with getInt while the write paths bind it with bindLong.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // getString gives null for SQL NULL, mirroring how the bind code stores null fields.
        _result.page_name = _cursor.getString(_cursorIndexOfPageName);
        _result.content_name = _cursor.getString(_cursorIndexOfContentName);
        _result.table_name = _cursor.getString(_cursorIndexOfTableName);
        _result.pk_name = _cursor.getString(_cursorIndexOfPkName);
        _result.pk_value = _cursor.getString(_cursorIndexOfPkValue);
        _result.start_date = _cursor.getString(_cursorIndexOfStartDate);
        _result.start_time = _cursor.getString(_cursorIndexOfStartTime);
        _result.study_time = _cursor.getString(_cursorIndexOfStudyTime);
        _result.end_date = _cursor.getString(_cursorIndexOfEndDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
