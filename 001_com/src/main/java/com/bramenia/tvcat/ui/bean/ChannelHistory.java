/*
 * Room entity for table t_channel_history, keyed by id, whose fields mirror a Channel's display
 * and playback fields. addHistory fills every field from a Channel and stamps created with the
 * current time. getHistoryChannel does the reverse and builds a new Channel from the stored
 * fields, so a history row converts to and from Channel. created is the only field treated
 * differently: it comes from the clock, not the Channel, and is not copied back. The remaining
 * members are plain getters and setters that Room uses to read and write columns.
 */
package com.bramenia.tvcat.ui.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.bramenia.eprendre.base.utils.Channel;

/**
 * The table name comes from TABLE_NAME; the DAO's queries write it in upper case, which SQLite
 * treats as the same name.
 */
@Entity(indices = {@Index(value = "id")}, tableName = ChannelHistory.TABLE_NAME)
public class ChannelHistory {
	public static final String TABLE_NAME = "t_channel_history";
	// id is the primary key, so an insert with REPLACE for an existing id overwrites that row
	// instead of adding a second one.
	@PrimaryKey
	@ColumnInfo(name = "id")
	private long id;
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
	// Milliseconds since the epoch, set by addHistory; getAllChannelHistory sorts on it, newest
	// first.
	@ColumnInfo(name = "created")
	private long created;

	// Overwrites every field from the given Channel, including id, so inserting the result with
	// REPLACE supersedes any earlier row for that id. created is set from System.currentTimeMillis
	// instead of being copied, which puts the entry first in the newest-first listing. A null
	// channel throws NullPointerException at the first getter.
	public void addHistory(Channel channel) {
		setId(channel.getId());
		setTitle(channel.getTitle());
		setImageUrl(channel.getImageUrl());
		setFocus(channel.getFocus());
		setScore(channel.getScore());
		setVideoCount(channel.getVideoCount());
		setLatestOrder(channel.getLatestOrder());
		setVodClass(channel.getVodClass());
		setDirector(channel.getDirector());
		setMainCharactor(channel.getMainCharactor());
		setRemarks(channel.getRemarks());
		setChannelType(channel.getChannelType());
		setHistoryEpisode(channel.getHistoryEpisode());
		setHistoryEpisodeIntro(channel.getHistoryEpisodeIntro());
		setHistoryPosition(channel.getHistoryPosition());
		setHistoryDuration(channel.getHistoryDuration());
		setChannelCat(channel.getChannelCat());
		setTypeId(channel.getTypeId());
		setTypeId1(channel.getTypeId1());
		setYear(channel.getYear());
		setRegion(channel.getRegion());
		setSourceName(channel.getSourceName());
		setCreated(System.currentTimeMillis());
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

	public String getFocus() {
		return focus;
	}

	// Builds a new Channel from the stored fields, the reverse of addHistory; created is not
	// passed on, so the stored time stays on this record only.
	public Channel getHistoryChannel() {
		final Channel channel = new Channel();
		channel.setId(getId());
		channel.setTitle(getTitle());
		channel.setImageUrl(getImageUrl());
		channel.setFocus(getFocus());
		channel.setScore(getScore());
		channel.setVideoCount(getVideoCount());
		channel.setLatestOrder(getLatestOrder());
		channel.setVodClass(getVodClass());
		channel.setDirector(getDirector());
		channel.setMainCharactor(getMainCharactor());
		channel.setRemarks(getRemarks());
		channel.setChannelType(getChannelType());
		channel.setHistoryEpisode(getHistoryEpisode());
		channel.setHistoryEpisodeIntro(getHistoryEpisodeIntro());
		channel.setHistoryPosition(getHistoryPosition());
		channel.setHistoryDuration(getHistoryDuration());
		channel.setTypeId(getTypeId());
		channel.setTypeId1(getTypeId1());
		channel.setChannelCat(getChannelCat());
		channel.setYear(getYear());
		channel.setRegion(getRegion());
		channel.setSourceName(getSourceName());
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
