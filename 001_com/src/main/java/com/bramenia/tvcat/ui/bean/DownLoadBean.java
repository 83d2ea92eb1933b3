/*
 * Carries a Channel, an int id, an image URL string and a title. Each field has a plain getter and
 * setter with no validation. Fields stay null or 0 until their setter is called.
 */
package com.bramenia.tvcat.ui.bean;

import com.bramenia.eprendre.base.utils.Channel;

public class DownLoadBean {
    private Channel channelEpisode;
    private int channelId;
    private String imageUrl;
    private String title;

    public Channel getChannelEpisode() {
        return this.channelEpisode;
    }

    public int getChannelId() {
        return this.channelId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setChannelEpisode(Channel channel) {
        this.channelEpisode = channel;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
