/*
 * Declares the study-record queries used by the email and list screens; their SQL is not part of
 * these declarations. Deletes and the send-complete update take an edu_id. Each *_all_check method
 * returns an int next to a *_all method that returns records with their details. The remaining
 * methods return a record for an int id, counts and the highest id, the next value for a date
 * string, and edu_list rows, either personal or filtered by person_type.
 */
package com.quavonia.safetymsn.db.dao;

import androidx.room.Dao;

import com.quavonia.safetymsn.db.entity.EduListEntity;
import com.quavonia.safetymsn.db.entity.EduListWithDetailsEntity;
import com.quavonia.safetymsn.db.entity.EduOneTempEntity;

import java.util.List;

/**
 * Queries across edu_list, edu_detail_list and the temp tables, for the email and list screens.
 */
@Dao
public interface CommonDao {

    void edu_send_email_complete(Integer edu_id);

    void delete_edu_list(Integer edu_id);

    void delete_edu_list_detail(Integer edu_id);

    int get_edu_email_personal_all_check();

    int get_edu_email_teacher_all_check();

    int get_edu_email_student_all_check();

    List<EduListWithDetailsEntity> get_edu_email_personal_all();

    List<EduListWithDetailsEntity> get_edu_email_teacher_all();

    List<EduListWithDetailsEntity> get_edu_email_student_all();

    List<EduListWithDetailsEntity> selectEduForEmailSingle(int id);

    EduListWithDetailsEntity selectEduForEmail(int id);

    EduOneTempEntity selectEduOneTempLatest();

    int eduListTempCount();

    int selectEduListNextCha(String today);

    int selectEduListMaxId();

    List<EduListEntity> selectEduListPersonal();

    List<EduListEntity> selectEduListTo(String person_type);
}
