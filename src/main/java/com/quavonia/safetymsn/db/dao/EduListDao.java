package com.quavonia.safetymsn.db.dao;

import com.quavonia.safetymsn.db.entity.EduListEntity;

import java.util.List;

public interface EduListDao extends BaseDao<EduListEntity> {

    List<EduListEntity> get_all();

    EduListEntity get(Integer cha_no);

    EduListEntity get_web_data(Integer cha_no);

    /**
     * Takes cha_no as a String here while get and get_web_data take an Integer.
     */
    Integer selectEduListNextCha(String cha_no);
}
