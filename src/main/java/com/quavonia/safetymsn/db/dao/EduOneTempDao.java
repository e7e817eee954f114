/*
 * Declares Room operations on edu_one_temp that touch the row with the largest id, plus one that
 * clears the table.
 */
package com.quavonia.safetymsn.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.quavonia.safetymsn.db.entity.EduOneTempEntity;

@Dao
public interface EduOneTempDao extends BaseDao<EduOneTempEntity> {

    /**
     * On an empty table max(id) is NULL, so id = NULL matches nothing and no row changes.
     */
    @Query(" UPDATE edu_one_temp SET page_edu_end = :page_edu_end where id =" +
            "(select max(id) id from edu_one_temp limit 1) ")
    public void updateEduOneTemp_page_edu_end(String page_edu_end);

    @Query(" select * from edu_one_temp where id =" +
            "(select max(id) id from edu_one_temp limit 1) ")
    public EduOneTempEntity selectEduOneTempLatest();

    @Query(" DELETE FROM edu_one_temp ")
    public void deleteAll();
}
