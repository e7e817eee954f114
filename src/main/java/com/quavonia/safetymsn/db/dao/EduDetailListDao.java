package com.quavonia.safetymsn.db.dao;

import androidx.room.Dao;

import com.quavonia.safetymsn.db.entity.EduDetailListEntity;

import java.util.List;

/**
 * The pages studied in a session, linked to their edu_list row by parent_id.
 */
@Dao
public interface EduDetailListDao extends BaseDao<EduDetailListEntity> {

    void insert_edu_end(Integer parent_id);

    /**
     * Both dates come back as the stored strings and give the session's first start and last end.
     */
    String get_min_start_date(Integer parent_id);

    String get_max_edu_end_date(Integer parent_id);

    List<EduDetailListEntity> get_all();

    /**
     * Only pages whose parent_id matches are returned; the no-argument get_all returns every
     * session's pages.
     */
    List<EduDetailListEntity> get_all(Integer parent_id);
}
