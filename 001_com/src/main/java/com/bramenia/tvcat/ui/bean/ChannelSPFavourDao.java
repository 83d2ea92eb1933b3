/*
 * Room queries over t_channel_sp_favour keyed by id: a replace-on-conflict insert, an update,
 * deletes by one id or by a list, all rows newest created first, and a single lookup that returns
 * null when no row matches.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ChannelSPFavourDao {

    // 1: replace on conflict
    @Insert(onConflict = 1)
    void insertChannelFavour(ChannelSPFavour info);


    @Update
    void updateChannelFavour(ChannelSPFavour info);


    @Query("DELETE FROM T_CHANNEL_SP_FAVOUR WHERE id = :id")
    void deleteChannelFavour(long id);

    @Query("SELECT * FROM T_CHANNEL_SP_FAVOUR ORDER BY created DESC")
    List<ChannelSPFavour> getAllChannelFavour();

    /**
     * Room expands :channelIds into one placeholder per list element.
     */
    @Query("DELETE FROM T_CHANNEL_SP_FAVOUR WHERE id IN (:channelIds)")
    void deleteChannelsByChannelIds(List<Long> channelIds);

    @Query("SELECT * FROM T_CHANNEL_SP_FAVOUR WHERE id=:id")
    ChannelSPFavour getChannelById(long id);

}
