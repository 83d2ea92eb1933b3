/*
 * Declares the Room data access contract for the t_m3u8_downing table, with the same operations as
 * the done table but for M3u8DownloadingInfo rows: single-row insert, delete and update, a full
 * read, and a read filtered by task_id.
 */
package com.bramenia.tvcat.download.db.dao;

import androidx.room.Update;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;

import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;

import java.util.List;

@Dao
public interface DowningDao {
    @Insert
    void insert(M3u8DownloadingInfo students);

    @Delete
    void delete(M3u8DownloadingInfo students);

    @Update
    void update(M3u8DownloadingInfo students);

    @Query("SELECT * FROM T_M3U8_DOWNING")
    List<M3u8DownloadingInfo> getAll();

    @Query("SELECT * FROM T_M3U8_DOWNING WHERE task_id=:taskId ")
    List<M3u8DownloadingInfo> getById(String taskId);

}
