/*
 * Declares the channel Room database at schema version 3, holding channel history and favourites
 * plus their SP variants. It exposes one DAO per entity from a single shared instance.
 */
package com.bramenia.tvcat.utils;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bramenia.tvcat.ui.bean.ChannelFavour;
import com.bramenia.tvcat.ui.bean.ChannelFavourDao;
import com.bramenia.tvcat.ui.bean.ChannelHistory;
import com.bramenia.tvcat.ui.bean.ChannelHistoryDao;
import com.bramenia.tvcat.ui.bean.ChannelSPFavour;
import com.bramenia.tvcat.ui.bean.ChannelSPFavourDao;
import com.bramenia.tvcat.ui.bean.ChannelSPHistory;
import com.bramenia.tvcat.ui.bean.ChannelSPHistoryDao;

@Database(entities = {ChannelHistory.class, ChannelFavour.class,
        ChannelSPHistory.class, ChannelSPFavour.class}, version = 3, exportSchema = false)
public abstract class ChannelDBManager extends RoomDatabase {

    private static final Object s_Lock = new Object(); // guard lock
    // Despite its name, this is the database file name passed to Room.
    private static final String TABLE_NAME = "channel.db";

    public abstract ChannelHistoryDao historyDao();
    public abstract ChannelSPHistoryDao historySPDao();
    public abstract ChannelFavourDao favourDao();
    public abstract ChannelSPFavourDao favourSPDao();
    private static ChannelDBManager instance;

    // The first call builds the database with its context, and later calls return that same
    // instance. The build is guarded both by the method's class lock and by s_Lock. Main-thread
    // queries are allowed. A schema version change with no migration drops and recreates all four
    // tables, erasing saved data.
    public static synchronized ChannelDBManager getInstance(Context context) {
        synchronized (s_Lock) {
            if (instance == null) {
                instance = Room.databaseBuilder(context, ChannelDBManager.class, TABLE_NAME)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return instance;
        }
    }
}
