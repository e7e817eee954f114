/*
 * Defines a Room table, named after the class, that stores bookmark rows with an auto-assigned id
 * and a sort column that starts at 0.
 */
package com.quavonia.safetymsn.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BookmarkEntity {
	@PrimaryKey (autoGenerate = true)
	public int id;
	@NonNull
	public String page_name;
	@NonNull
	public String content_name;
	@NonNull
	public String url;
	@NonNull
	public String img;
	@NonNull
	public Integer sort = 0;
}
