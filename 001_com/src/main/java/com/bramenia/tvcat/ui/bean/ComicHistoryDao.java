/*
 * Room data-access interface for the history table. It lists records newest first, looks them up
 * by title, id or comicId, inserts with replace on key conflict, updates, and deletes single rows
 * or batches by id or comicId.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ComicHistoryDao {

    @Query("SELECT * FROM T_COMIC_HISTORY ORDER BY created DESC")
    List<ComicHistory> getAllChannelHistory();

    @Query("SELECT * FROM T_COMIC_HISTORY WHERE title=:title")
    List<ComicHistory> getChannelByTitle(String title);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM T_COMIC_HISTORY WHERE id=:id")
    ComicHistory getChannelById(long id);

    /**
     * The only unique key is the primary key, so an entity with id 0 always adds a new row rather
     * than replacing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannelHistory(ComicHistory history);

    @Delete
    void deleteChannelHistory(ComicHistory history);

    @Query("DELETE FROM T_COMIC_HISTORY WHERE id IN (:channelIds)")
    void deleteChannelsByChannelIds(List<Long> channelIds);

    /**
     * If several rows share this comicId, only the first returned row is mapped; with none, the
     * result is null.
     */
    @Query("SELECT * FROM T_COMIC_HISTORY WHERE comicId = :comicId")
    ComicHistory getChannelHistoryByComicId(String comicId);

    @Query("DELETE FROM T_COMIC_HISTORY WHERE comicId IN (:comicIds)")
    void deleteChannelsByChannelComicIds(List<String> comicIds);
    @Update
    void updateComicHistory(ComicHistory history);
}
