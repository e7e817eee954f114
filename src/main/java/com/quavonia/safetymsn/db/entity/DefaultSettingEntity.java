package com.quavonia.safetymsn.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DefaultSettingEntity {
	/**
	 * Without autoGenerate, each row must be given its own id before insertion, and an id left
	 * unset is stored as 0.
	 */
	@PrimaryKey
	public int id;
	@NonNull
	public String scale_cd;
	@NonNull
	public String edu_type;
	@NonNull
	public String current_contents_code;
	@NonNull
	public String current_contents_name;
	@NonNull
	public String edu_teacher_type;
	public String edu_teacher_name;
	public String edu_teacher_email;
	public String edu_company_name;
	public String edu_department_name;
	public String edu_ing;
	public String to_edu_ing;
	@NonNull
	public String edu_user_name;
	@NonNull
	public String edu_page;
	public String cate_cd;
	public String cate_cd_ind;
	public String ind_no;
	public String inddis_no;
	public String indopen_no;
	public String business_code;
	public String study_time;
	public String person_type;
	public String connected_devices;
	@NonNull
	public Integer edu_person_count = 0;
	public String page_name;
	public String content_name;
	public String table_name;
	public String pk_name;
	public String pk_value;
	public String first_load;
}
