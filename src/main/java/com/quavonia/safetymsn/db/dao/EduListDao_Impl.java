/*
 * Stores and reads rows of the edu_list table for EduListEntity through Room. The constructor
 * builds three statement adapters, one each for insert, delete and update, that bind entity fields
 * to numbered placeholders, and the insert, delete and update methods each run one adapter inside
 * its own transaction. The query methods bind their argument to a pooled RoomSQLiteQuery, read the
 * cursor by column name and copy every column into a new entity. They then close the cursor and
 * release the query in a finally block. Every method runs synchronously and first asserts it is
 * not inside a suspending Room transaction.
 */
package com.quavonia.safetymsn.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavonia.safetymsn.db.entity.EduListEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EduListDao_Impl implements EduListDao {
  // Database that every adapter below is bound to and that opens and ends each transaction and
  // query in this class.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EduListEntity> __insertionAdapterOfEduListEntity;

  private final EntityDeletionOrUpdateAdapter<EduListEntity> __deletionAdapterOfEduListEntity;

  private final EntityDeletionOrUpdateAdapter<EduListEntity> __updateAdapterOfEduListEntity;

  public EduListDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEduListEntity = new EntityInsertionAdapter<EduListEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of replacing a row, and nullif(?, 0)
        // stores an id of 0 as NULL, so a new entity left at id 0 gets its key from the database
        // rather than being saved with 0.
        return "INSERT OR ABORT INTO `edu_list` (`id`,`edu_date`,`edu_cha`,`email_yn`,`init_yn`,`edu_type`,`connected_devices`,`person_type`,`time_sum`,`web_parent_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduListEntity value) {
        // Placeholder positions follow the column list in the query, from 1 for id to 10 for
        // web_parent_id; numeric fields are bound as longs and each String field becomes NULL when
        // it is null.
        stmt.bindLong(1, value.id);
        if (value.edu_date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.edu_date);
        }
        stmt.bindLong(3, value.edu_cha);
        if (value.email_yn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.email_yn);
        }
        if (value.init_yn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.init_yn);
        }
        if (value.edu_type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.edu_type);
        }
        if (value.connected_devices == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.connected_devices);
        }
        if (value.person_type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.person_type);
        }
        stmt.bindLong(9, value.time_sum);
        stmt.bindLong(10, value.web_parent_id);
      }
    };
    this.__deletionAdapterOfEduListEntity = new EntityDeletionOrUpdateAdapter<EduListEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so the other fields of the passed entity play no part and
        // an id with no row deletes nothing.
        return "DELETE FROM `edu_list` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduListEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEduListEntity = new EntityDeletionOrUpdateAdapter<EduListEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the entity's id and every column, id included, is rewritten, so null
        // String fields overwrite stored values with NULL; OR ABORT throws on a constraint
        // conflict.
        return "UPDATE OR ABORT `edu_list` SET `id` = ?,`edu_date` = ?,`edu_cha` = ?,`email_yn` = ?,`init_yn` = ?,`edu_type` = ?,`connected_devices` = ?,`person_type` = ?,`time_sum` = ?,`web_parent_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduListEntity value) {
        stmt.bindLong(1, value.id);
        if (value.edu_date == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.edu_date);
        }
        stmt.bindLong(3, value.edu_cha);
        if (value.email_yn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.email_yn);
        }
        if (value.init_yn == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.init_yn);
        }
        if (value.edu_type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.edu_type);
        }
        if (value.connected_devices == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.connected_devices);
        }
        if (value.person_type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.person_type);
        }
        stmt.bindLong(9, value.time_sum);
        stmt.bindLong(10, value.web_parent_id);
        // Position 11 is the WHERE id and takes the same value.id as position 1, so an update
        // never moves a row to a different id.
        stmt.bindLong(11, value.id);
      }
    };
  }

  @Override
  public Long insert(final EduListEntity obj) {
    // Fails fast when called from inside a suspending Room transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new rowid; if the insert throws, setTransactionSuccessful is skipped and
      // endTransaction in finally rolls the work back.
      long _result = __insertionAdapterOfEduListEntity.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final EduListEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the affected-row count it returns is dropped, so
      // callers can't tell whether a row matched.
      __deletionAdapterOfEduListEntity.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final EduListEntity obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // As with delete, the count of updated rows is dropped, and an entity whose id has no row
      // changes nothing.
      __updateAdapterOfEduListEntity.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Integer selectEduListNextCha(final String edu_date) {
    // Gives one more than the largest edu_cha for the date: stored values 1, 2 and 5 give 6, and a
    // date with no rows gives ifnull(NULL, 0) + 1 = 1.
    final String _sql = " select ifnull(max(edu_cha),0)+1 next_id from edu_list where edu_date = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and edu_date = NULL matches no rows in SQL, so the result for a null
    // date is 1.
    if (edu_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, edu_date);
    }
    db.assertNotSuspendingTransaction();
    // false reads the cursor directly instead of copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // The aggregate is read by position 0; the next_id alias is never looked up.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path; a released RoomSQLiteQuery goes back to Room's pool and must not be
      // used after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EduListEntity get(final Integer id) {
    // A null id binds NULL, which matches no row, so the method returns null.
    final String _sql = "select * from edu_list where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indexes are resolved by name once before reading, and a column missing from the result
      // throws instead of reading a wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEduDate = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_date");
      final int _cursorIndexOfEduCha = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_cha");
      final int _cursorIndexOfEmailYn = CursorUtil.getColumnIndexOrThrow(_cursor, "email_yn");
      final int _cursorIndexOfInitYn = CursorUtil.getColumnIndexOrThrow(_cursor, "init_yn");
      final int _cursorIndexOfEduType = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_type");
      final int _cursorIndexOfConnectedDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_devices");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "person_type");
      final int _cursorIndexOfTimeSum = CursorUtil.getColumnIndexOrThrow(_cursor, "time_sum");
      final int _cursorIndexOfWebParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_parent_id");
      final EduListEntity _result;
      // Only the first row is read; with no match the method returns null rather than an empty
      // entity.
      if(_cursor.moveToFirst()) {
        _result = new EduListEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.edu_date = _cursor.getString(_cursorIndexOfEduDate);
        _result.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
        _result.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
        _result.init_yn = _cursor.getString(_cursorIndexOfInitYn);
        _result.edu_type = _cursor.getString(_cursorIndexOfEduType);
        _result.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
        _result.person_type = _cursor.getString(_cursorIndexOfPersonType);
        _result.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
        _result.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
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
  public EduListEntity get_web_data(final Integer web_parent_id) {
    // When several rows share the web_parent_id, only the first row the cursor yields is returned,
    // and without ORDER BY that order is not defined.
    final String _sql = "select * from edu_list where web_parent_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (web_parent_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, web_parent_id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEduDate = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_date");
      final int _cursorIndexOfEduCha = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_cha");
      final int _cursorIndexOfEmailYn = CursorUtil.getColumnIndexOrThrow(_cursor, "email_yn");
      final int _cursorIndexOfInitYn = CursorUtil.getColumnIndexOrThrow(_cursor, "init_yn");
      final int _cursorIndexOfEduType = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_type");
      final int _cursorIndexOfConnectedDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_devices");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "person_type");
      final int _cursorIndexOfTimeSum = CursorUtil.getColumnIndexOrThrow(_cursor, "time_sum");
      final int _cursorIndexOfWebParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_parent_id");
      final EduListEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new EduListEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.edu_date = _cursor.getString(_cursorIndexOfEduDate);
        _result.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
        _result.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
        _result.init_yn = _cursor.getString(_cursorIndexOfInitYn);
        _result.edu_type = _cursor.getString(_cursorIndexOfEduType);
        _result.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
        _result.person_type = _cursor.getString(_cursorIndexOfPersonType);
        _result.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
        _result.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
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
  public List<EduListEntity> get_all() {
    // Reads the whole table with no filter or ordering.
    final String _sql = " SELECT *  FROM edu_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEduDate = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_date");
      final int _cursorIndexOfEduCha = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_cha");
      final int _cursorIndexOfEmailYn = CursorUtil.getColumnIndexOrThrow(_cursor, "email_yn");
      final int _cursorIndexOfInitYn = CursorUtil.getColumnIndexOrThrow(_cursor, "init_yn");
      final int _cursorIndexOfEduType = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_type");
      final int _cursorIndexOfConnectedDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_devices");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "person_type");
      final int _cursorIndexOfTimeSum = CursorUtil.getColumnIndexOrThrow(_cursor, "time_sum");
      final int _cursorIndexOfWebParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_parent_id");
      // The list is presized from getCount, and moveToNext starts from before the first row, so
      // each row is visited once and an empty table gives an empty list, not null.
      final List<EduListEntity> _result = new ArrayList<EduListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduListEntity _item;
        _item = new EduListEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.edu_date = _cursor.getString(_cursorIndexOfEduDate);
        _item.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
        _item.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
        _item.init_yn = _cursor.getString(_cursorIndexOfInitYn);
        _item.edu_type = _cursor.getString(_cursorIndexOfEduType);
        _item.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
        _item.person_type = _cursor.getString(_cursorIndexOfPersonType);
        _item.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
        _item.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
