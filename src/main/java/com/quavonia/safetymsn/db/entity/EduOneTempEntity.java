/*
 * Room table like EduDetailListEntity without a parent link that adds start_time and study_time
 * columns, and start_date is its only nullable column.
 */
package com.quavonia.safetymsn.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class EduOneTempEntity {
	@PrimaryKey(autoGenerate = true)
	public int id;
	@NonNull
	public String page_name;
	@NonNull
	public String content_name;
	@NonNull
	public String table_name;
	@NonNull
	public String pk_name;
	@NonNull
	public String pk_value;
	/**
	 * Nullable, unlike end_date, so toString can print null for it.
	 */
	public String start_date;
	@NonNull
	public String start_time;
	@NonNull
	public String study_time;
	@NonNull
	public String end_date;

	/**
	 * Lists every field in declaration order for logging, and any null field is printed as null.
	 */
	@NonNull
	@Override
	public String toString() {
		return "EduOneTempEntity{" +
				"id=" + id +
				", page_name='" + page_name + '\'' +
				", content_name='" + content_name + '\'' +
				", table_name='" + table_name + '\'' +
				", pk_name='" + pk_name + '\'' +
				", pk_value='" + pk_value + '\'' +
				", start_date='" + start_date + '\'' +
				", start_time='" + start_time + '\'' +
				", study_time='" + study_time + '\'' +
				", end_date='" + end_date + '\'' +
				'}';
	}
}
