/*
 * Declares the Room data access contract for the t_m3u8_done table: insert, delete and update of
 * single M3u8DoneInfo rows, reading every row, and reading rows by task_id. A task_id lookup
 * returns a list, since nothing here makes task_id unique.
 */
package com.bramenia.tvcat.download.db.dao;

import androidx.room.Update;
import androidx.room.Query;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;

import com.bramenia.tvcat.download.db.table.M3u8DoneInfo;

import java.util.List;

@Dao
public interface DoneDao {
    @Insert
    void insert(M3u8DoneInfo students);

    @Delete
    void delete(M3u8DoneInfo students);

    @Update
    void update(M3u8DoneInfo students);

    @Query("SELECT * FROM T_M3U8_DONE")
    List<M3u8DoneInfo> getAll();

    @Query("SELECT * FROM T_M3U8_DONE WHERE task_id=:taskId ")
    List<M3u8DoneInfo> getById(String taskId);

}
