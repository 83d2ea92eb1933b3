/*
 * Declares the comic Room database at schema version 4, with history and favourite entities, and
 * gives the app one shared instance. The DAO methods are implemented by ComicDBManager_Impl.
 */
package com.bramenia.tvcat.utils;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bramenia.tvcat.ui.bean.ComicFavour;
import com.bramenia.tvcat.ui.bean.ComicFavourDao;
import com.bramenia.tvcat.ui.bean.ComicHistory;
import com.bramenia.tvcat.ui.bean.ComicHistoryDao;

@Database(entities = {ComicHistory.class, ComicFavour.class}, version = 4, exportSchema = false)
public abstract class ComicDBManager extends RoomDatabase {

    private static final Object s_Lock = new Object(); // guard lock
    private static final String TABLE_NAME = "comic.db";

    public abstract ComicHistoryDao historyDao();
    public abstract ComicFavourDao favourDao();
    private static ComicDBManager instance;

    // The first caller's context builds the database, and contexts passed later are ignored.
    // Main-thread queries are allowed. A version change without a migration drops and recreates
    // both tables, erasing saved history and favourites.
    public static synchronized ComicDBManager getInstance(Context context) {
        synchronized (s_Lock) {
            if (instance == null) {
                instance = Room.databaseBuilder(context, ComicDBManager.class, TABLE_NAME)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return instance;
        }
    }
}
