/*
 * Room table with the same key and date columns as EduDetailListEntity but no parent link, and
 * every column here is NOT NULL, end_date included.
 */
package com.quavonia.safetymsn.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class EduListTempEntity {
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
	@NonNull
	public String start_date;
	@NonNull
	public String end_date;
}
