/*
 * Runs the app's SQLite reads and writes over edu_list, edu_detail_list, edu_one_temp and
 * edu_list_temp through Room. Writes use one of three shared statements: acquire it, bind the id,
 * run it inside a transaction, then release it. Reads that return EduListWithDetailsEntity make
 * two passes over one cursor. The first pass keys an empty list by each non-null edu_list id in a
 * LongSparseArray. The private fetch helper then fills those lists from edu_detail_list with one
 * IN query per batch of up to 999 keys. The second pass rebuilds each row and attaches the
 * matching list. Every public method asserts it is not inside a suspending transaction before it
 * touches the database, and every read releases its pooled query and closes its cursor in a
 * finally block.
 */
package com.quavonia.safetymsn.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavonia.safetymsn.db.entity.EduDetailListEntity;
import com.quavonia.safetymsn.db.entity.EduListEntity;
import com.quavonia.safetymsn.db.entity.EduListWithDetailsEntity;
import com.quavonia.safetymsn.db.entity.EduOneTempEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDao_Impl implements CommonDao {
  // Database that every query, transaction and shared statement in this class runs against; it is
  // supplied once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Shared statement that sets email_yn to 'y' on the edu_list row with the bound id; only
  // edu_send_email_complete uses it, and each use must be bracketed by acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfEduSendEmailComplete;

  // Shared statement that removes every edu_detail_list row whose parent_id equals the bound
  // value; only delete_edu_list uses it, so that method clears child rows, not the edu_list row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEduList;

  // Shared statement that removes the edu_list row with the bound id; only delete_edu_list_detail
  // uses it, and child rows in edu_detail_list are left untouched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEduListDetail;

  // Only the SQL text of each shared statement is fixed here; each anonymous subclass returns its
  // query from createQuery, and the statement is compiled from that text when it is acquired.
  public CommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfEduSendEmailComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " update edu_list set email_yn ='y' where id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEduList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " delete from edu_detail_list where parent_id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEduListDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " delete from edu_list where id=? ";
        return _query;
      }
    };
  }

  @Override
  public void edu_send_email_complete(Integer edu_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEduSendEmailComplete.acquire();
    int _argIndex = 1;
    if (edu_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, edu_id);
    }
    // Running the single update inside a transaction means a failure in executeUpdateDelete skips
    // setTransactionSuccessful, so endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction and release both sit in finally, so the statement goes back to its holder
      // even when the update throws, and the next caller can acquire it again.
      __db.endTransaction();
      __preparedStmtOfEduSendEmailComplete.release(_stmt);
    }
  }

  @Override
  public void delete_edu_list(Integer edu_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEduList.acquire();
    int _argIndex = 1;
    if (edu_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, edu_id);
    }
    // The delete commits only if executeUpdateDelete returns normally; otherwise the transaction
    // ends without being marked successful and is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEduList.release(_stmt);
    }
  }

  @Override
  public void delete_edu_list_detail(Integer edu_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEduListDetail.acquire();
    int _argIndex = 1;
    if (edu_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, edu_id);
    }
    // Same commit-or-roll-back pattern as the other writes: success is flagged only after the
    // delete runs, and the statement is released in finally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEduListDetail.release(_stmt);
    }
  }

  @Override
  public int get_edu_email_personal_all_check() {
    final String _sql = " SELECT count(*) cnt FROM edu_list where email_yn in ('n') and edu_type='' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY always yields exactly one row, so the count is read from column
      // 0 and the 0 fallback only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int get_edu_email_teacher_all_check() {
    final String _sql = " SELECT count(*) cnt FROM edu_list where email_yn ='n' and edu_type='to_edu' and person_type='teacher' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int get_edu_email_student_all_check() {
    final String _sql = " SELECT count(*) cnt FROM edu_list where email_yn ='n' and edu_type='to_edu' and person_type='student' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EduListWithDetailsEntity> get_edu_email_personal_all() {
    final String _sql = " SELECT * FROM edu_list where email_yn in ('n') and edu_type='' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing true lets DBUtil copy the cursor before use; this cursor is walked twice, once to
    // collect keys and once to build results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      // getColumnIndexOrThrow fails fast if any edu_list column is missing from SELECT *, so every
      // index used below is valid.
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
      // Maps each edu_list id to the list that will receive its detail rows. A repeated id finds
      // its existing list through get, so both rows share one list; rows with a null id get no
      // entry.
      final LongSparseArray<ArrayList<EduDetailListEntity>> _collectionDetailRows = new LongSparseArray<ArrayList<EduDetailListEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<EduDetailListEntity> _tmpDetailRowsCollection = _collectionDetailRows.get(_tmpKey);
          if (_tmpDetailRowsCollection == null) {
            _tmpDetailRowsCollection = new ArrayList<EduDetailListEntity>();
            _collectionDetailRows.put(_tmpKey, _tmpDetailRowsCollection);
          }
        }
      }
      // Rewinds to before the first row so the second loop's moveToNext starts at row 0 again;
      // without it the result would be empty.
      _cursor.moveToPosition(-1);
      // Fills each list in the map in place, so the lists the second pass reads are the same
      // objects the helper appended to.
      __fetchRelationshipEduDetailListAscomQuavoniaSafetymsnDbEntityEduDetailListEntity(_collectionDetailRows);
      // Capacity is the row count because the loop adds exactly one result per row.
      final List<EduListWithDetailsEntity> _result = new ArrayList<EduListWithDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduListWithDetailsEntity _item;
        final EduListEntity _tmpEduList;
        // An EduListEntity is built unless all ten columns are NULL; a row with only some NULL
        // columns still gets an entity, with those columns read through getInt or getString.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEduDate) && _cursor.isNull(_cursorIndexOfEduCha) && _cursor.isNull(_cursorIndexOfEmailYn) && _cursor.isNull(_cursorIndexOfInitYn) && _cursor.isNull(_cursorIndexOfEduType) && _cursor.isNull(_cursorIndexOfConnectedDevices) && _cursor.isNull(_cursorIndexOfPersonType) && _cursor.isNull(_cursorIndexOfTimeSum) && _cursor.isNull(_cursorIndexOfWebParentId))) {
          _tmpEduList = new EduListEntity();
          _tmpEduList.id = _cursor.getInt(_cursorIndexOfId);
          _tmpEduList.edu_date = _cursor.getString(_cursorIndexOfEduDate);
          _tmpEduList.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
          _tmpEduList.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
          _tmpEduList.init_yn = _cursor.getString(_cursorIndexOfInitYn);
          _tmpEduList.edu_type = _cursor.getString(_cursorIndexOfEduType);
          _tmpEduList.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
          _tmpEduList.person_type = _cursor.getString(_cursorIndexOfPersonType);
          _tmpEduList.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
          _tmpEduList.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
        } else {
          _tmpEduList = null;
        }
        final ArrayList<EduDetailListEntity> _tmpDetailRowsCollection_1;
        final long _tmpKey_1;
        // The id is read again as a long to look up the list filled by the helper; a NULL id skips
        // the lookup and leaves the collection null.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailRowsCollection_1 = _collectionDetailRows.get(_tmpKey_1);
        } else {
          _tmpDetailRowsCollection_1 = null;
        }
        // Whenever no list was found, a fresh empty list is attached, so detail_rows is never null
        // on a returned item.
        if (_tmpDetailRowsCollection_1 == null) {
          _item = new EduListWithDetailsEntity();
          _item.eduList = _tmpEduList;
          _item.detail_rows = new ArrayList<EduDetailListEntity>();
        } else {
          _item = new EduListWithDetailsEntity();
          _item.eduList = _tmpEduList;
          // The attached list is the same instance held in the map, not a copy; a row with no
          // detail rows gets that map entry's list, which is still empty.
          _item.detail_rows = _tmpDetailRowsCollection_1;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EduListWithDetailsEntity> get_edu_email_teacher_all() {
    final String _sql = " SELECT * FROM edu_list where email_yn ='n' and edu_type='to_edu' and person_type='teacher' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final LongSparseArray<ArrayList<EduDetailListEntity>> _collectionDetailRows = new LongSparseArray<ArrayList<EduDetailListEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<EduDetailListEntity> _tmpDetailRowsCollection = _collectionDetailRows.get(_tmpKey);
          if (_tmpDetailRowsCollection == null) {
            _tmpDetailRowsCollection = new ArrayList<EduDetailListEntity>();
            _collectionDetailRows.put(_tmpKey, _tmpDetailRowsCollection);
          }
        }
      }
      // Rewinding is required here too; the key pass leaves the cursor after the last row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipEduDetailListAscomQuavoniaSafetymsnDbEntityEduDetailListEntity(_collectionDetailRows);
      final List<EduListWithDetailsEntity> _result = new ArrayList<EduListWithDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduListWithDetailsEntity _item;
        final EduListEntity _tmpEduList;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEduDate) && _cursor.isNull(_cursorIndexOfEduCha) && _cursor.isNull(_cursorIndexOfEmailYn) && _cursor.isNull(_cursorIndexOfInitYn) && _cursor.isNull(_cursorIndexOfEduType) && _cursor.isNull(_cursorIndexOfConnectedDevices) && _cursor.isNull(_cursorIndexOfPersonType) && _cursor.isNull(_cursorIndexOfTimeSum) && _cursor.isNull(_cursorIndexOfWebParentId))) {
          _tmpEduList = new EduListEntity();
          _tmpEduList.id = _cursor.getInt(_cursorIndexOfId);
          _tmpEduList.edu_date = _cursor.getString(_cursorIndexOfEduDate);
          _tmpEduList.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
          _tmpEduList.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
          _tmpEduList.init_yn = _cursor.getString(_cursorIndexOfInitYn);
          _tmpEduList.edu_type = _cursor.getString(_cursorIndexOfEduType);
          _tmpEduList.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
          _tmpEduList.person_type = _cursor.getString(_cursorIndexOfPersonType);
          _tmpEduList.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
          _tmpEduList.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
        } else {
          _tmpEduList = null;
        }
        final ArrayList<EduDetailListEntity> _tmpDetailRowsCollection_1;
        final long _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailRowsCollection_1 = _collectionDetailRows.get(_tmpKey_1);
        } else {
          _tmpDetailRowsCollection_1 = null;
        }
        // As in the other relation loads, a missing list is replaced by a new empty one, so
        // callers can iterate detail_rows without a null check.
        if (_tmpDetailRowsCollection_1 == null) {
          _item = new EduListWithDetailsEntity();
          _item.eduList = _tmpEduList;
          _item.detail_rows = new ArrayList<EduDetailListEntity>();
        } else {
          _item = new EduListWithDetailsEntity();
          _item.eduList = _tmpEduList;
          _item.detail_rows = _tmpDetailRowsCollection_1;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EduListWithDetailsEntity> get_edu_email_student_all() {
    final String _sql = " SELECT * FROM edu_list where email_yn ='n' and edu_type='to_edu' and person_type='student' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final LongSparseArray<ArrayList<EduDetailListEntity>> _collectionDetailRows = new LongSparseArray<ArrayList<EduDetailListEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<EduDetailListEntity> _tmpDetailRowsCollection = _collectionDetailRows.get(_tmpKey);
          if (_tmpDetailRowsCollection == null) {
            _tmpDetailRowsCollection = new ArrayList<EduDetailListEntity>();
            _collectionDetailRows.put(_tmpKey, _tmpDetailRowsCollection);
          }
        }
      }
      // Rewinds after the key pass so the build loop sees every row.
      _cursor.moveToPosition(-1);
      __fetchRelationshipEduDetailListAscomQuavoniaSafetymsnDbEntityEduDetailListEntity(_collectionDetailRows);
      final List<EduListWithDetailsEntity> _result = new ArrayList<EduListWithDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduListWithDetailsEntity _item;
        final EduListEntity _tmpEduList;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEduDate) && _cursor.isNull(_cursorIndexOfEduCha) && _cursor.isNull(_cursorIndexOfEmailYn) && _cursor.isNull(_cursorIndexOfInitYn) && _cursor.isNull(_cursorIndexOfEduType) && _cursor.isNull(_cursorIndexOfConnectedDevices) && _cursor.isNull(_cursorIndexOfPersonType) && _cursor.isNull(_cursorIndexOfTimeSum) && _cursor.isNull(_cursorIndexOfWebParentId))) {
          _tmpEduList = new EduListEntity();
          _tmpEduList.id = _cursor.getInt(_cursorIndexOfId);
          _tmpEduList.edu_date = _cursor.getString(_cursorIndexOfEduDate);
          _tmpEduList.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
          _tmpEduList.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
          _tmpEduList.init_yn = _cursor.getString(_cursorIndexOfInitYn);
          _tmpEduList.edu_type = _cursor.getString(_cursorIndexOfEduType);
          _tmpEduList.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
          _tmpEduList.person_type = _cursor.getString(_cursorIndexOfPersonType);
          _tmpEduList.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
          _tmpEduList.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
        } else {
          _tmpEduList = null;
        }
        final ArrayList<EduDetailListEntity> _tmpDetailRowsCollection_1;
        final long _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailRowsCollection_1 = _collectionDetailRows.get(_tmpKey_1);
        } else {
          _tmpDetailRowsCollection_1 = null;
        }
        // detail_rows is always set: either the filled list from the map or an empty list when the
        // id was NULL or had no entry.
        if (_tmpDetailRowsCollection_1 == null) {
          _item = new EduListWithDetailsEntity();
          _item.eduList = _tmpEduList;
          _item.detail_rows = new ArrayList<EduDetailListEntity>();
        } else {
          _item = new EduListWithDetailsEntity();
          _item.eduList = _tmpEduList;
          _item.detail_rows = _tmpDetailRowsCollection_1;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EduListWithDetailsEntity> selectEduForEmailSingle(int id) {
    final String _sql = " select * from edu_list where id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive int, so there is no null case to bind; it is bound as a long at
    // placeholder 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final LongSparseArray<ArrayList<EduDetailListEntity>> _collectionDetailRows = new LongSparseArray<ArrayList<EduDetailListEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<EduDetailListEntity> _tmpDetailRowsCollection = _collectionDetailRows.get(_tmpKey);
          if (_tmpDetailRowsCollection == null) {
            _tmpDetailRowsCollection = new ArrayList<EduDetailListEntity>();
            _collectionDetailRows.put(_tmpKey, _tmpDetailRowsCollection);
          }
        }
      }
      // The key pass has consumed the cursor; moving to position -1 lets the build loop start
      // over.
      _cursor.moveToPosition(-1);
      __fetchRelationshipEduDetailListAscomQuavoniaSafetymsnDbEntityEduDetailListEntity(_collectionDetailRows);
      final List<EduListWithDetailsEntity> _result = new ArrayList<EduListWithDetailsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduListWithDetailsEntity _item;
        final EduListEntity _tmpEduList;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEduDate) && _cursor.isNull(_cursorIndexOfEduCha) && _cursor.isNull(_cursorIndexOfEmailYn) && _cursor.isNull(_cursorIndexOfInitYn) && _cursor.isNull(_cursorIndexOfEduType) && _cursor.isNull(_cursorIndexOfConnectedDevices) && _cursor.isNull(_cursorIndexOfPersonType) && _cursor.isNull(_cursorIndexOfTimeSum) && _cursor.isNull(_cursorIndexOfWebParentId))) {
          _tmpEduList = new EduListEntity();
          _tmpEduList.id = _cursor.getInt(_cursorIndexOfId);
          _tmpEduList.edu_date = _cursor.getString(_cursorIndexOfEduDate);
          _tmpEduList.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
          _tmpEduList.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
          _tmpEduList.init_yn = _cursor.getString(_cursorIndexOfInitYn);
          _tmpEduList.edu_type = _cursor.getString(_cursorIndexOfEduType);
          _tmpEduList.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
          _tmpEduList.person_type = _cursor.getString(_cursorIndexOfPersonType);
          _tmpEduList.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
          _tmpEduList.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
        } else {
          _tmpEduList = null;
        }
        final ArrayList<EduDetailListEntity> _tmpDetailRowsCollection_1;
        final long _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailRowsCollection_1 = _collectionDetailRows.get(_tmpKey_1);
        } else {
          _tmpDetailRowsCollection_1 = null;
        }
        if (_tmpDetailRowsCollection_1 == null) {
          _item = new EduListWithDetailsEntity();
          _item.eduList = _tmpEduList;
          _item.detail_rows = new ArrayList<EduDetailListEntity>();
        } else {
          _item = new EduListWithDetailsEntity();
          _item.eduList = _tmpEduList;
          _item.detail_rows = _tmpDetailRowsCollection_1;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EduListWithDetailsEntity selectEduForEmail(int id) {
    final String _sql = " select * from edu_list where id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final LongSparseArray<ArrayList<EduDetailListEntity>> _collectionDetailRows = new LongSparseArray<ArrayList<EduDetailListEntity>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<EduDetailListEntity> _tmpDetailRowsCollection = _collectionDetailRows.get(_tmpKey);
          if (_tmpDetailRowsCollection == null) {
            _tmpDetailRowsCollection = new ArrayList<EduDetailListEntity>();
            _collectionDetailRows.put(_tmpKey, _tmpDetailRowsCollection);
          }
        }
      }
      // Details are fetched for every key from the first pass, even though only the first row is
      // turned into a result below.
      _cursor.moveToPosition(-1);
      __fetchRelationshipEduDetailListAscomQuavoniaSafetymsnDbEntityEduDetailListEntity(_collectionDetailRows);
      final EduListWithDetailsEntity _result;
      // moveToFirst reads only the first matching row; if the query returned more, the extra rows
      // would be ignored.
      if(_cursor.moveToFirst()) {
        final EduListEntity _tmpEduList;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEduDate) && _cursor.isNull(_cursorIndexOfEduCha) && _cursor.isNull(_cursorIndexOfEmailYn) && _cursor.isNull(_cursorIndexOfInitYn) && _cursor.isNull(_cursorIndexOfEduType) && _cursor.isNull(_cursorIndexOfConnectedDevices) && _cursor.isNull(_cursorIndexOfPersonType) && _cursor.isNull(_cursorIndexOfTimeSum) && _cursor.isNull(_cursorIndexOfWebParentId))) {
          _tmpEduList = new EduListEntity();
          _tmpEduList.id = _cursor.getInt(_cursorIndexOfId);
          _tmpEduList.edu_date = _cursor.getString(_cursorIndexOfEduDate);
          _tmpEduList.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
          _tmpEduList.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
          _tmpEduList.init_yn = _cursor.getString(_cursorIndexOfInitYn);
          _tmpEduList.edu_type = _cursor.getString(_cursorIndexOfEduType);
          _tmpEduList.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
          _tmpEduList.person_type = _cursor.getString(_cursorIndexOfPersonType);
          _tmpEduList.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
          _tmpEduList.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
        } else {
          _tmpEduList = null;
        }
        final ArrayList<EduDetailListEntity> _tmpDetailRowsCollection_1;
        final long _tmpKey_1;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpDetailRowsCollection_1 = _collectionDetailRows.get(_tmpKey_1);
        } else {
          _tmpDetailRowsCollection_1 = null;
        }
        if (_tmpDetailRowsCollection_1 == null) {
          _result = new EduListWithDetailsEntity();
          _result.eduList = _tmpEduList;
          _result.detail_rows = new ArrayList<EduDetailListEntity>();
        } else {
          _result = new EduListWithDetailsEntity();
          _result.eduList = _tmpEduList;
          _result.detail_rows = _tmpDetailRowsCollection_1;
        }
      } else {
        // No row for the id yields null here rather than an empty wrapper, so callers must check
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EduOneTempEntity selectEduOneTempLatest() {
    final String _sql = " select id, start_time,study_time from edu_one_temp where id = (select max(id) from edu_one_temp) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "study_time");
      final EduOneTempEntity _result;
      if(_cursor.moveToFirst()) {
        // Only id, start_time and study_time are selected, so any other field of EduOneTempEntity
        // keeps its default value.
        _result = new EduOneTempEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.start_time = _cursor.getString(_cursorIndexOfStartTime);
        _result.study_time = _cursor.getString(_cursorIndexOfStudyTime);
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
  public int eduListTempCount() {
    final String _sql = " select count(*) cnt from  edu_list_temp ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectEduListNextCha(String today) {
    final String _sql = " select ifnull(max(edu_cha),0)+1 next_id from edu_list where edu_date = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL; edu_date = NULL matches no row, so the result is then 1.
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int selectEduListMaxId() {
    final String _sql = " select max(id) max_id from edu_list ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EduListEntity> selectEduListPersonal() {
    // For each row, the subquery turns each detail row's start_date and end_date into Unix seconds
    // with strftime('%s') and sums end minus start. A detail row from 10:00:00 to 10:05:30 adds
    // 330. If there are no detail rows, or every difference is NULL because a date did not parse,
    // sum gives NULL and ifnull makes it 0.
    final String _sql = " SELECT a.id id, a.email_yn email_yn,a.edu_date edu_date, a.edu_cha edu_cha, a.web_parent_id, (select ifnull(sum(strftime('%s', DATETIME(b.end_date))-strftime('%s', DATETIME(b.start_date))),0) time_sum  from edu_detail_list b where b.parent_id=a.id ) time_sum  FROM edu_list a where 1=1 and a.edu_type='' ORDER BY a.edu_date asc, a.edu_cha asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmailYn = CursorUtil.getColumnIndexOrThrow(_cursor, "email_yn");
      final int _cursorIndexOfEduDate = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_date");
      final int _cursorIndexOfEduCha = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_cha");
      final int _cursorIndexOfWebParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_parent_id");
      final int _cursorIndexOfTimeSum = CursorUtil.getColumnIndexOrThrow(_cursor, "time_sum");
      // Only the six selected columns are copied; fields such as init_yn, edu_type,
      // connected_devices and person_type stay at their defaults on these entities.
      final List<EduListEntity> _result = new ArrayList<EduListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduListEntity _item;
        _item = new EduListEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
        _item.edu_date = _cursor.getString(_cursorIndexOfEduDate);
        _item.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
        _item.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
        _item.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EduListEntity> selectEduListTo(String person_type) {
    final String _sql = " SELECT a.id id, a.email_yn email_yn,a.edu_date edu_date, a.edu_cha edu_cha, a.web_parent_id, (select ifnull(sum(strftime('%s', DATETIME(b.end_date))-strftime('%s', DATETIME(b.start_date))),0) time_sum  from edu_detail_list b where b.parent_id=a.id ) time_sum  FROM edu_list a where 1=1 and a.edu_type='to_edu' and person_type=? ORDER BY a.edu_date asc, a.edu_cha asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null person_type binds SQL NULL, and person_type = NULL never matches, so the method then
    // returns an empty list.
    if (person_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, person_type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmailYn = CursorUtil.getColumnIndexOrThrow(_cursor, "email_yn");
      final int _cursorIndexOfEduDate = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_date");
      final int _cursorIndexOfEduCha = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_cha");
      final int _cursorIndexOfWebParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "web_parent_id");
      final int _cursorIndexOfTimeSum = CursorUtil.getColumnIndexOrThrow(_cursor, "time_sum");
      final List<EduListEntity> _result = new ArrayList<EduListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EduListEntity _item;
        _item = new EduListEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.email_yn = _cursor.getString(_cursorIndexOfEmailYn);
        _item.edu_date = _cursor.getString(_cursorIndexOfEduDate);
        _item.edu_cha = _cursor.getInt(_cursorIndexOfEduCha);
        _item.web_parent_id = _cursor.getInt(_cursorIndexOfWebParentId);
        _item.time_sum = _cursor.getInt(_cursorIndexOfTimeSum);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Appends each edu_detail_list row to the list in _map keyed by that row's parent_id, mutating
  // the lists in place; it returns nothing. Callers must have already put an empty list under
  // every key they want filled.
  private void __fetchRelationshipEduDetailListAscomQuavoniaSafetymsnDbEntityEduDetailListEntity(
      final LongSparseArray<ArrayList<EduDetailListEntity>> _map) {
    // An empty map means no keys to bind; returning here avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 to stay within the bound-argument limit.
    if (_map.size() > 999) {
      // Keys are copied in order into a fresh inner map, and a query runs at each 999 keys. For
      // 2500 keys the recursive calls get 999, 999 and then 502 keys. Each inner map holds the
      // same list objects as _map, so filling them fills the caller's lists.
      LongSparseArray<ArrayList<EduDetailListEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<EduDetailListEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A batch of exactly 999 does not satisfy the size test above, so the recursive call goes
        // straight to the query branch instead of recursing again.
        if (_tmpIndex == 999) {
          __fetchRelationshipEduDetailListAscomQuavoniaSafetymsnDbEntityEduDetailListEntity(_tmpInnerMap);
          _tmpIndex = 0;
          _tmpInnerMap = new LongSparseArray<ArrayList<EduDetailListEntity>>(999);
        }
      }
      // Sends the remaining keys that did not complete a full batch; when the key count is a
      // multiple of 999, _tmpIndex is 0 here and nothing more is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipEduDetailListAscomQuavoniaSafetymsnDbEntityEduDetailListEntity(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN clause with one placeholder per key. With keys 4, 7 and 9, the text ends in IN
    // (?,?,?) and the three keys are bound in that order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`page_name`,`content_name`,`table_name`,`pk_name`,`pk_value`,`start_date`,`end_date`,`parent_id` FROM `edu_detail_list` WHERE `parent_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, so it matches the number of placeholders appended
    // above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks keyAt in index order, which for LongSparseArray is ascending key order; the
    // placeholders are positional, so order only needs to be consistent.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The caller's own cursor is still open while this second query runs; both are closed by their
    // own finally blocks.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without a parent_id column no row could be
      // matched to a list, so the lists are left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndex(_cursor, "page_name");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndex(_cursor, "content_name");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndex(_cursor, "table_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndex(_cursor, "pk_name");
      final int _cursorIndexOfPkValue = CursorUtil.getColumnIndex(_cursor, "pk_value");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "end_date");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
      while (_cursor.moveToNext()) {
        // Rows with a NULL parent_id have no key and are skipped; get returns null for a parent_id
        // not in the map, and that row is skipped too.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<EduDetailListEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EduDetailListEntity _item_1;
            _item_1 = new EduDetailListEntity();
            // Each column is copied only if the cursor has it, so a missing column leaves that
            // field at its default instead of failing.
            if (_cursorIndexOfId != -1) {
              _item_1.id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursorIndexOfPageName != -1) {
              _item_1.page_name = _cursor.getString(_cursorIndexOfPageName);
            }
            if (_cursorIndexOfContentName != -1) {
              _item_1.content_name = _cursor.getString(_cursorIndexOfContentName);
            }
            if (_cursorIndexOfTableName != -1) {
              _item_1.table_name = _cursor.getString(_cursorIndexOfTableName);
            }
            if (_cursorIndexOfPkName != -1) {
              _item_1.pk_name = _cursor.getString(_cursorIndexOfPkName);
            }
            if (_cursorIndexOfPkValue != -1) {
              _item_1.pk_value = _cursor.getString(_cursorIndexOfPkValue);
            }
            if (_cursorIndexOfStartDate != -1) {
              _item_1.start_date = _cursor.getString(_cursorIndexOfStartDate);
            }
            if (_cursorIndexOfEndDate != -1) {
              _item_1.end_date = _cursor.getString(_cursorIndexOfEndDate);
            }
            if (_cursorIndexOfParentId != -1) {
              _item_1.parent_id = _cursor.getInt(_cursorIndexOfParentId);
            }
            // Appending to the shared list object is what makes the detail row visible to the
            // caller that put this list in the map.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here; the map and its lists stay owned by the caller, who reads
      // them after this returns.
      _cursor.close();
    }
  }
}
