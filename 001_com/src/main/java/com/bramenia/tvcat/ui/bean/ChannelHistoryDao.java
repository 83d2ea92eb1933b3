/*
 * Declares the Room operations on t_channel_history: insert-or-replace, update, newest-first
 * listing, delete by entity or by a list of ids, and lookup by id.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import androidx.room.Dao;

import java.util.List;

@Dao
public interface ChannelHistoryDao {
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insertChannelHistory(ChannelHistory doneInfo);

	@Update
	void updateChannelHistory(ChannelHistory doneInfo);

	@Query("SELECT * FROM T_CHANNEL_HISTORY ORDER BY created DESC")
	List<ChannelHistory> getAllChannelHistory();

	@Delete()
	void deleteChannelHistory(ChannelHistory channelHistory);

	/**
	 * The :channelIds list expands to one placeholder per element at run time.
	 */
	@Query("DELETE FROM T_CHANNEL_HISTORY WHERE id IN (:channelIds)")
	void deleteChannelsByChannelIds(final List<Long> channelIds);

	/**
	 * Returns null when no row has this id.
	 */
	@Query("SELECT * FROM T_CHANNEL_HISTORY WHERE id=:id")
	ChannelHistory getChannelById(long id);
}
