/*
 * Holds the app's single Room database file with six entity tables and hands out one DAO per table
 * plus the cross-table CommonDao. Room generates the abstract DAO getters. getInstance builds the
 * database on the first call and returns the same object afterwards; tests reset it by clearing
 * the static field through reflection.
 */
package com.quavonia.safetymsn.db.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quavonia.safetymsn.db.dao.BookmarkDao;
import com.quavonia.safetymsn.db.dao.CommonDao;
import com.quavonia.safetymsn.db.dao.DefaultSettingDao;
import com.quavonia.safetymsn.db.dao.EduDetailListDao;
import com.quavonia.safetymsn.db.dao.EduListDao;
import com.quavonia.safetymsn.db.dao.EduListTempDao;
import com.quavonia.safetymsn.db.dao.EduOneTempDao;
import com.quavonia.safetymsn.db.entity.BookmarkEntity;
import com.quavonia.safetymsn.db.entity.DefaultSettingEntity;
import com.quavonia.safetymsn.db.entity.EduDetailListEntity;
import com.quavonia.safetymsn.db.entity.EduListEntity;
import com.quavonia.safetymsn.db.entity.EduListTempEntity;
import com.quavonia.safetymsn.db.entity.EduOneTempEntity;

/**
 * Every entity listed here becomes a table. Changing an entity's columns needs a new version
 * number, and Room throws on a version change that has no migration, because the builder adds
 * none.
 */
@Database(entities = {DefaultSettingEntity.class, EduDetailListEntity.class, EduListEntity.class, EduListTempEntity.class,
        EduOneTempEntity.class, BookmarkEntity.class}, version = 7)
public abstract class SafetyDatabase extends RoomDatabase {

    private static final String DB_NAME = "safety.db";
    // Written only inside the synchronized getInstance, so two threads calling it at the same time
    // cannot build two databases.
    private static SafetyDatabase instance;

    public abstract DefaultSettingDao defaultSettingDao();

    public abstract EduDetailListDao eduDetailListDao();

    public abstract EduListDao eduListDao();

    public abstract EduListTempDao eduListTempDao();

    public abstract EduOneTempDao eduOneTempDao();

    public abstract BookmarkDao bookmarkDao();

    public abstract CommonDao commonDao();

    /**
     * The settings row with id 1 is made with the tables, since every reader of the settings
     * expects it. Queries are allowed on the main thread: the bridge runs edu_end_common there.
     */
    public static synchronized SafetyDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used, so the long-lived instance does not keep a
            // reference to the activity that first asked for it.
            instance = Room.databaseBuilder(context.getApplicationContext(), SafetyDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // onCreate runs only when the file is first created, not on later
                            // opens, so this insert happens once and id 1 never gets a duplicate
                            // row.
                            db.execSQL("INSERT INTO default_setting (id) VALUES (?)", new Object[] { 1 });
                        }
                    })
                    .build();
        }
        return instance;
    }
}
