package com.bramenia.tvcat.net.bean;

import com.bramenia.eprendre.base.utils.Episode;

import java.util.List;

/**
 * Plain holder. The setters do not check that playIndex lies within playList's bounds.
 */
public class PlayBean {
    private String title;
    private String url;

    private String coverUrl;
    private int playIndex;
    List<Episode> playList;

    public PlayBean() {
    }

    /**
     * playIndex stays 0 and playList stays null until they are set.
     */
    public PlayBean(String title, String url, String coverUrl) {
        this.title = title;
        this.url = url;
        this.coverUrl = coverUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public List<Episode> getPlayList() {
        return playList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public void setPlayList(List<Episode> playList) {
        this.playList = playList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
