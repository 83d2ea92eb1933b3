package com.bramenia.tvcat.ui.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.bramenia.eprendre.base.utils.ComicInfo;

/**
 * The comicId index serves the DAO's lookup and bulk delete by comicId; because it is not unique,
 * two rows may hold the same comicId.
 */
@Entity(tableName = ComicHistory.TABLE_NAME, indices = @Index("comicId"))
public class ComicHistory {
    /**
     * Copies the display and playback fields but not comicInfo's id, so a freshly built instance
     * keeps id 0 and Room assigns a new key on insert. To overwrite an existing row, call setId
     * first.
     */
    public void addHistoryComic(ComicInfo comicInfo) {
        this.comicId = comicInfo.getComicId();
        this.title = comicInfo.getTitle();
        this.imageUrl = comicInfo.getImageUrl();
        this.focus = comicInfo.getFocus();
        this.score = comicInfo.getScore();
        this.videoCount = comicInfo.getVideoCount();
        this.latestOrder = comicInfo.getLatestOrder();
        this.vodClass = comicInfo.getVodClass();
        this.remarks = comicInfo.getRemarks();
        this.historyEpisode = comicInfo.getHistoryEpisode();
        this.historyEpisodeIntro = comicInfo.getHistoryEpisodeIntro();
        this.historyPosition = comicInfo.getHistoryPosition();
        this.historyDuration = comicInfo.getHistoryDuration();
        // Stamped with the current time instead of being read from comicInfo, so re-saving a
        // record through this method moves it to the top of the newest-first list in
        // getAllChannelHistory.
        this.created = System.currentTimeMillis();
        this.isVault = comicInfo.isVault();
        this.description = comicInfo.getDescription();
        this.playUrl = comicInfo.getPlayUrl();
    }

    public String getComicId() {
        return comicId;
    }

    public long getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getFocus() {
        return focus;
    }

    /**
     * Builds a new ComicInfo on each call and carries the row id so callers can later find or
     * delete this row. created is not carried over, so the timestamp stays only on this entity.
     */
    public ComicInfo getHistoryComic() {
        // The result is a separate object, so changing it does not touch this entity or the stored
        // row.
        ComicInfo comicInfo = new ComicInfo();
        comicInfo.setId(this.id);
        comicInfo.setComicId(this.comicId);
        comicInfo.setTitle(this.title);
        comicInfo.setImageUrl(this.imageUrl);
        comicInfo.setFocus(this.focus);
        comicInfo.setScore(this.score);
        comicInfo.setVideoCount(this.videoCount);
        comicInfo.setLatestOrder(this.latestOrder);
        comicInfo.setVodClass(this.vodClass);
        comicInfo.setRemarks(this.remarks);
        comicInfo.setHistoryEpisode(this.historyEpisode);
        comicInfo.setHistoryEpisodeIntro(this.historyEpisodeIntro);
        comicInfo.setHistoryPosition(this.historyPosition);
        comicInfo.setHistoryDuration(this.historyDuration);
        comicInfo.setVault(this.isVault);
        comicInfo.setDescription(this.description);
        comicInfo.setPlayUrl(this.playUrl);
        return comicInfo;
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

    public String getPlayUrl() {
        return playUrl;
    }

    public String getRemarks() {
        return remarks;
    }

    public float getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public String getVodClass() {
        return vodClass;
    }

    public boolean isVault() {
        return isVault;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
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
     * Setting an id that already exists in the table makes insertChannelHistory replace that row
     * instead of adding one.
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

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVault(boolean vault) {
        isVault = vault;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setVodClass(String vodClass) {
        this.vodClass = vodClass;
    }

    /**
     * The DAO queries spell this T_COMIC_HISTORY, which still matches because SQLite compares
     * table names case-insensitively.
     */
    public static final String TABLE_NAME = "t_comic_history";

    /**
     * With autoGenerate, an id of 0 on insert counts as unset, and SQLite assigns the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "comicId")
    private String comicId;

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

    @ColumnInfo(name = "remarks")
    private String remarks;

    @ColumnInfo(name = "history_episode")
    private int historyEpisode;

    @ColumnInfo(name = "history_episode_intro")
    private String historyEpisodeIntro;

    @ColumnInfo(name = "history_position")
    private long historyPosition;

    @ColumnInfo(name = "history_duration")
    private long historyDuration;

    @ColumnInfo(name = "isVault")
    private boolean isVault;

    /**
     * Milliseconds since the epoch from System.currentTimeMillis; the DAO sorts on this column in
     * descending order, so larger values list first.
     */
    @ColumnInfo(name = "created")
    private long created;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "playUrl")
    private String playUrl;
}
