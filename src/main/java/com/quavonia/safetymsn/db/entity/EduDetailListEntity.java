/*
 * Room table of detail rows, each tied to an EduListEntity row through parent_id. Deleting that
 * parent row also removes its details through the cascade, and EduListWithDetailsEntity gathers
 * them back by the same column.
 */
package com.quavonia.safetymsn.db.entity;

import static androidx.room.ForeignKey.CASCADE;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The index on parent_id lets the cascade delete and the relation query find child rows without
 * scanning the whole table.
 */
@Entity(foreignKeys = @ForeignKey(entity = EduListEntity.class, parentColumns = "id", childColumns = "parent_id", onDelete = CASCADE),
		indices = {@Index(value = "parent_id")})
public class EduDetailListEntity {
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
	public String end_date;
	// Must hold the id of an existing EduListEntity row, or the foreign key is violated.
	public int parent_id;

	@NonNull
	@Override
	public String toString() {
		return "EduDetailListEntity{" +
				"id=" + id +
				", page_name='" + page_name + '\'' +
				", content_name='" + content_name + '\'' +
				", table_name='" + table_name + '\'' +
				", pk_name='" + pk_name + '\'' +
				", pk_value='" + pk_value + '\'' +
				", start_date='" + start_date + '\'' +
				", end_date='" + end_date + '\'' +
				", parent_id=" + parent_id +
				'}';
	}
}
