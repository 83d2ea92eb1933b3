/*
 * Declares the Room queries over t_comic_favour: an insert that replaces on conflict, an update by
 * primary key, lookups by id, comicId and title, and deletes by id, by comicId or by lists of
 * either.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface ComicFavourDao {
    /**
     * REPLACE reacts only to unique or primary-key conflicts. Because the comicId index is not
     * unique, inserting the same comic twice with id 0 creates two rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChannelFavour(ComicFavour channelSPHistory);

    @Update
    void updateChannelFavour(ComicFavour channelSPHistory);

    @Query("DELETE FROM T_COMIC_FAVOUR WHERE id = :id")
    void deleteChannelFavour(long id);

    @Query("SELECT * FROM T_COMIC_FAVOUR ORDER BY created DESC")
    List<ComicFavour> getAllChannelFavour();

    @Query("SELECT * FROM T_COMIC_FAVOUR WHERE id=:id")
    ComicFavour getChannelById(long id);

    /**
     * Returns null when nothing matches. If several rows share the comicId, only the first row
     * returned is mapped.
     */
    @Query("SELECT * FROM T_COMIC_FAVOUR WHERE comicId = :comicId")
    ComicFavour getChannelFavourByComicId(String comicId);

    @Query("SELECT * FROM T_COMIC_FAVOUR WHERE title=:title")
    List<ComicFavour> getChannelByTitle(String title);

    @Query("DELETE FROM T_COMIC_FAVOUR WHERE comicId = :comicId")
    void deleteChannelFavourByComicId(String comicId);

    /**
     * Room expands the list into one placeholder per element.
     */
    @Query("DELETE FROM T_COMIC_FAVOUR WHERE id IN (:channelIds)")
    void deleteChannelsByChannelIds(List<Long> channelIds);
    @Query("DELETE FROM T_COMIC_FAVOUR WHERE comicId IN (:comicIds)")
    void deleteChannelsByChannelComicIds(List<String> comicIds);
}
