package com.quavonia.safetymsn.db.dao;

import com.quavonia.safetymsn.db.entity.EduListEntity;

import java.util.List;

public interface EduListDao extends BaseDao<EduListEntity> {

    List<EduListEntity> get_all();

    EduListEntity get(Integer id);

    EduListEntity get_web_data(Integer web_parent_id);

    /**
     * Takes the session date as a String here while get and get_web_data take an Integer id.
     */
    Integer selectEduListNextCha(String edu_date);
}
