/*
 * Room entity for the t_channel_sp_favour table, holding one favourite channel per row keyed by
 * that channel's id. addFavour fills every column from a Channel and stamps created with the
 * current time in milliseconds. getFavourChannel does the reverse, building a new Channel from the
 * stored columns, so records move between the database and the Channel model in both directions.
 * Room reads and writes the private column fields through the getters and setters.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.bramenia.eprendre.base.utils.Channel;

/**
 * 收藏记录
 */
@Entity(tableName = "t_channel_sp_favour", indices = {@Index(value = {"id"})})
public class ChannelSPFavour {


    // 表名
    public static final String TABLE_NAME = "t_channel_sp_favour";

    // Primary key without autoGenerate, so the value always comes from the Channel. Inserting a
    // second record with the same id replaces the first under the DAO's replace-on-conflict
    // insert.
    @PrimaryKey
    @ColumnInfo(name = "id")
    private long id;

    // title and the other String columns may be null; Room stores a null as SQL NULL.
    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "image_url")
    private String imageUrl;

    @ColumnInfo(name = "focus")
    private String focus;

    @ColumnInfo(name = "score")
    private float score;

    @ColumnInfo(name = "video_count")
    private int videoCount;

    @ColumnInfo(name = "latest_order")
    private int latestOrder;

    @ColumnInfo(name = "vod_class")
    private String vodClass;

    @ColumnInfo(name = "director")
    private String director;

    @ColumnInfo(name = "main_charactor")
    private String mainCharactor;

    @ColumnInfo(name = "remarks")
    private String remarks;

    @ColumnInfo(name = "channel_type")
    private int channelType;

    // historyEpisode, historyPosition and historyDuration are copied unchanged between Channel and
    // this record; no conversion happens here.
    @ColumnInfo(name = "history_episode")
    private int historyEpisode;

    @ColumnInfo(name = "history_episode_intro")
    private String historyEpisodeIntro;

    @ColumnInfo(name = "history_position")
    private long historyPosition;

    @ColumnInfo(name = "history_duration")
    private long historyDuration;

    @ColumnInfo(name = "typeId")
    private long typeId;

    @ColumnInfo(name = "typeId1")
    private long typeId1;

    @ColumnInfo(name = "channelCat")
    private String channelCat;

    @ColumnInfo(name = "year")
    private String year;

    @ColumnInfo(name = "region")
    private String region;

    @ColumnInfo(name = "sourceName")
    private String sourceName;

    //收藏时间
    @ColumnInfo(name = "created")
    private long created;




    // Overwrites every column, including id, from the given Channel, so the record then stands for
    // that channel. A null channel throws NullPointerException before any field changes.
    public void addFavour(Channel channel){
        this.id = channel.getId();
        this.title = channel.getTitle();
        this.imageUrl = channel.getImageUrl();
        this.focus = channel.getFocus();
        this.score = channel.getScore();
        this.videoCount = channel.getVideoCount();
        this.latestOrder = channel.getLatestOrder();
        this.vodClass = channel.getVodClass();
        this.director = channel.getDirector();
        this.mainCharactor = channel.getMainCharactor();
        this.remarks = channel.getRemarks();
        this.channelType = channel.getChannelType();
        this.historyEpisode = channel.getHistoryEpisode();
        this.historyEpisodeIntro = channel.getHistoryEpisodeIntro();
        this.historyPosition = channel.getHistoryPosition();
        this.historyDuration = channel.getHistoryDuration();
        this.channelCat = channel.getChannelCat();
        this.typeId = channel.getTypeId();
        this.typeId1 = channel.getTypeId1();
        this.year = channel.getYear();
        this.region = channel.getRegion();
        this.sourceName = channel.getSourceName();
        // The time is taken here rather than copied. A favourite added later gets a larger value,
        // so it sorts ahead in getAllChannelFavour, and re-adding an existing favourite moves it
        // back to the top.
        this.created = System.currentTimeMillis();
    }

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

    // Builds a new Channel on each call, so changes to that Channel do not affect this record.
    // created is not copied to the Channel.
    public Channel getFavourChannel(){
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

    public String getFocus() {
        return focus;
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

    // Overrides the timestamp that addFavour sets. Calling addFavour afterwards resets created to
    // the current time.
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

    // Changing id makes the next update or delete through the DAO target a different row.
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
