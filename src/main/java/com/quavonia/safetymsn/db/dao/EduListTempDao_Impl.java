/*
 * Runs the edu_list_temp operations declared in EduListTempDao against Room. Entity adapters built
 * in the constructor bind EduListTempEntity fields for single-row insert, update and delete, while
 * two shared statements hold fixed SQL for the bulk copy from edu_one_temp and for clearing the
 * table. Each write acquires its statement, runs it inside a transaction and releases it in
 * finally. Reads use a pooled query and a cursor that are closed and released on every path.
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

import com.quavonia.safetymsn.db.entity.EduListTempEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EduListTempDao_Impl implements EduListTempDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EduListTempEntity> __insertionAdapterOfEduListTempEntity;

  private final EntityDeletionOrUpdateAdapter<EduListTempEntity> __deletionAdapterOfEduListTempEntity;

  private final EntityDeletionOrUpdateAdapter<EduListTempEntity> __updateAdapterOfEduListTempEntity;

  // Compiled from createQuery and reused across calls; acquire hands out the statement and release
  // makes it available to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfInsertStartEduList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EduListTempDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEduListTempEntity = new EntityInsertionAdapter<EduListTempEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the database supplies the key, and OR ABORT
        // throws on a constraint conflict rather than replacing a row.
        return "INSERT OR ABORT INTO `edu_list_temp` (`id`,`page_name`,`content_name`,`table_name`,`pk_name`,`pk_value`,`start_date`,`end_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduListTempEntity value) {
        // Positions follow the column order in the query, and each of the seven String fields
        // becomes NULL when it is null.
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
        if (value.end_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.end_date);
        }
      }
    };
    this.__deletionAdapterOfEduListTempEntity = new EntityDeletionOrUpdateAdapter<EduListTempEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `edu_list_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduListTempEntity value) {
        // Rows are removed by id alone; the other fields of the entity are ignored.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEduListTempEntity = new EntityDeletionOrUpdateAdapter<EduListTempEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, nulls included, for the row whose id matches.
        return "UPDATE OR ABORT `edu_list_temp` SET `id` = ?,`page_name` = ?,`content_name` = ?,`table_name` = ?,`pk_name` = ?,`pk_value` = ?,`start_date` = ?,`end_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduListTempEntity value) {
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
        if (value.end_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.end_date);
        }
        // Same id as position 1, so the matched row keeps its id.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfInsertStartEduList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Copies every row of edu_one_temp into edu_list_temp and leaves edu_one_temp unchanged.
        final String _query = " INSERT INTO edu_list_temp(page_name , content_name,table_name , pk_name , pk_value , start_date , end_date)  select page_name , content_name,table_name , pk_name , pk_value , start_date , end_date from edu_one_temp  ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes in one statement.
        final String _query = " DELETE FROM edu_list_temp ";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final EduListTempEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new rowid, boxed into Long for the caller.
      long _result = __insertionAdapterOfEduListTempEntity.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EduListTempEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEduListTempEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EduListTempEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEduListTempEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert_start_edu_list() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released only after it ends, in finally, so it is
    // freed even when the copy throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsertStartEduList.acquire();
    __db.beginTransaction();
    try {
      // The rowid executeInsert returns is discarded; an empty edu_one_temp inserts nothing and
      // raises no error.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsertStartEduList.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, and clearing an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Integer eduListTempCount() {
    // count(*) yields one non-null row even for an empty table, so the result then is 0.
    final String _sql = " select count(*) from  edu_list_temp ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EduListTempEntity> get_all() {
    final String _sql = " select * from edu_list_temp ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name once before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "page_name");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfPkValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_value");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      // Presized from getCount; an empty table yields an empty list.
      final List<EduListTempEntity> _result = new ArrayList<EduListTempEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduListTempEntity _item;
        _item = new EduListTempEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.page_name = _cursor.getString(_cursorIndexOfPageName);
        _item.content_name = _cursor.getString(_cursorIndexOfContentName);
        _item.table_name = _cursor.getString(_cursorIndexOfTableName);
        _item.pk_name = _cursor.getString(_cursorIndexOfPkName);
        _item.pk_value = _cursor.getString(_cursorIndexOfPkValue);
        _item.start_date = _cursor.getString(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getString(_cursorIndexOfEndDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
