/*
 * Declares the bookmark operations: insert returning the new row id, delete by url, one page of
 * rows by offset and count, a total count, and a single lookup by url. BookmarkDao_Impl carries
 * them out.
 */
package com.quavonia.safetymsn.db.dao;

import androidx.room.Dao;

import com.quavonia.safetymsn.db.entity.BookmarkEntity;

import java.util.List;

/**
 * Saved pages, newest first, found by their url.
 */
@Dao
public interface BookmarkDao {

    Long insert(BookmarkEntity bookmarkEntity);

    void delete_bookmark(String url);

    List<BookmarkEntity> get_bookmarks(Integer offset, Integer count);

    Integer count_bookmarks();

    BookmarkEntity check_bookmark(String url);
}
