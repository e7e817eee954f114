/*
 * Builds and opens the app's SQLite database, creating, checking and clearing six tables and
 * handing out one data access object per kind. The open helper made in createOpenHelper drives the
 * schema life cycle: RoomOpenHelper calls createAllTables on a fresh file, dropAllTables on
 * destructive migration, onValidateSchema to compare the live tables against the expected columns,
 * and onOpen on every connection. The set of table names is repeated in the CREATE, DROP,
 * validation, invalidation tracker and DELETE steps, so a table change must be made in all five
 * places. Each DAO is built lazily once and cached in a volatile field.
 */
package com.quavonia.safetymsn.db.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quavonia.safetymsn.db.dao.BookmarkDao;
import com.quavonia.safetymsn.db.dao.BookmarkDao_Impl;
import com.quavonia.safetymsn.db.dao.CommonDao;
import com.quavonia.safetymsn.db.dao.CommonDao_Impl;
import com.quavonia.safetymsn.db.dao.DefaultSettingDao;
import com.quavonia.safetymsn.db.dao.DefaultSettingDao_Impl;
import com.quavonia.safetymsn.db.dao.EduDetailListDao;
import com.quavonia.safetymsn.db.dao.EduDetailListDao_Impl;
import com.quavonia.safetymsn.db.dao.EduListDao;
import com.quavonia.safetymsn.db.dao.EduListDao_Impl;
import com.quavonia.safetymsn.db.dao.EduListTempDao;
import com.quavonia.safetymsn.db.dao.EduListTempDao_Impl;
import com.quavonia.safetymsn.db.dao.EduOneTempDao;
import com.quavonia.safetymsn.db.dao.EduOneTempDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete SafetyDatabase whose only state of its own is the seven cached DAO fields; the open
 * connection and callbacks live in the superclass.
 */
@SuppressWarnings("unchecked")
public final class SafetyDatabase_Impl extends SafetyDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block in its accessor is seen fully
   * built by threads that read it without taking the lock; null until the accessor first runs.
   */
  private volatile DefaultSettingDao _defaultSettingDao;

  private volatile EduDetailListDao _eduDetailListDao;

  private volatile EduListDao _eduListDao;

  private volatile EduListTempDao _eduListTempDao;

  private volatile EduOneTempDao _eduOneTempDao;

  private volatile BookmarkDao _bookmarkDao;

  /**
   * Unlike the other six DAO fields, this one has no table of the same name among those created
   * below.
   */
  private volatile CommonDao _commonDao;

  /**
   * Wraps the schema callback into an open helper; the database file is not touched here, only
   * when the returned helper is first asked for a database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 is the schema version that RoomOpenHelper compares with the version stored in the file
    // to choose between create, migrate or plain open. The first string passed after this delegate
    // must equal the value written into room_master_table below, or opening fails with a schema
    // integrity error.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Its id has no AUTOINCREMENT, so callers must supply the key; a raw insert that omits
        // first_load stores 'y'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `default_setting` (`id` INTEGER NOT NULL, `first_load` TEXT DEFAULT 'y', `edu_company_name` TEXT, `edu_department_name` TEXT, `edu_user_name` TEXT, `edu_teacher_name` TEXT, `edu_teacher_email` TEXT, `edu_ing` TEXT, `to_edu_ing` TEXT, `edu_type` TEXT, `edu_page` TEXT, `page_name` TEXT, `content_name` TEXT, `table_name` TEXT, `pk_name` TEXT, `pk_value` TEXT, `study_time` TEXT, `current_contents_code` TEXT, `current_contents_name` TEXT, `connected_devices` TEXT, `person_type` TEXT, `business_code` TEXT, `edu_teacher_type` TEXT, `ind_no` TEXT, `indopen_no` TEXT, `inddis_no` TEXT, `scale_cd` TEXT, `cate_cd` TEXT, `cate_cd_ind` TEXT, `edu_person_count` INTEGER, PRIMARY KEY(`id`))");
        // parent_id must name an existing edu_list id once foreign keys are on (see onOpen). With
        // NO ACTION, deleting an edu_list row that still has detail rows fails at the end of that
        // statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `edu_detail_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_name` TEXT, `content_name` TEXT, `table_name` TEXT, `pk_name` TEXT, `pk_value` TEXT, `start_date` TEXT, `end_date` TEXT, `parent_id` INTEGER NOT NULL, FOREIGN KEY(`parent_id`) REFERENCES `edu_list`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Created after the table that references it, which SQLite allows because a foreign key's
        // parent is only looked up when rows are written. edu_cha, time_sum and web_parent_id are
        // NOT NULL, so inserts must give values for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `edu_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `edu_date` TEXT, `edu_cha` INTEGER NOT NULL, `email_yn` TEXT, `init_yn` TEXT, `edu_type` TEXT, `connected_devices` TEXT, `person_type` TEXT, `time_sum` INTEGER NOT NULL, `web_parent_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `edu_list_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_name` TEXT, `content_name` TEXT, `table_name` TEXT, `pk_name` TEXT, `pk_value` TEXT, `start_date` TEXT, `end_date` TEXT)");
        // Same columns as edu_list_temp plus start_time and study_time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `edu_one_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_name` TEXT, `content_name` TEXT, `table_name` TEXT, `pk_name` TEXT, `pk_value` TEXT, `start_date` TEXT, `start_time` TEXT, `study_time` TEXT, `end_date` TEXT)");
        // sort is a nullable INTEGER, so rows can exist without any position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_name` TEXT, `content_name` TEXT, `img` TEXT, `url` TEXT, `sort` INTEGER)");
        // Bookkeeping table kept apart from the app tables; dropAllTables leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, so recreating tables
        // overwrites the stored value instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72e24e20a5244dfecd396238c01e3881')");
      }

      // Runs when a migration path is missing and destructive fallback is allowed; all user data
      // in the six tables is lost before callbacks are told.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `default_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `edu_detail_list`");
        _db.execSQL("DROP TABLE IF EXISTS `edu_list`");
        _db.execSQL("DROP TABLE IF EXISTS `edu_list_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `edu_one_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmark`");
        // mCallbacks stays null when no callback was registered, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file, letting registered callbacks seed data
      // into the empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that code run by the callbacks below already sees an open database.
        mDatabase = _db;
        // SQLite keeps this setting per connection and defaults it to off, so it must be set on
        // every open or the edu_detail_list foreign key is not enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before callbacks run, so observers registered
        // in them are notified of later writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before migrations alter tables; nothing re-adds them in
        // onPostMigrate.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table, reads the live shape with TableInfo.read and
      // stops at the first table that differs. A false result carries text naming the table, its
      // entity class and both shapes; RoomOpenHelper fails the open with it.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 30 matches the 30 columns put below.
        final HashMap<String, TableInfo.Column> _columnsDefaultSetting = new HashMap<String, TableInfo.Column>(30);
        // Arguments are name, type affinity, NOT NULL flag, position in the primary key (0 when
        // not part of it) and default value text.
        _columnsDefaultSetting.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text includes its quotes because it is compared with the DEFAULT clause as
        // written in the CREATE statement; dropping the quotes there or here causes a mismatch.
        _columnsDefaultSetting.put("first_load", new TableInfo.Column("first_load", "TEXT", false, 0, "'y'", TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_company_name", new TableInfo.Column("edu_company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_department_name", new TableInfo.Column("edu_department_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_user_name", new TableInfo.Column("edu_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_teacher_name", new TableInfo.Column("edu_teacher_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_teacher_email", new TableInfo.Column("edu_teacher_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_ing", new TableInfo.Column("edu_ing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("to_edu_ing", new TableInfo.Column("to_edu_ing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_type", new TableInfo.Column("edu_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_page", new TableInfo.Column("edu_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("content_name", new TableInfo.Column("content_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("table_name", new TableInfo.Column("table_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("pk_name", new TableInfo.Column("pk_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("pk_value", new TableInfo.Column("pk_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("study_time", new TableInfo.Column("study_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("current_contents_code", new TableInfo.Column("current_contents_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("current_contents_name", new TableInfo.Column("current_contents_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("connected_devices", new TableInfo.Column("connected_devices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("person_type", new TableInfo.Column("person_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("business_code", new TableInfo.Column("business_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_teacher_type", new TableInfo.Column("edu_teacher_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("ind_no", new TableInfo.Column("ind_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("indopen_no", new TableInfo.Column("indopen_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("inddis_no", new TableInfo.Column("inddis_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("scale_cd", new TableInfo.Column("scale_cd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("cate_cd", new TableInfo.Column("cate_cd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("cate_cd_ind", new TableInfo.Column("cate_cd_ind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDefaultSetting.put("edu_person_count", new TableInfo.Column("edu_person_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys or indices are expected; an index added to the live
        // table would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDefaultSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDefaultSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDefaultSetting = new TableInfo("default_setting", _columnsDefaultSetting, _foreignKeysDefaultSetting, _indicesDefaultSetting);
        final TableInfo _existingDefaultSetting = TableInfo.read(_db, "default_setting");
        // equals compares columns, foreign keys and indices; any added, missing or retyped column
        // in default_setting ends validation here.
        if (! _infoDefaultSetting.equals(_existingDefaultSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "default_setting(com.quavonia.safetymsn.db.entity.DefaultSettingEntity).\n"
                  + " Expected:\n" + _infoDefaultSetting + "\n"
                  + " Found:\n" + _existingDefaultSetting);
        }
        final HashMap<String, TableInfo.Column> _columnsEduDetailList = new HashMap<String, TableInfo.Column>(9);
        _columnsEduDetailList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduDetailList.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduDetailList.put("content_name", new TableInfo.Column("content_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduDetailList.put("table_name", new TableInfo.Column("table_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduDetailList.put("pk_name", new TableInfo.Column("pk_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduDetailList.put("pk_value", new TableInfo.Column("pk_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduDetailList.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduDetailList.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parent_id is the only NOT NULL column here besides the key, matching the CREATE
        // statement.
        _columnsEduDetailList.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEduDetailList = new HashSet<TableInfo.ForeignKey>(1);
        // Must match the REFERENCES clause exactly, including both NO ACTION rules and the single
        // column pairing parent_id to id.
        _foreignKeysEduDetailList.add(new TableInfo.ForeignKey("edu_list", "NO ACTION", "NO ACTION", Arrays.asList("parent_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEduDetailList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEduDetailList = new TableInfo("edu_detail_list", _columnsEduDetailList, _foreignKeysEduDetailList, _indicesEduDetailList);
        final TableInfo _existingEduDetailList = TableInfo.read(_db, "edu_detail_list");
        if (! _infoEduDetailList.equals(_existingEduDetailList)) {
          return new RoomOpenHelper.ValidationResult(false, "edu_detail_list(com.quavonia.safetymsn.db.entity.EduDetailListEntity).\n"
                  + " Expected:\n" + _infoEduDetailList + "\n"
                  + " Found:\n" + _existingEduDetailList);
        }
        // Capacity 10 for the ten edu_list columns.
        final HashMap<String, TableInfo.Column> _columnsEduList = new HashMap<String, TableInfo.Column>(10);
        _columnsEduList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduList.put("edu_date", new TableInfo.Column("edu_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // edu_cha, time_sum and web_parent_id are the NOT NULL columns checked here; a nullable
        // live column counts as a mismatch.
        _columnsEduList.put("edu_cha", new TableInfo.Column("edu_cha", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduList.put("email_yn", new TableInfo.Column("email_yn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduList.put("init_yn", new TableInfo.Column("init_yn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduList.put("edu_type", new TableInfo.Column("edu_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduList.put("connected_devices", new TableInfo.Column("connected_devices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduList.put("person_type", new TableInfo.Column("person_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduList.put("time_sum", new TableInfo.Column("time_sum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduList.put("web_parent_id", new TableInfo.Column("web_parent_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEduList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEduList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEduList = new TableInfo("edu_list", _columnsEduList, _foreignKeysEduList, _indicesEduList);
        final TableInfo _existingEduList = TableInfo.read(_db, "edu_list");
        if (! _infoEduList.equals(_existingEduList)) {
          return new RoomOpenHelper.ValidationResult(false, "edu_list(com.quavonia.safetymsn.db.entity.EduListEntity).\n"
                  + " Expected:\n" + _infoEduList + "\n"
                  + " Found:\n" + _existingEduList);
        }
        // edu_list_temp has the same text columns as edu_detail_list but no parent_id and no
        // foreign key.
        final HashMap<String, TableInfo.Column> _columnsEduListTemp = new HashMap<String, TableInfo.Column>(8);
        _columnsEduListTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduListTemp.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduListTemp.put("content_name", new TableInfo.Column("content_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduListTemp.put("table_name", new TableInfo.Column("table_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduListTemp.put("pk_name", new TableInfo.Column("pk_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduListTemp.put("pk_value", new TableInfo.Column("pk_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduListTemp.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduListTemp.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEduListTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEduListTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEduListTemp = new TableInfo("edu_list_temp", _columnsEduListTemp, _foreignKeysEduListTemp, _indicesEduListTemp);
        final TableInfo _existingEduListTemp = TableInfo.read(_db, "edu_list_temp");
        if (! _infoEduListTemp.equals(_existingEduListTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "edu_list_temp(com.quavonia.safetymsn.db.entity.EduListTempEntity).\n"
                  + " Expected:\n" + _infoEduListTemp + "\n"
                  + " Found:\n" + _existingEduListTemp);
        }
        // Expects start_time and study_time in addition to the edu_list_temp columns.
        final HashMap<String, TableInfo.Column> _columnsEduOneTemp = new HashMap<String, TableInfo.Column>(10);
        _columnsEduOneTemp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduOneTemp.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduOneTemp.put("content_name", new TableInfo.Column("content_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduOneTemp.put("table_name", new TableInfo.Column("table_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduOneTemp.put("pk_name", new TableInfo.Column("pk_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduOneTemp.put("pk_value", new TableInfo.Column("pk_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduOneTemp.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduOneTemp.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduOneTemp.put("study_time", new TableInfo.Column("study_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEduOneTemp.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEduOneTemp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEduOneTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEduOneTemp = new TableInfo("edu_one_temp", _columnsEduOneTemp, _foreignKeysEduOneTemp, _indicesEduOneTemp);
        final TableInfo _existingEduOneTemp = TableInfo.read(_db, "edu_one_temp");
        if (! _infoEduOneTemp.equals(_existingEduOneTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "edu_one_temp(com.quavonia.safetymsn.db.entity.EduOneTempEntity).\n"
                  + " Expected:\n" + _infoEduOneTemp + "\n"
                  + " Found:\n" + _existingEduOneTemp);
        }
        // Last table checked; reaching its end means all six matched.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(6);
        _columnsBookmark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("page_name", new TableInfo.Column("page_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("content_name", new TableInfo.Column("content_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmark = new TableInfo("bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(_db, "bookmark");
        if (! _infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark(com.quavonia.safetymsn.db.entity.BookmarkEntity).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        // Success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "72e24e20a5244dfecd396238c01e3881", "1d022ca1de401372dceaac54a1b5e6b6");
    // The file name comes from the configuration; a null name gives an in-memory database with
    // nothing written to disk.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite binding backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no full-text or view tables exist; only the six base tables are
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly; a table left out here would not notify
    // observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "default_setting","edu_detail_list","edu_list","edu_list_temp","edu_one_temp","bookmark");
  }

  /**
   * Empties every table but keeps the schema, then shrinks the file. Blocking work, so the
   * superclass check throws if called on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // SDK 21 (LOLLIPOP) is the line chosen for defer_foreign_keys; older devices instead switch
    // foreign keys off for the whole clear.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Set before the transaction begins because SQLite ignores a foreign_keys change made
        // inside a transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers foreign key checks to commit; both edu_detail_list and edu_list are emptied
        // before then, so no violation is left to report.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `default_setting`");
      _db.execSQL("DELETE FROM `edu_detail_list`");
      _db.execSQL("DELETE FROM `edu_list`");
      _db.execSQL("DELETE FROM `edu_list_temp`");
      _db.execSQL("DELETE FROM `edu_one_temp`");
      _db.execSQL("DELETE FROM `bookmark`");
      // Without this mark endTransaction rolls back, so an exception from any DELETE leaves every
      // table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is always closed before the cleanup that
      // follows.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement on older devices whether the clear succeeded or not.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Copies the write-ahead log into the main file so VACUUM can reclaim the freed pages; the
      // returned cursor is only closed, as the result is not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one; for example calling clearAllTables inside runInTransaction leaves the file
      // unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy init: the unlocked read is the fast path once built, and the check inside
   * the lock stops two threads that both saw null from creating two instances.
   */
  @Override
  public DefaultSettingDao defaultSettingDao() {
    if (_defaultSettingDao != null) {
      return _defaultSettingDao;
    } else {
      synchronized(this) {
        if(_defaultSettingDao == null) {
          // The DAO receives this database and stays cached for its life.
          _defaultSettingDao = new DefaultSettingDao_Impl(this);
        }
        return _defaultSettingDao;
      }
    }
  }

  @Override
  public EduDetailListDao eduDetailListDao() {
    // Fast path without locking once the field has been set.
    if (_eduDetailListDao != null) {
      return _eduDetailListDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have built it between the first
        // check and entering the block.
        if(_eduDetailListDao == null) {
          _eduDetailListDao = new EduDetailListDao_Impl(this);
        }
        return _eduDetailListDao;
      }
    }
  }

  @Override
  public EduListDao eduListDao() {
    // Same lazy pattern; this edu_list DAO writes the parent rows that edu_detail_list rows point
    // to.
    if (_eduListDao != null) {
      return _eduListDao;
    } else {
      synchronized(this) {
        if(_eduListDao == null) {
          _eduListDao = new EduListDao_Impl(this);
        }
        return _eduListDao;
      }
    }
  }

  @Override
  public EduListTempDao eduListTempDao() {
    if (_eduListTempDao != null) {
      return _eduListTempDao;
    } else {
      synchronized(this) {
        // Locks on this database object, shared by all seven accessors, so building one DAO
        // briefly blocks the others.
        if(_eduListTempDao == null) {
          _eduListTempDao = new EduListTempDao_Impl(this);
        }
        return _eduListTempDao;
      }
    }
  }

  @Override
  public EduOneTempDao eduOneTempDao() {
    if (_eduOneTempDao != null) {
      return _eduOneTempDao;
    } else {
      synchronized(this) {
        if(_eduOneTempDao == null) {
          // Created at most once per database instance.
          _eduOneTempDao = new EduOneTempDao_Impl(this);
        }
        return _eduOneTempDao;
      }
    }
  }

  @Override
  public BookmarkDao bookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          // Single cached bookmark DAO, shared by every caller.
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public CommonDao commonDao() {
    if (_commonDao != null) {
      return _commonDao;
    } else {
      synchronized(this) {
        if(_commonDao == null) {
          // Returned from inside the lock so the caller always gets the instance that was stored.
          _commonDao = new CommonDao_Impl(this);
        }
        return _commonDao;
      }
    }
  }
}
