package com.quavonia.safetymsn.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

/**
 * Single-row insert, delete and update shared by the DAOs. insert returns the new row id.
 */
public interface BaseDao<T> {

    /**
     * Returns the rowid SQLite assigned; a plain Room insert aborts on a constraint conflict.
     */
    @Insert
    Long insert(T obj);

    /**
     * Delete and update match the row by primary key only.
     */
    @Delete
    void delete(T obj);

    @Update
    void update(T obj);
}
