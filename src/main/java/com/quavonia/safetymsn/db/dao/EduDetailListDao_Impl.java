/*
 * Implements EduDetailListDao on a Room database for the edu_detail_list table. It inserts,
 * deletes and updates single entities, and it copies every row of edu_list_temp into the table
 * under one parent_id. It also reads the earliest start_date and latest end_date for a parent, and
 * lists either all rows or the rows of one parent. The constructor builds the adapters and the
 * shared copy statement once, and later calls reuse them. Each write runs in its own transaction
 * on __db. Each read binds a pooled RoomSQLiteQuery and releases it in finally.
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

import com.quavonia.safetymsn.db.entity.EduDetailListEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EduDetailListDao_Impl implements EduDetailListDao {
  // Every adapter and statement below is bound to this database, and every write method begins and
  // ends its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EduDetailListEntity> __insertionAdapterOfEduDetailListEntity;

  private final EntityDeletionOrUpdateAdapter<EduDetailListEntity> __deletionAdapterOfEduDetailListEntity;

  private final EntityDeletionOrUpdateAdapter<EduDetailListEntity> __updateAdapterOfEduDetailListEntity;

  // Each call to insert_edu_end acquires this single reusable statement and must release it again,
  // which insert_edu_end does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfInsert_edu_end;

  public EduDetailListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEduDetailListEntity = new EntityInsertionAdapter<EduDetailListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unset id reaches the database as NULL
        // rather than the value 0. OR ABORT makes a constraint violation abort the statement and
        // throw.
        return "INSERT OR ABORT INTO `edu_detail_list` (`id`,`page_name`,`content_name`,`table_name`,`pk_name`,`pk_value`,`start_date`,`end_date`,`parent_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduDetailListEntity value) {
        // Bind positions 1 to 9 follow the column order in the INSERT text. id and parent_id are
        // bound as numbers with no null branch, while each text column binds NULL when its field
        // is null.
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
        stmt.bindLong(9, value.parent_id);
      }
    };
    this.__deletionAdapterOfEduDetailListEntity = new EntityDeletionOrUpdateAdapter<EduDetailListEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed entity play no part in which
        // row is removed.
        return "DELETE FROM `edu_detail_list` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduDetailListEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEduDetailListEntity = new EntityDeletionOrUpdateAdapter<EduDetailListEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten from the entity, including id, and the row is found by that
        // same id. An entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `edu_detail_list` SET `id` = ?,`page_name` = ?,`content_name` = ?,`table_name` = ?,`pk_name` = ?,`pk_value` = ?,`start_date` = ?,`end_date` = ?,`parent_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EduDetailListEntity value) {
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
        stmt.bindLong(9, value.parent_id);
        // The WHERE placeholder takes the same id as the SET clause. For example, id 5 gives SET
        // id = 5 ... WHERE id = 5, so this path cannot move a row to a new id.
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfInsert_edu_end = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Copies every row of edu_list_temp and stamps each copy with the bound parent_id. For
        // example, three temp rows copied with parent_id 7 yield three new rows whose parent_id is
        // 7. id is not listed, so the database fills it for each copy, and edu_list_temp is left
        // unchanged.
        final String _query = " INSERT INTO edu_detail_list(page_name , content_name,table_name , pk_name , pk_value , start_date ,end_date , parent_id ) select page_name , content_name,table_name , pk_name , pk_value , start_date , end_date ,? from edu_list_temp ";
        return _query;
      }
    };
  }

  @Override
  public Long insert(EduDetailListEntity entity) {
    // Throws if called inside a suspending transaction, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the new row. When id was 0, this is the key the
      // database picked.
      Long _result = __insertionAdapterOfEduDetailListEntity.insertAndReturnId(entity);
      // Marking success before endTransaction commits the insert. An exception skips this line, so
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EduDetailListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE. A missing row is not treated as an
      // error.
      __deletionAdapterOfEduDetailListEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(EduDetailListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEduDetailListEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert_edu_end(Integer parent_id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, so it
    // returns to the shared slot even when the insert throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfInsert_edu_end.acquire();
    int _argIndex = 1;
    // A null parent_id binds SQL NULL, which every copied row then receives as its parent value.
    if (parent_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, parent_id);
    }
    __db.beginTransaction();
    try {
      // The row id that executeInsert returns is discarded. Only the rows copied by INSERT ...
      // SELECT matter here.
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfInsert_edu_end.release(_stmt);
    }
  }

  @Override
  public String get_min_start_date(Integer parent_id) {
    // min on a text column compares strings. The result is the earliest date only when all dates
    // share one zero-padded year-month-day form.
    final String _sql = " select min(start_date) edu_start_date from edu_detail_list where parent_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument produces parent_id = NULL, which matches no row, so the method then returns
    // null.
    if (parent_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parent_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An aggregate query yields one row even when nothing matches. That row holds NULL, which
      // the isNull check maps to a null result.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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
  public String get_max_edu_end_date(Integer parent_id) {
    // max compares text the same way min does in get_min_start_date, so the latest end_date
    // depends on a sortable date format.
    final String _sql = " select max(end_date) edu_end_date from edu_detail_list where parent_id=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parent_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parent_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // With no matching rows, max returns a single NULL, so callers get null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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
  public List<EduDetailListEntity> get_all() {
    // No ORDER BY is given, so the order of the returned list is not fixed.
    final String _sql = " select * from edu_detail_list ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop. A column absent from the select *
      // result throws here instead of producing a half-filled entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "page_name");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfPkValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_value");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      // The list is pre-sized from the cursor's row count, and an empty table yields an empty
      // list, never null.
      final List<EduDetailListEntity> _result = new ArrayList<EduDetailListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduDetailListEntity _item;
        _item = new EduDetailListEntity();
        // getInt reads a NULL id or parent_id as 0, while getString returns null for NULL text
        // columns.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.page_name = _cursor.getString(_cursorIndexOfPageName);
        _item.content_name = _cursor.getString(_cursorIndexOfContentName);
        _item.table_name = _cursor.getString(_cursorIndexOfTableName);
        _item.pk_name = _cursor.getString(_cursorIndexOfPkName);
        _item.pk_value = _cursor.getString(_cursorIndexOfPkValue);
        _item.start_date = _cursor.getString(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getString(_cursorIndexOfEndDate);
        _item.parent_id = _cursor.getInt(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EduDetailListEntity> get_all(Integer parent_id) {
    // Same mapping as the unfiltered get_all. A null parent_id compares with = NULL, matches
    // nothing and returns an empty list.
    final String _sql = " select * from edu_detail_list where parent_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parent_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parent_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name, so the mapping does not depend on the physical column
      // order of the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "page_name");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfPkValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_value");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final List<EduDetailListEntity> _result = new ArrayList<EduDetailListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduDetailListEntity _item;
        _item = new EduDetailListEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.page_name = _cursor.getString(_cursorIndexOfPageName);
        _item.content_name = _cursor.getString(_cursorIndexOfContentName);
        _item.table_name = _cursor.getString(_cursorIndexOfTableName);
        _item.pk_name = _cursor.getString(_cursorIndexOfPkName);
        _item.pk_value = _cursor.getString(_cursorIndexOfPkValue);
        _item.start_date = _cursor.getString(_cursorIndexOfStartDate);
        _item.end_date = _cursor.getString(_cursorIndexOfEndDate);
        _item.parent_id = _cursor.getInt(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run in finally, so both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
