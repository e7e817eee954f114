/*
 * Declares the Room operations on edu_list_temp: a row count, a bulk copy of rows from
 * edu_one_temp, removal of every row and a full read, on top of BaseDao's insert, update and
 * delete.
 */
package com.quavonia.safetymsn.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.quavonia.safetymsn.db.entity.EduListTempEntity;

import java.util.List;

@Dao
public interface EduListTempDao extends BaseDao<EduListTempEntity>{

    @Query(" select count(*) from  edu_list_temp ")
    public Integer eduListTempCount();

    /**
     * id is not in either column list, so copied rows do not take their ids from edu_one_temp.
     */
    @Query(" INSERT INTO edu_list_temp(page_name , content_name,table_name , pk_name , pk_value , start_date , end_date) " +
            " select page_name , content_name,table_name , pk_name , pk_value , start_date , end_date from edu_one_temp  " )
    public void insert_start_edu_list();


    @Query(" DELETE FROM edu_list_temp ")
    public void deleteAll();

    @Query(" select * from edu_list_temp ")
    public List<EduListTempEntity> get_all();
}
