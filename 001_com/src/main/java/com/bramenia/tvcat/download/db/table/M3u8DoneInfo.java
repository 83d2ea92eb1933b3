/*
 * Room row for a finished download in table t_m3u8_done. It holds the same download columns as the
 * unfinished-download row, without that row's state and selection fields. Room reads and writes
 * each column through its getter and setter pair, so any new persisted field needs both.
 */
package com.bramenia.tvcat.download.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A finished download. taskData is the playlist URL; the watch fields keep the offline play
 * position.
 */
@Entity(tableName = "t_m3u8_done", indices = {@Index("task_id")})
public class M3u8DoneInfo {
    // Room generates the id on insert while it is left at 0. It is separate from taskId, whose
    // index is not unique, so several rows may share one task id.
    @PrimaryKey(autoGenerate = true)
    private int id;
    // Indexed so that lookups by task id avoid a full table scan; duplicates are still accepted.
    @ColumnInfo(name = "task_id")
    private String taskId;
    @ColumnInfo(name = "task_data")
    private String taskData;
    @ColumnInfo(name = "task_name")
    private String taskName;
    @ColumnInfo(name = "task_poster")
    private String taskPoster;
    @ColumnInfo(name = "task_size")
    private int taskSize;
    // Stored as an int, so the largest value this column can take is 2147483647.
    @ColumnInfo(name = "file_size")
    private int fileSize;
    @ColumnInfo(name = "channel_type")
    private int channelType;
    @ColumnInfo(name = "watch_position")
    private long watchPosition;
    @ColumnInfo(name = "watch_duration")
    private long watchDuration;
    // Has no ColumnInfo, so the column keeps the field name, sort.
    private int sort;
    // An int column, unlike taskId, which is text; the two are separate values.
    @ColumnInfo(name = "channel_id")
    private int channelId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskData() {
        return taskData;
    }

    public void setTaskData(String taskData) {
        this.taskData = taskData;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskPoster() {
        return taskPoster;
    }

    public void setTaskPoster(String taskPoster) {
        this.taskPoster = taskPoster;
    }

    public int getTaskSize() {
        return taskSize;
    }

    public void setTaskSize(int taskSize) {
        this.taskSize = taskSize;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public long getWatchPosition() {
        return watchPosition;
    }

    public void setWatchPosition(long watchPosition) {
        this.watchPosition = watchPosition;
    }

    public long getWatchDuration() {
        return watchDuration;
    }

    public void setWatchDuration(long watchDuration) {
        this.watchDuration = watchDuration;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
