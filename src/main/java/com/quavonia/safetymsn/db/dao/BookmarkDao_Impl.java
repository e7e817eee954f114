/*
 * Runs the bookmark table's SQL through Room. The constructor builds the insertion adapter and the
 * shared delete statement once, and every call reuses them. Writes run inside a transaction that
 * commits only if no exception comes before setTransactionSuccessful. Reads acquire a pooled
 * RoomSQLiteQuery, walk a cursor and release both in finally. __entityFromCursor turns each row
 * back into a BookmarkEntity for get_bookmarks and check_bookmark. Each method first calls
 * assertNotSuspendingTransaction.
 */
package com.quavonia.safetymsn.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavonia.safetymsn.db.entity.BookmarkEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkDao_Impl implements BookmarkDao {
  // The one database that every statement and query here runs against.
  private final RoomDatabase __db;

  // Compiles the INSERT the first time it is used and then reuses it for each insert.
  private final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  // Must be acquired before binding and released afterwards, so that later deletes can reuse the
  // compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete_bookmark;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the next rowid.
        return "INSERT OR ABORT INTO `bookmark` (`id`,`page_name`,`content_name`,`img`,`url`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkEntity value) {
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
        if (value.img == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.img);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        // sort is the only column checked for null before a numeric bind; __entityFromCursor maps
        // a NULL back to null in the same way.
        if (value.sort == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.sort);
        }
      }
    };
    this.__preparedStmtOfDelete_bookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " delete from bookmark where url = ? ";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final BookmarkEntity bookmarkEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gave the row. Under INSERT OR ABORT a constraint failure throws,
      // setTransactionSuccessful is skipped, and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfBookmarkEntity.insertAndReturnId(bookmarkEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete_bookmark(final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_bookmark.acquire();
    int _argIndex = 1;
    // A null url binds NULL, and in SQL `url = NULL` matches no row, so a null url deletes
    // nothing.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, even when the delete throws.
      __preparedStmtOfDelete_bookmark.release(_stmt);
    }
  }

  @Override
  public List<BookmarkEntity> get_bookmarks(final Integer offset, final Integer count) {
    // The newest bookmark comes first; offset rows are skipped and at most count rows are read.
    final String _sql = " select * from bookmark order by id desc limit ? offset ? ";
    // Binding order follows the SQL: limit is 1 and offset is 2. With offset 20 and count 10, rows
    // 21 to 30 by descending id come back. A null Integer throws NullPointerException when it is
    // unboxed for bindLong.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, count);
    _statement.bindLong(2, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. An empty table gives an empty list, not null.
      final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer count_bookmarks() {
    final String _sql = " select count(*) from bookmark ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // count(*) always yields one row, so the 0 branch runs only if the cursor is somehow empty.
      if(_cursor.moveToFirst()) {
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

  // Returns the first bookmark with this url, or null when there is none.
  @Override
  public BookmarkEntity check_bookmark(final String url) {
    final String _sql = " select * from bookmark where url = ? limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // As in delete_bookmark, a null url matches no row, so the method returns null.
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BookmarkEntity _result;
      // The SQL has no order by, so if several rows share a url, SQLite decides which one is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are found by name. getColumnIndexOrThrow throws if any of the six is missing from the
  // select, so both callers use select *.
  private BookmarkEntity __entityFromCursor(final Cursor _cursor) {
    final BookmarkEntity _item = new BookmarkEntity();
    _item.id = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
    _item.page_name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "page_name"));
    _item.content_name = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content_name"));
    _item.img = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "img"));
    _item.url = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "url"));
    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
    // Without this check getInt would read a NULL sort as 0.
    if (_cursor.isNull(_cursorIndexOfSort)) {
      _item.sort = null;
    } else {
      _item.sort = _cursor.getInt(_cursorIndexOfSort);
    }
    return _item;
  }
}
