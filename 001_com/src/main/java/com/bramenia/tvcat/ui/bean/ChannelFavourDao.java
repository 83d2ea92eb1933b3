/*
 * Room data-access interface for t_channel_favour rows: queries, insert-or-replace, update, and
 * deletes by one id or by several.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ChannelFavourDao {

  /**
   * SQLite table names are case-insensitive, so this matches t_channel_favour; rows come back with
   * the newest created first.
   */
  @Query("SELECT * FROM T_CHANNEL_FAVOUR ORDER BY created DESC")
  List<ChannelFavour> getAllChannelFavour();

  /**
   * Returns null when no row has this id.
   */
  @Query("SELECT * FROM T_CHANNEL_FAVOUR WHERE id=:id")
  ChannelFavour getChannelById(long id);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertChannelFavour(ChannelFavour channel);

  @Update
  void updateChannelFavour(ChannelFavour channel);

  /**
   * Deleting an id that has no row changes nothing.
   */
  @Query("DELETE FROM T_CHANNEL_FAVOUR WHERE id = :id")
  void deleteChannelFavour(long id);

  @Query("DELETE FROM T_CHANNEL_FAVOUR WHERE id IN (:channelIds)")
  void deleteChannelsByChannelIds(List<Long> channelIds);
}
