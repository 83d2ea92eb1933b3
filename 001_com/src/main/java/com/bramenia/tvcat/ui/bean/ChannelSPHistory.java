/*
 * A Room entity whose rows in t_channel_sp_history record one watched channel, holding 22
 * descriptive and playback fields plus a created timestamp. addHistory fills every field from a
 * Channel and stamps created with the current time. getHistoryChannel rebuilds a Channel from the
 * 22 copied fields and leaves created out. ChannelSPHistoryDao reads these rows newest created
 * first. Room reaches the private fields only through the getter and setter pairs.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.bramenia.eprendre.base.utils.Channel;

/**
 * The index is on id, which is also the primary key. The table name comes from TABLE_NAME, which
 * ChannelSPHistoryDao's queries spell as an uppercase literal.
 */
@Entity(tableName = ChannelSPHistory.TABLE_NAME, indices = @Index("id"))
public class ChannelSPHistory {
    /**
     * ChannelSPHistoryDao spells this name in uppercase, which still matches because SQLite
     * compares table names without regard to case.
     */
    public static final String TABLE_NAME = "t_channel_sp_history";

    @PrimaryKey
    @ColumnInfo(name = "id")
    private long id;

    /**
     * 视频名称
     */
    @ColumnInfo(name = "title")
    private String title;

    /**
     * 封面图
     */
    @ColumnInfo(name = "image_url")
    private String imageUrl;

    /**
     * 简介
     */
    @ColumnInfo(name = "focus")
    private String focus;

    /**
     * 评分
     */
    @ColumnInfo(name = "score")
    private float score;

    /**
     * 视频数
     */
    @ColumnInfo(name = "video_count")
    private int videoCount;

    /**
     * 最近视频顺序
     */
    @ColumnInfo(name = "latest_order")
    private int latestOrder;

    /**
     * 类型
     */
    @ColumnInfo(name = "vod_class")
    private String vodClass;

    /**
     * 导演
     */
    @ColumnInfo(name = "director")
    private String director;

    /**
     * 主演
     */
    @ColumnInfo(name = "main_charactor")
    private String mainCharactor;

    /**
     * 视频备注
     */
    @ColumnInfo(name = "remarks")
    private String remarks;

    /**
     * 频道类型
     */
    @ColumnInfo(name = "channel_type")
    private int channelType;

    /**
     * 上次播放集数
     */
    @ColumnInfo(name = "history_episode")
    private int historyEpisode;

    /**
     * 上次播放集数介绍
     */
    @ColumnInfo(name = "history_episode_intro")
    private String historyEpisodeIntro;

    /**
     * 上次播放位置
     */
    @ColumnInfo(name = "history_position")
    private long historyPosition;

    /**
     * 视频时长
     */
    @ColumnInfo(name = "history_duration")
    private long historyDuration;
    /**
     * categoryId
     */
    @ColumnInfo(name = "channelCat")
    private String channelCat;

    /**
     * typeId, typeId1, year, region and sourceName keep camel-case column names, unlike the
     * snake-case columns above, and SQL must use these exact names.
     */
    @ColumnInfo(name = "typeId")
    private long typeId;

    @ColumnInfo(name = "typeId1")
    private long typeId1;

    @ColumnInfo(name = "year")
    private String year;

    @ColumnInfo(name = "region")
    private String region;

    @ColumnInfo(name = "sourceName")
    private String sourceName;

    /**
     * 观看记录创建时间
     */
    @ColumnInfo(name = "created")
    private long created;

    /**
     * Overwrites every persisted field from targetChannel, so reusing an object replaces its whole
     * earlier content. Passing null throws NullPointerException at the first getter.
     */
    public void addHistory(Channel targetChannel) {
        this.id = targetChannel.getId();
        this.title = targetChannel.getTitle();
        this.imageUrl = targetChannel.getImageUrl();
        this.focus = targetChannel.getFocus();
        this.score = targetChannel.getScore();
        this.videoCount = targetChannel.getVideoCount();
        this.latestOrder = targetChannel.getLatestOrder();
        this.vodClass = targetChannel.getVodClass();
        this.director = targetChannel.getDirector();
        this.mainCharactor = targetChannel.getMainCharactor();
        this.remarks = targetChannel.getRemarks();
        this.channelType = targetChannel.getChannelType();
        this.historyEpisode = targetChannel.getHistoryEpisode();
        this.historyEpisodeIntro = targetChannel.getHistoryEpisodeIntro();
        this.historyPosition = targetChannel.getHistoryPosition();
        this.historyDuration = targetChannel.getHistoryDuration();
        this.channelCat = targetChannel.getChannelCat();
        this.typeId = targetChannel.getTypeId();
        this.typeId1 = targetChannel.getTypeId1();
        this.year = targetChannel.getYear();
        this.region = targetChannel.getRegion();
        this.sourceName = targetChannel.getSourceName();
        // Stamps wall-clock milliseconds, so re-adding a channel and saving it moves it to the top
        // of the created DESC listing.
        this.created = System.currentTimeMillis();
    }

    /**
     * Room needs a getter and setter for each private column, so removing one of these breaks the
     * mapping for that column.
     */
    public String getChannelCat() {
        return channelCat;
    }

    public int getChannelType() {
        return channelType;
    }

    public long getCreated() {
        return created;
    }

    public String getDirector() {
        return director;
    }

    public String getFocus() {
        return focus;
    }

    /**
     * Returns a new Channel on every call, filled with the same 22 fields that addHistory copies
     * in. created is not carried over, so the viewing time stays only in this record.
     */
    public Channel getHistoryChannel() {
        Channel channel = new Channel();
        channel.setId(this.id);
        channel.setTitle(this.title);
        channel.setImageUrl(this.imageUrl);
        channel.setFocus(this.focus);
        channel.setScore(this.score);
        channel.setVideoCount(this.videoCount);
        channel.setLatestOrder(this.latestOrder);
        channel.setVodClass(this.vodClass);
        channel.setDirector(this.director);
        channel.setMainCharactor(this.mainCharactor);
        channel.setRemarks(this.remarks);
        channel.setChannelType(this.channelType);
        channel.setHistoryEpisode(this.historyEpisode);
        channel.setHistoryEpisodeIntro(this.historyEpisodeIntro);
        channel.setHistoryPosition(this.historyPosition);
        channel.setHistoryDuration(this.historyDuration);
        channel.setTypeId(this.typeId);
        channel.setTypeId1(this.typeId1);
        channel.setChannelCat(this.channelCat);
        channel.setYear(this.year);
        channel.setRegion(this.region);
        channel.setSourceName(this.sourceName);
        return channel;
    }

    public long getHistoryDuration() {
        return historyDuration;
    }

    public int getHistoryEpisode() {
        return historyEpisode;
    }

    public String getHistoryEpisodeIntro() {
        return historyEpisodeIntro;
    }

    public long getHistoryPosition() {
        return historyPosition;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLatestOrder() {
        return latestOrder;
    }

    public String getMainCharactor() {
        return mainCharactor;
    }

    public String getRegion() {
        return region;
    }

    public String getRemarks() {
        return remarks;
    }

    public float getScore() {
        return score;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTitle() {
        return title;
    }

    public long getTypeId() {
        return typeId;
    }

    public long getTypeId1() {
        return typeId1;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public String getVodClass() {
        return vodClass;
    }

    public String getYear() {
        return year;
    }

    public void setChannelCat(String channelCat) {
        this.channelCat = channelCat;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * Used by Room when loading rows. A caller saving without addHistory must set this itself, or
     * the row keeps 0 and sorts last.
     */
    public void setCreated(long created) {
        this.created = created;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public void setHistoryDuration(long historyDuration) {
        this.historyDuration = historyDuration;
    }

    public void setHistoryEpisode(int historyEpisode) {
        this.historyEpisode = historyEpisode;
    }

    public void setHistoryEpisodeIntro(String historyEpisodeIntro) {
        this.historyEpisodeIntro = historyEpisodeIntro;
    }

    public void setHistoryPosition(long historyPosition) {
        this.historyPosition = historyPosition;
    }

    /**
     * Changing the id on an existing record makes a later update target a different row, because
     * updates match on this primary key.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLatestOrder(int latestOrder) {
        this.latestOrder = latestOrder;
    }

    public void setMainCharactor(String mainCharactor) {
        this.mainCharactor = mainCharactor;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setTypeId1(long typeId1) {
        this.typeId1 = typeId1;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setVodClass(String vodClass) {
        this.vodClass = vodClass;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
