/*
 * Mutable holder that pairs one M3u8DownloadingInfo record with a checked flag, a channel type,
 * and a watch position and duration. It does no checking, so each getter returns whatever its
 * setter last stored.
 */
package com.bramenia.tvcat.download.bean;

import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;

public class VideoTaskItem {
    /**
     * Null until setM3u8Info is called; the getter hands back this same reference.
     */
    private M3u8DownloadingInfo m3u8Info;
    /**
     * Starts false; setChecked stores the value as given.
     */
    private boolean isChecked;
    private int mChannelType;

    //提供的回忆的进度
    private long mWatchPosition;
    //提供的回忆的时长
    private long mWatchDuration;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getChannelType() {
        return mChannelType;
    }

    public void setChannelType(int mChannelType) {
        this.mChannelType = mChannelType;
    }

    public M3u8DownloadingInfo getM3u8Info() {
        return m3u8Info;
    }

    public void setM3u8Info(M3u8DownloadingInfo m3u8Info) {
        this.m3u8Info = m3u8Info;
    }

    public long getWatchPosition() {
        return mWatchPosition;
    }

    public void setWatchPosition(long mWatchPosition) {
        this.mWatchPosition = mWatchPosition;
    }

    public long getWatchDuration() {
        return mWatchDuration;
    }

    public void setWatchDuration(long mWatchDuration) {
        this.mWatchDuration = mWatchDuration;
    }
}
