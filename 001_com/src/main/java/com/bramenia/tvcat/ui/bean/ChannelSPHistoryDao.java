/*
 * A Room DAO for t_channel_sp_history. It lists watch records newest created first, fetches one by
 * id, and inserts with replace on a repeated id. It updates or deletes a record matched by its
 * primary key, and deletes every row whose id is in a given list.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * getChannelById returns null when no row has the id. updateChannelHistory on an id that was never
 * inserted changes nothing.
 */
@Dao
public interface ChannelSPHistoryDao {
    /**
     * @return 直播记录
     */
    @Query("SELECT * FROM T_CHANNEL_SP_HISTORY ORDER BY created DESC")
    List<ChannelSPHistory> getAllChannelHistory();

    /**
     * @return 直播记录
     */
    @Query("SELECT * FROM T_CHANNEL_SP_HISTORY WHERE id=:id")
    ChannelSPHistory getChannelById(long id);

    /**
     * 插入一条直播记录
     *
     * @param history 直播记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannelHistory(ChannelSPHistory history);

    /**
     * 更新一条直播记录
     *
     * @param history 直播记录
     */
    @Update
    void updateChannelHistory(ChannelSPHistory history);

    /**
     * 删除一条直播记录
     *
     * @param history
     */
    @Delete
    void deleteChannelHistory(ChannelSPHistory history);

    /**
     * 删除选中项
     *
     * @param channelIds
     */
    @Query("DELETE FROM T_CHANNEL_SP_HISTORY WHERE id IN (:channelIds)")
    void deleteChannelsByChannelIds(List<Long> channelIds);
}
