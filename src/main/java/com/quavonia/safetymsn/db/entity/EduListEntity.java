package com.quavonia.safetymsn.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Parent table for EduDetailListEntity rows, which are linked by parent_id.
 */
@Entity
public class EduListEntity {
	@PrimaryKey(autoGenerate = true)
	public int id;
	@NonNull
	public String edu_date;
	@NonNull
	public String edu_type;
	@NonNull
	public String person_type;
	public int time_sum = 0;
	public int edu_cha;
	@NonNull
	public String email_yn;
	public String init_yn;
	@NonNull
	public String connected_devices;
	/**
	 * This defaults to 0 when no value is assigned.
	 */
	public int web_parent_id = 0;
}
