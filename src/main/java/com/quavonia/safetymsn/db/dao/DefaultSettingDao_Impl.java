/*
 * Maps DefaultSettingEntity objects to and from the default_setting table, whose 30 columns line
 * up one-to-one with the entity's public fields. The constructor builds every SQL text once:
 * adapters for whole-entity insert, delete and update, plus reusable statements for bulk updates
 * that rewrite the education-state columns. Each write method opens its own transaction, runs one
 * statement, marks success and ends the transaction in finally, so a thrown exception rolls the
 * change back. The two get methods read one row into a fresh entity, or return null when no row
 * matches.
 */
package com.quavonia.safetymsn.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavonia.safetymsn.db.entity.DefaultSettingEntity;

/**
 * Besides the database handle, the instance holds only statement builders and no row data, so each
 * method call is self-contained: it acquires what it needs and releases it before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DefaultSettingDao_Impl implements DefaultSettingDao {
  // Database that every adapter and statement is bound to; it also supplies the begin/success/end
  // transaction calls that each method wraps around its work.
  private final RoomDatabase __db;

  // Writes a full entity. Its column list and bind order must stay in step, because placeholders
  // are matched by position, not by name.
  private final EntityInsertionAdapter<DefaultSettingEntity> __insertionAdapterOfDefaultSettingEntity;

  // Removes a row matched only by id.
  private final EntityDeletionOrUpdateAdapter<DefaultSettingEntity> __deletionAdapterOfDefaultSettingEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<DefaultSettingEntity> __updateAdapterOfDefaultSettingEntity;

  // Reused statement that sets edu_ing without touching other columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEduStart;

  // Reused statement with four bind slots; its values come from the arguments of updateEduStartTo.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEduStartTo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefaultSetting_edu_start;

  // Like the statement above, but with a fifth slot for edu_person_count.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDefaultSetting_start_edu_to;

  // Reused statement that resets the session columns to fixed values.
  private final SharedSQLiteStatement __preparedStmtOfEdu_init;

  // Only prepares SQL texts and binding code; no statement is executed here, and nothing touches
  // the table until one of the DAO methods runs.
  public DefaultSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDefaultSettingEntity = new EntityInsertionAdapter<DefaultSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT means a row whose id already exists fails with a constraint error and
        // the statement is undone rather than replacing the old row. The 30 placeholders are
        // filled by bind below in the same order as this column list.
        return "INSERT OR ABORT INTO `default_setting` (`id`,`first_load`,`edu_company_name`,`edu_department_name`,`edu_user_name`,`edu_teacher_name`,`edu_teacher_email`,`edu_ing`,`to_edu_ing`,`edu_type`,`edu_page`,`page_name`,`content_name`,`table_name`,`pk_name`,`pk_value`,`study_time`,`current_contents_code`,`current_contents_name`,`connected_devices`,`person_type`,`business_code`,`edu_teacher_type`,`ind_no`,`indopen_no`,`inddis_no`,`scale_cd`,`cate_cd`,`cate_cd_ind`,`edu_person_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultSettingEntity value) {
        // id is bound without a null check, so the entity's value is written exactly as it stands;
        // inserting a second entity with the same id hits the ABORT conflict.
        stmt.bindLong(1, value.id);
        // Each text field becomes SQL NULL when null and text otherwise. The null branch is
        // required because the framework's bindString does not accept null.
        if (value.first_load == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.first_load);
        }
        if (value.edu_company_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.edu_company_name);
        }
        if (value.edu_department_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.edu_department_name);
        }
        if (value.edu_user_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.edu_user_name);
        }
        if (value.edu_teacher_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.edu_teacher_name);
        }
        if (value.edu_teacher_email == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.edu_teacher_email);
        }
        if (value.edu_ing == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.edu_ing);
        }
        if (value.to_edu_ing == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.to_edu_ing);
        }
        if (value.edu_type == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.edu_type);
        }
        if (value.edu_page == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.edu_page);
        }
        if (value.page_name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.page_name);
        }
        if (value.content_name == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.content_name);
        }
        if (value.table_name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.table_name);
        }
        if (value.pk_name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.pk_name);
        }
        if (value.pk_value == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.pk_value);
        }
        if (value.study_time == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.study_time);
        }
        if (value.current_contents_code == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.current_contents_code);
        }
        if (value.current_contents_name == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.current_contents_name);
        }
        if (value.connected_devices == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.connected_devices);
        }
        if (value.person_type == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.person_type);
        }
        if (value.business_code == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.business_code);
        }
        if (value.edu_teacher_type == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.edu_teacher_type);
        }
        if (value.ind_no == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.ind_no);
        }
        if (value.indopen_no == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.indopen_no);
        }
        if (value.inddis_no == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.inddis_no);
        }
        if (value.scale_cd == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.scale_cd);
        }
        if (value.cate_cd == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.cate_cd);
        }
        if (value.cate_cd_ind == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.cate_cd_ind);
        }
        // edu_person_count is the only numeric column besides id. It is bound with bindLong, so 3
        // is stored as the integer 3, and null stays NULL.
        if (value.edu_person_count == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.edu_person_count);
        }
      }
    };
    // Only the id is read from the entity, so every other field is ignored; an entity with just
    // its id set is enough to delete the row.
    this.__deletionAdapterOfDefaultSettingEntity = new EntityDeletionOrUpdateAdapter<DefaultSettingEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `default_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultSettingEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDefaultSettingEntity = new EntityDeletionOrUpdateAdapter<DefaultSettingEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list copies id from the entity, and the WHERE clause uses the same id, so the
        // key never changes. If no row has that id, nothing changes and no error is raised. OR
        // ABORT only matters when a constraint fails, and in that case this statement is undone.
        return "UPDATE OR ABORT `default_setting` SET `id` = ?,`first_load` = ?,`edu_company_name` = ?,`edu_department_name` = ?,`edu_user_name` = ?,`edu_teacher_name` = ?,`edu_teacher_email` = ?,`edu_ing` = ?,`to_edu_ing` = ?,`edu_type` = ?,`edu_page` = ?,`page_name` = ?,`content_name` = ?,`table_name` = ?,`pk_name` = ?,`pk_value` = ?,`study_time` = ?,`current_contents_code` = ?,`current_contents_name` = ?,`connected_devices` = ?,`person_type` = ?,`business_code` = ?,`edu_teacher_type` = ?,`ind_no` = ?,`indopen_no` = ?,`inddis_no` = ?,`scale_cd` = ?,`cate_cd` = ?,`cate_cd_ind` = ?,`edu_person_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DefaultSettingEntity value) {
        // Positions 1 to 30 are bound exactly as in the insert adapter. A column added to one
        // adapter must be added to the other at the same position.
        stmt.bindLong(1, value.id);
        if (value.first_load == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.first_load);
        }
        if (value.edu_company_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.edu_company_name);
        }
        if (value.edu_department_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.edu_department_name);
        }
        if (value.edu_user_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.edu_user_name);
        }
        if (value.edu_teacher_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.edu_teacher_name);
        }
        if (value.edu_teacher_email == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.edu_teacher_email);
        }
        if (value.edu_ing == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.edu_ing);
        }
        if (value.to_edu_ing == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.to_edu_ing);
        }
        if (value.edu_type == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.edu_type);
        }
        if (value.edu_page == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.edu_page);
        }
        if (value.page_name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.page_name);
        }
        if (value.content_name == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.content_name);
        }
        if (value.table_name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.table_name);
        }
        if (value.pk_name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.pk_name);
        }
        if (value.pk_value == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.pk_value);
        }
        if (value.study_time == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.study_time);
        }
        if (value.current_contents_code == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.current_contents_code);
        }
        if (value.current_contents_name == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.current_contents_name);
        }
        if (value.connected_devices == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.connected_devices);
        }
        if (value.person_type == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.person_type);
        }
        if (value.business_code == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.business_code);
        }
        if (value.edu_teacher_type == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.edu_teacher_type);
        }
        if (value.ind_no == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.ind_no);
        }
        if (value.indopen_no == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.indopen_no);
        }
        if (value.inddis_no == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.inddis_no);
        }
        if (value.scale_cd == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.scale_cd);
        }
        if (value.cate_cd == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.cate_cd);
        }
        if (value.cate_cd_ind == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.cate_cd_ind);
        }
        if (value.edu_person_count == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.edu_person_count);
        }
        // Position 31 feeds the WHERE clause and takes the same value as position 1. For example,
        // an entity with id 1 runs SET id = 1, … WHERE id = 1.
        stmt.bindLong(31, value.id);
      }
    };
    this.__preparedStmtOfUpdateEduStart = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so edu_ing becomes 'ing' on every row of the table, not just
        // one.
        final String _query = " update default_setting set edu_ing='ing' ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEduStartTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, filled in this order by updateEduStartTo. This statement also has no
        // WHERE clause, so it rewrites every row.
        final String _query = " update default_setting set connected_devices=?, edu_ing=?,to_edu_ing=?,person_type=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultSetting_edu_start = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the updateEduStart statement, but it also forces edu_person_count to 1 on every
        // row.
        final String _query = " update default_setting set edu_ing='ing',edu_person_count=1 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultSetting_start_edu_to = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Five placeholders; only the fifth is numeric.
        final String _query = " update default_setting set connected_devices=?, edu_ing=?,to_edu_ing=?,person_type=?,edu_person_count=? ";
        return _query;
      }
    };
    this.__preparedStmtOfEdu_init = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets to empty strings, not NULL. After this runs, get returns "" for these four fields
        // and 0 for edu_person_count, so a null check on them will not detect the reset.
        final String _query = " update default_setting set edu_ing='', to_edu_ing='', person_type='', connected_devices='', edu_person_count=0 ";
        return _query;
      }
    };
  }

  // Returns the SQLite rowid of the new row, boxed as a Long. If the id conflicts,
  // insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in finally
  // rolls the insert back.
  @Override
  public Long insert(final DefaultSettingEntity setting) {
    // Fails fast when called from inside a suspending Room transaction, which this blocking method
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert happens inside the transaction, so the returned id belongs to a row that is
      // committed only if the next line is reached.
      long _result = __insertionAdapterOfDefaultSettingEntity.insertAndReturnId(setting);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // An id that is not in the table causes no error; handle simply affects zero rows.
  @Override
  public void delete(final DefaultSettingEntity setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDefaultSettingEntity.handle(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // As with delete, an entity whose id is not in the table leaves the table unchanged and does not
  // raise an error.
  @Override
  public void update(final DefaultSettingEntity setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDefaultSettingEntity.handle(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared compiled statement is acquired before the transaction and released after
  // endTransaction, inside finally. This returns it for reuse even when execution throws.
  @Override
  public void updateEduStart() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEduStart.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEduStart.release(_stmt);
    }
  }

  // The four values are bound to positions 1 to 4 in parameter order. All are strings, so swapped
  // arguments at a call site are written to the wrong columns without any error. Nulls are stored
  // as SQL NULL.
  @Override
  public void updateEduStartTo(String connected_devices, String edu_ing, String to_edu_ing,
      String person_type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEduStartTo.acquire();
    int _argIndex = 1;
    if (connected_devices == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, connected_devices);
    }
    _argIndex = 2;
    if (edu_ing == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, edu_ing);
    }
    _argIndex = 3;
    if (to_edu_ing == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, to_edu_ing);
    }
    _argIndex = 4;
    if (person_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, person_type);
    }
    // All binding is finished before the transaction starts, so the transaction covers only the
    // execute step.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEduStartTo.release(_stmt);
    }
  }

  // Unlike updateEduStart, this also sets edu_person_count to 1 on every row in the same
  // statement.
  @Override
  public void updateDefaultSetting_edu_start() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultSetting_edu_start.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDefaultSetting_edu_start.release(_stmt);
    }
  }

  // Follows the same pattern as updateEduStartTo, plus a fifth argument. A null edu_person_count
  // is stored as NULL, which stays distinct from 0 and reads back as null through get.
  @Override
  public void updateDefaultSetting_start_edu_to(String connected_devices, String edu_ing,
      String to_edu_ing, String person_type, Integer edu_person_count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultSetting_start_edu_to.acquire();
    int _argIndex = 1;
    if (connected_devices == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, connected_devices);
    }
    _argIndex = 2;
    if (edu_ing == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, edu_ing);
    }
    _argIndex = 3;
    if (to_edu_ing == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, to_edu_ing);
    }
    _argIndex = 4;
    if (person_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, person_type);
    }
    _argIndex = 5;
    if (edu_person_count == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and widened to long for binding; for example, 2 is bound as 2L.
      _stmt.bindLong(_argIndex, edu_person_count);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDefaultSetting_start_edu_to.release(_stmt);
    }
  }

  // Clears the four session columns and the count on every row in one statement, and leaves the
  // other settings columns untouched.
  @Override
  public void edu_init() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEdu_init.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEdu_init.release(_stmt);
    }
  }

  // Binds the argument as text in the id comparison and reads at most one row, because of limit 1.
  // A null argument binds NULL, and since a comparison with NULL is never true in SQL, the method
  // then returns null.
  @Override
  public DefaultSettingEntity get(String pk_value) {
    final String _sql = " select * from default_setting where id = ? limit 1 ";
    // The pooled query object is sized for one argument. It goes back to the pool through release
    // in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pk_value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pk_value);
    }
    // The assertion runs after binding but before the query, so no cursor is opened when the call
    // is rejected.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal and without asking for a copied cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the column order produced by select * does not
      // matter. A missing column throws here, before any field is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "first_load");
      final int _cursorIndexOfEduCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_company_name");
      final int _cursorIndexOfEduDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_department_name");
      final int _cursorIndexOfEduUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_user_name");
      final int _cursorIndexOfEduTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_teacher_name");
      final int _cursorIndexOfEduTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_teacher_email");
      final int _cursorIndexOfEduIng = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_ing");
      final int _cursorIndexOfToEduIng = CursorUtil.getColumnIndexOrThrow(_cursor, "to_edu_ing");
      final int _cursorIndexOfEduType = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_type");
      final int _cursorIndexOfEduPage = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_page");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "page_name");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfPkValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_value");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "study_time");
      final int _cursorIndexOfCurrentContentsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_contents_code");
      final int _cursorIndexOfCurrentContentsName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_contents_name");
      final int _cursorIndexOfConnectedDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_devices");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "person_type");
      final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "business_code");
      final int _cursorIndexOfEduTeacherType = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_teacher_type");
      final int _cursorIndexOfIndNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ind_no");
      final int _cursorIndexOfIndopenNo = CursorUtil.getColumnIndexOrThrow(_cursor, "indopen_no");
      final int _cursorIndexOfInddisNo = CursorUtil.getColumnIndexOrThrow(_cursor, "inddis_no");
      final int _cursorIndexOfScaleCd = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_cd");
      final int _cursorIndexOfCateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_cd");
      final int _cursorIndexOfCateCdInd = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_cd_ind");
      final int _cursorIndexOfEduPersonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_person_count");
      final DefaultSettingEntity _result;
      // If moveToFirst returns false, there is no matching row, and the method returns null rather
      // than an empty entity, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new DefaultSettingEntity();
        // getString returns null for SQL NULL, so null text columns come back as null fields. The
        // empty strings written by edu_init come back as "".
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.first_load = _cursor.getString(_cursorIndexOfFirstLoad);
        _result.edu_company_name = _cursor.getString(_cursorIndexOfEduCompanyName);
        _result.edu_department_name = _cursor.getString(_cursorIndexOfEduDepartmentName);
        _result.edu_user_name = _cursor.getString(_cursorIndexOfEduUserName);
        _result.edu_teacher_name = _cursor.getString(_cursorIndexOfEduTeacherName);
        _result.edu_teacher_email = _cursor.getString(_cursorIndexOfEduTeacherEmail);
        _result.edu_ing = _cursor.getString(_cursorIndexOfEduIng);
        _result.to_edu_ing = _cursor.getString(_cursorIndexOfToEduIng);
        _result.edu_type = _cursor.getString(_cursorIndexOfEduType);
        _result.edu_page = _cursor.getString(_cursorIndexOfEduPage);
        _result.page_name = _cursor.getString(_cursorIndexOfPageName);
        _result.content_name = _cursor.getString(_cursorIndexOfContentName);
        _result.table_name = _cursor.getString(_cursorIndexOfTableName);
        _result.pk_name = _cursor.getString(_cursorIndexOfPkName);
        _result.pk_value = _cursor.getString(_cursorIndexOfPkValue);
        _result.study_time = _cursor.getString(_cursorIndexOfStudyTime);
        _result.current_contents_code = _cursor.getString(_cursorIndexOfCurrentContentsCode);
        _result.current_contents_name = _cursor.getString(_cursorIndexOfCurrentContentsName);
        _result.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
        _result.person_type = _cursor.getString(_cursorIndexOfPersonType);
        _result.business_code = _cursor.getString(_cursorIndexOfBusinessCode);
        _result.edu_teacher_type = _cursor.getString(_cursorIndexOfEduTeacherType);
        _result.ind_no = _cursor.getString(_cursorIndexOfIndNo);
        _result.indopen_no = _cursor.getString(_cursorIndexOfIndopenNo);
        _result.inddis_no = _cursor.getString(_cursorIndexOfInddisNo);
        _result.scale_cd = _cursor.getString(_cursorIndexOfScaleCd);
        _result.cate_cd = _cursor.getString(_cursorIndexOfCateCd);
        _result.cate_cd_ind = _cursor.getString(_cursorIndexOfCateCdInd);
        // getInt would turn NULL into 0, so the isNull check keeps a stored NULL as null and a
        // stored 0 as 0.
        if (_cursor.isNull(_cursorIndexOfEduPersonCount)) {
          _result.edu_person_count = null;
        } else {
          _result.edu_person_count = _cursor.getInt(_cursorIndexOfEduPersonCount);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, so the pooled object is not
      // handed out again while its rows may still be read.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the row whose id is 1 and fills the entity exactly as get(String) does. It returns null
  // when that row does not exist, for example before any insert with id 1.
  @Override
  public DefaultSettingEntity get() {
    final String _sql = " select * from default_setting where id = 1 ";
    // Zero bind arguments, because the id is written directly into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstLoad = CursorUtil.getColumnIndexOrThrow(_cursor, "first_load");
      final int _cursorIndexOfEduCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_company_name");
      final int _cursorIndexOfEduDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_department_name");
      final int _cursorIndexOfEduUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_user_name");
      final int _cursorIndexOfEduTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_teacher_name");
      final int _cursorIndexOfEduTeacherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_teacher_email");
      final int _cursorIndexOfEduIng = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_ing");
      final int _cursorIndexOfToEduIng = CursorUtil.getColumnIndexOrThrow(_cursor, "to_edu_ing");
      final int _cursorIndexOfEduType = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_type");
      final int _cursorIndexOfEduPage = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_page");
      final int _cursorIndexOfPageName = CursorUtil.getColumnIndexOrThrow(_cursor, "page_name");
      final int _cursorIndexOfContentName = CursorUtil.getColumnIndexOrThrow(_cursor, "content_name");
      final int _cursorIndexOfTableName = CursorUtil.getColumnIndexOrThrow(_cursor, "table_name");
      final int _cursorIndexOfPkName = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_name");
      final int _cursorIndexOfPkValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pk_value");
      final int _cursorIndexOfStudyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "study_time");
      final int _cursorIndexOfCurrentContentsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_contents_code");
      final int _cursorIndexOfCurrentContentsName = CursorUtil.getColumnIndexOrThrow(_cursor, "current_contents_name");
      final int _cursorIndexOfConnectedDevices = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_devices");
      final int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "person_type");
      final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "business_code");
      final int _cursorIndexOfEduTeacherType = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_teacher_type");
      final int _cursorIndexOfIndNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ind_no");
      final int _cursorIndexOfIndopenNo = CursorUtil.getColumnIndexOrThrow(_cursor, "indopen_no");
      final int _cursorIndexOfInddisNo = CursorUtil.getColumnIndexOrThrow(_cursor, "inddis_no");
      final int _cursorIndexOfScaleCd = CursorUtil.getColumnIndexOrThrow(_cursor, "scale_cd");
      final int _cursorIndexOfCateCd = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_cd");
      final int _cursorIndexOfCateCdInd = CursorUtil.getColumnIndexOrThrow(_cursor, "cate_cd_ind");
      final int _cursorIndexOfEduPersonCount = CursorUtil.getColumnIndexOrThrow(_cursor, "edu_person_count");
      final DefaultSettingEntity _result;
      // The field mapping below must match get(String) field for field; a new column needs a line
      // in both methods.
      if(_cursor.moveToFirst()) {
        _result = new DefaultSettingEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.first_load = _cursor.getString(_cursorIndexOfFirstLoad);
        _result.edu_company_name = _cursor.getString(_cursorIndexOfEduCompanyName);
        _result.edu_department_name = _cursor.getString(_cursorIndexOfEduDepartmentName);
        _result.edu_user_name = _cursor.getString(_cursorIndexOfEduUserName);
        _result.edu_teacher_name = _cursor.getString(_cursorIndexOfEduTeacherName);
        _result.edu_teacher_email = _cursor.getString(_cursorIndexOfEduTeacherEmail);
        _result.edu_ing = _cursor.getString(_cursorIndexOfEduIng);
        _result.to_edu_ing = _cursor.getString(_cursorIndexOfToEduIng);
        _result.edu_type = _cursor.getString(_cursorIndexOfEduType);
        _result.edu_page = _cursor.getString(_cursorIndexOfEduPage);
        _result.page_name = _cursor.getString(_cursorIndexOfPageName);
        _result.content_name = _cursor.getString(_cursorIndexOfContentName);
        _result.table_name = _cursor.getString(_cursorIndexOfTableName);
        _result.pk_name = _cursor.getString(_cursorIndexOfPkName);
        _result.pk_value = _cursor.getString(_cursorIndexOfPkValue);
        _result.study_time = _cursor.getString(_cursorIndexOfStudyTime);
        _result.current_contents_code = _cursor.getString(_cursorIndexOfCurrentContentsCode);
        _result.current_contents_name = _cursor.getString(_cursorIndexOfCurrentContentsName);
        _result.connected_devices = _cursor.getString(_cursorIndexOfConnectedDevices);
        _result.person_type = _cursor.getString(_cursorIndexOfPersonType);
        _result.business_code = _cursor.getString(_cursorIndexOfBusinessCode);
        _result.edu_teacher_type = _cursor.getString(_cursorIndexOfEduTeacherType);
        _result.ind_no = _cursor.getString(_cursorIndexOfIndNo);
        _result.indopen_no = _cursor.getString(_cursorIndexOfIndopenNo);
        _result.inddis_no = _cursor.getString(_cursorIndexOfInddisNo);
        _result.scale_cd = _cursor.getString(_cursorIndexOfScaleCd);
        _result.cate_cd = _cursor.getString(_cursorIndexOfCateCd);
        _result.cate_cd_ind = _cursor.getString(_cursorIndexOfCateCdInd);
        // Same NULL-versus-0 handling as in get(String).
        if (_cursor.isNull(_cursorIndexOfEduPersonCount)) {
          _result.edu_person_count = null;
        } else {
          _result.edu_person_count = _cursor.getInt(_cursorIndexOfEduPersonCount);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
