/*
 * Room entity that stores a favourited Channel as one row of t_channel_favour, copying its
 * metadata and playback-history fields. addFavour fills every column from a Channel and stamps the
 * current time into created, and getFavourChannel rebuilds a new Channel from the stored columns.
 * ChannelFavourDao reads the rows ordered by created descending, so the favourite added most
 * recently comes first. The getters and setters let Room read and populate the private fields.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.bramenia.eprendre.base.utils.Channel;

/**
 * The index is on id, which is also the primary key; changing the table name, column names or
 * indices alters the stored schema, and existing databases must be migrated to it.
 */
@Entity(tableName = ChannelFavour.TABLE_NAME, indices = @Index(value = "id"))
public class ChannelFavour {
  public final static String TABLE_NAME = "t_channel_favour";
  @PrimaryKey
  @ColumnInfo(name = "id")
  private long         id;
  @ColumnInfo(name = "title")
  private String       title;
  @ColumnInfo(name = "image_url")
  private String       imageUrl;
  @ColumnInfo(name = "focus")
  private String       focus;
  @ColumnInfo(name = "score")
  private float        score;
  @ColumnInfo(name = "video_count")
  private int          videoCount;
  @ColumnInfo(name = "latest_order")
  private int          latestOrder;
  @ColumnInfo(name = "vod_class")
  private String       vodClass;
  @ColumnInfo(name = "director")
  private String       director;
  @ColumnInfo(name = "main_charactor")
  private String       mainCharactor;
  @ColumnInfo(name = "remarks")
  private String       remarks;
  @ColumnInfo(name = "channel_type")
  private int          channelType;
  /**
   * The history fields are copied once by addFavour; after that they change only through the
   * setters or another addFavour call.
   */
  @ColumnInfo(name = "history_episode")
  private int          historyEpisode;
  @ColumnInfo(name = "history_episode_intro")
  private String       historyEpisodeIntro;
  @ColumnInfo(name = "history_position")
  private long         historyPosition;
  @ColumnInfo(name = "history_duration")
  private long         historyDuration;
  /**
   * Unlike the columns above, these column names are camelCase; they must match the existing
   * schema exactly, whatever the field names become.
   */
  @ColumnInfo(name = "channelCat")
  private String       channelCat;
  @ColumnInfo(name = "typeId")
  private long         typeId;
  @ColumnInfo(name = "typeId1")
  private long         typeId1;
  @ColumnInfo(name = "year")
  private String       year;
  @ColumnInfo(name = "region")
  private String       region;
  @ColumnInfo(name = "sourceName")
  private String       sourceName;
  /**
   * Epoch milliseconds from System.currentTimeMillis, set by addFavour and used by
   * getAllChannelFavour for newest-first ordering.
   */
  @ColumnInfo(name = "created")
  private long         created;

  /**
   * Overwrites every column, including id, with the channel's values, so one instance can be
   * reused for different channels and its previous contents are lost.
   */
  public void addFavour(Channel channel) {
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
    // Running addFavour again on an existing favourite refreshes this timestamp, so after an
    // insert with REPLACE the channel moves to the top of getAllChannelFavour.
    this.created = System.currentTimeMillis();
  }

  public String getChannelCat() {
    return this.channelCat;
  }

  public int getChannelType() {
    return this.channelType;
  }

  public long getCreated() {
    return this.created;
  }

  public String getDirector() {
    return this.director;
  }

  /**
   * Returns a fresh Channel built from the stored columns, but created is not copied, so the
   * favourite timestamp stays only on this entity. For example, a favourite saved with
   * historyEpisode 3 and historyPosition 120000 yields a Channel with those same two values.
   */
  public Channel getFavourChannel() {
    Channel channel = new Channel();
    channel.setId(id);
    channel.setTitle(title);
    channel.setImageUrl(imageUrl);
    channel.setFocus(focus);
    channel.setScore(score);
    channel.setVideoCount(videoCount);
    channel.setLatestOrder(latestOrder);
    channel.setVodClass(vodClass);
    channel.setDirector(director);
    channel.setMainCharactor(mainCharactor);
    channel.setRemarks(remarks);
    channel.setChannelType(channelType);
    channel.setHistoryEpisode(historyEpisode);
    channel.setHistoryEpisodeIntro(historyEpisodeIntro);
    channel.setHistoryPosition(historyPosition);
    channel.setHistoryDuration(historyDuration);
    channel.setTypeId(typeId);
    channel.setTypeId1(typeId1);
    channel.setChannelCat(channelCat);
    channel.setYear(year);
    channel.setRegion(region);
    channel.setSourceName(sourceName);
    return channel;
  }

  public String getFocus() {
    return this.focus;
  }

  public long getHistoryDuration() {
    return this.historyDuration;
  }

  public int getHistoryEpisode() {
    return this.historyEpisode;
  }

  public String getHistoryEpisodeIntro() {
    return this.historyEpisodeIntro;
  }

  public long getHistoryPosition() {
    return this.historyPosition;
  }

  public long getId() {
    return this.id;
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public int getLatestOrder() {
    return this.latestOrder;
  }

  public String getMainCharactor() {
    return this.mainCharactor;
  }

  public String getRegion() {
    return this.region;
  }

  public String getRemarks() {
    return this.remarks;
  }

  public float getScore() {
    return this.score;
  }

  public String getSourceName() {
    return this.sourceName;
  }

  public String getTitle() {
    return this.title;
  }

  public long getTypeId() {
    return this.typeId;
  }

  public long getTypeId1() {
    return this.typeId1;
  }

  public int getVideoCount() {
    return this.videoCount;
  }

  public String getVodClass() {
    return this.vodClass;
  }

  public String getYear() {
    return this.year;
  }

  public void setChannelCat(String channelCat) {
    this.channelCat = channelCat;
  }

  public void setChannelType(int channelType) {
    this.channelType = channelType;
  }

  /**
   * Room can use this setter when loading rows; calling it directly changes where the row sorts in
   * getAllChannelFavour once the row is saved.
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
   * Changing the id of a loaded entity and then saving it targets a different row, because id is
   * the primary key.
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
