/*
 * Room database with two tables, one for unfinished and one for finished m3u8 downloads, opened
 * once as m3u8.db and shared through getInstance; callers reach the rows through the two DAOs.
 * When the stored version has no migration path, Room drops and recreates the tables, so saved
 * downloads are lost.
 */
package com.bramenia.tvcat.download.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bramenia.tvcat.download.db.dao.DoneDao;
import com.bramenia.tvcat.download.db.dao.DowningDao;
import com.bramenia.tvcat.download.db.table.M3u8DoneInfo;
import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;

/**
 * Version 4 must match the version passed to RoomOpenHelper.Delegate in M3U8dbManager_Impl.
 * Screens query on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {M3u8DownloadingInfo.class, M3u8DoneInfo.class}, version = 4, exportSchema = false)
public abstract class M3U8dbManager extends RoomDatabase {
    private static M3U8dbManager instance;

    public abstract DoneDao doneDao();

    public abstract DowningDao downingDao();

    // Synchronized so that two threads making the first call at once still build only one
    // database. The application context keeps no activity alive, and later calls ignore the
    // context they pass.
    public static synchronized M3U8dbManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), M3U8dbManager.class, "m3u8.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}
