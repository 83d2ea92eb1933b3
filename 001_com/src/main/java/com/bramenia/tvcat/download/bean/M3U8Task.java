/*
 * Mutable in-memory state of one download, which M3U8DownloaderPro updates and hands to listeners
 * and events. The URL is the only fixed field. Speed has no raw getter: getFormatSpeed passes the
 * bytes per second to BytesUtil.bytes2kb and appends /s.
 */
package com.bramenia.tvcat.download.bean;

import com.bramenia.tvcat.utils.BytesUtil;

/**
 * One download, keyed by its playlist URL. The name has the form "series@episode" and progress
 * runs from 0 to 100.
 */
public class M3U8Task {
    private final String url;
    private String name;
    private String poster;
    private int channelId;
    private int channelType;
    private int sort;
    /**
     * DEFAULT until the engine moves the task to PREPARE or PENDING.
     */
    private int state = M3U8TaskState.DEFAULT;
    /**
     * Fractional while a run is going, and whole when restored from a database row, which stores
     * an int.
     */
    private float progress;
    /**
     * Set from the worker's running total; a task resumed from the database starts with the row's
     * saved file size.
     */
    private long totalSize;
    private long speed;

    public M3U8Task(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Bytes on disk so far.
     */
    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Bytes per second of the current run.
     */
    public void setSpeed(long speed) {
        // Reset to 0 on pause, error and success, so a stopped task shows 0/s.
        this.speed = speed;
    }

    public String getFormatSpeed() {
        return BytesUtil.bytes2kb(speed) + "/s";
    }
}
