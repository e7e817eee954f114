/*
 * Query result shape, not a table: Room loads an EduListEntity and fills detail_rows with the rows
 * whose parent_id equals its id.
 */
package com.quavonia.safetymsn.db.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class EduListWithDetailsEntity {
	@Embedded
	public EduListEntity eduList;
	@Relation(parentColumn = "id", entityColumn = "parent_id")
	public List<EduDetailListEntity> detail_rows;
}
