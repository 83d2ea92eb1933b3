package com.bramenia.tvcat.ui.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.bramenia.eprendre.base.utils.ComicInfo;

/**
 * The comicId index speeds the lookups and deletes keyed by comicId in ComicFavourDao. It is not
 * unique, so the table itself allows several rows with the same comicId.
 */
@Entity(tableName = ComicFavour.TABLE_NAME, indices = {@Index(value = "comicId")})
public class ComicFavour {

    // Table name used by @Entity. ComicFavourDao writes it in uppercase, which SQLite matches
    // case-insensitively.
    public final static String TABLE_NAME = "t_comic_favour";

    // With autoGenerate, an id of 0 on insert lets SQLite assign the next rowid. A non-zero id is
    // written as given and, under a REPLACE insert, overwrites the row that holds it.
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
    // Milliseconds since the epoch, from System.currentTimeMillis in addFavourComic; the DAO lists
    // favourites newest first by this value.
    @ColumnInfo(name = "created")
    private long created;

    // Room stores this boolean as an integer column.
    @ColumnInfo(name = "isVault")
    private boolean isVault;
    @ColumnInfo(name = "description")
    private String description;
    @ColumnInfo(name = "playUrl")
    private String playUrl;

    // id is left untouched, so a new ComicFavour keeps id 0 and gets a fresh row when inserted.
    // created comes from the clock rather than from the source, so each call resets the timestamp.
    public void addFavourComic(ComicInfo channel) {
        this.comicId = channel.getComicId();
        this.title = channel.getTitle();
        this.imageUrl = channel.getImageUrl();
        this.focus = channel.getFocus();
        this.score = channel.getScore();
        this.videoCount = channel.getVideoCount();
        this.latestOrder = channel.getLatestOrder();
        this.vodClass = channel.getVodClass();
        this.remarks = channel.getRemarks();
        this.historyEpisode = channel.getHistoryEpisode();
        this.historyEpisodeIntro = channel.getHistoryEpisodeIntro();
        this.historyPosition = channel.getHistoryPosition();
        this.historyDuration = channel.getHistoryDuration();
        this.created = System.currentTimeMillis();
        this.isVault = channel.isVault();
        this.description = channel.getDescription();
        this.playUrl = channel.getPlayUrl();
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

    // Builds a new ComicInfo on each call and copies the row id across. created is not set on it.
    public ComicInfo getFavourComic() {
        ComicInfo channel = new ComicInfo();
        channel.setId(this.id);
        channel.setComicId(this.comicId);
        channel.setTitle(this.title);
        channel.setImageUrl(this.imageUrl);
        channel.setFocus(this.focus);
        channel.setScore(this.score);
        channel.setVideoCount(this.videoCount);
        channel.setLatestOrder(this.latestOrder);
        channel.setVodClass(this.vodClass);
        channel.setRemarks(this.remarks);
        channel.setHistoryEpisode(this.historyEpisode);
        channel.setHistoryEpisodeIntro(this.historyEpisodeIntro);
        channel.setHistoryPosition(this.historyPosition);
        channel.setHistoryDuration(this.historyDuration);
        channel.setVault(this.isVault);
        channel.setDescription(this.description);
        channel.setPlayUrl(this.playUrl);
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
}
