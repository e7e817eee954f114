/*
 * Adds update and read methods for the settings row to BaseDao's insert, delete and update.
 * updateDefaultSetting_start_edu_to takes the same four strings as updateEduStartTo plus a person
 * count. get comes in two forms: one keyed by a pk_value string and one with no argument.
 */
package com.quavonia.safetymsn.db.dao;

import androidx.room.Dao;

import com.quavonia.safetymsn.db.entity.DefaultSettingEntity;

/**
 * The settings row (id 1) and the session flags kept in it.
 */
@Dao
public interface DefaultSettingDao extends BaseDao<DefaultSettingEntity> {

    void updateEduStart();

    void updateEduStartTo(String connected_devices, String edu_ing, String to_edu_ing, String person_type);

    void updateDefaultSetting_edu_start();

    void updateDefaultSetting_start_edu_to(String connected_devices, String edu_ing, String to_edu_ing, String person_type, Integer edu_person_count);

    void edu_init();

    DefaultSettingEntity get(String pk_value);

    DefaultSettingEntity get();
}
