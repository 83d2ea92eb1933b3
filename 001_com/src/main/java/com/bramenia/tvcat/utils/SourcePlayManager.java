/*
 * Process-wide holder of the current playback session: the episode list, selected position, title,
 * cover, book URL, source type, and the playing and reverse flags. Callers set the list and
 * position before asking for the play URL.
 */
package com.bramenia.tvcat.utils;

import com.bramenia.eprendre.base.utils.Episode;

import java.util.List;

public class SourcePlayManager {
    public static SourcePlayManager instance;

    private List<Episode> mPlayList;
    private String mBookUrl;
    private String mTitle;
    /**
     * Stays 0 until setPosition is called.
     */
    private int mPosition;
    private int mSourceType;
    private String mCoverUrl;
    private boolean isPlaying;
    private boolean isReverse = false;

    /**
     * Created on the first call; every later call returns the same object, so state set on one
     * screen is seen by others.
     */
    public static SourcePlayManager getInstance() {
        if (instance == null) {
            instance = new SourcePlayManager();
        }
        return instance;
    }

    public List<Episode> getPlayList() {
        return mPlayList;
    }

    public String getBookUrl() {
        return mBookUrl;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Needs setPlayList to have been called first and mPosition to be within the list's bounds;
     * otherwise this throws.
     */
    public String getPlayUrl() {
        return mPlayList.get(mPosition).getUrl();
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public int getSourceType() {
        return mSourceType;
    }

    public void setPlayList(List<Episode> playList) {
        this.mPlayList = playList;
    }

    public void setBookUrl(String bookUrl) {
        this.mBookUrl = bookUrl;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setSourceType(int sourceType) {
        this.mSourceType = sourceType;
    }

    public void setCoverUrl(String coverUrl) {
        this.mCoverUrl = coverUrl;
    }

    public boolean isReverse() {
        return isReverse;
    }

    public void setReverse(boolean reverse) {
        isReverse = reverse;
    }

}
