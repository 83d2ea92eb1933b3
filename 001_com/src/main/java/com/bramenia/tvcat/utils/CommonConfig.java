/*
 * Persists app state in two places: scalar settings (the current index per section, the
 * first-launch flag, a jar version per section, and JSON-encoded title lists) go to
 * SharedPreferences under CommonEnum names, while favourites and history go through DAOs from
 * ChannelDBManager and ComicDBManager. Channels have two parallel tables, a plain one and an SP
 * one, each with its own DAO and its own set of methods; comics have one. Database rows wrap a
 * Channel or ComicInfo, and the read methods unwrap them. Each change to favourites or history
 * posts a FaviorEvent or HistoryEvent after the DAO call returns.
 */
package com.bramenia.tvcat.utils;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.ComicInfo;
import com.bramenia.tvcat.UApp;
import com.bramenia.tvcat.ui.bean.ChannelFavour;
import com.bramenia.tvcat.ui.bean.ChannelHistory;
import com.bramenia.tvcat.ui.bean.ChannelSPFavour;
import com.bramenia.tvcat.ui.bean.ChannelSPHistory;
import com.bramenia.tvcat.ui.bean.ComicFavour;
import com.bramenia.tvcat.ui.bean.ComicHistory;
import com.bramenia.tvcat.ui.event.FaviorEvent;
import com.bramenia.tvcat.ui.event.HistoryEvent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Static helpers that keep user settings in SharedPreferences via SPStaticUtils and keep favourites and
 * history in the channel and comic databases. Every change to favourites or history posts an event
 * so open screens can reload.
 */
public class CommonConfig {

    /**
     * Stored under the enum constant's name; getSourceCurrentIndex reads it back with a default of
     * 0.
     */
    public static void setSourceCurrentIndex(int index) {
        SPStaticUtils.put(CommonEnum.SOURCE_CURRENT_INDEX.name(), index);
    }

    public static int getVideoCurrentIndex() {
        // Returns 0 when nothing has been stored yet, so a fresh install starts at index 0.
        return SPStaticUtils.getInt(CommonEnum.VIDEO_CURRENT_INDEX.name(),0);
    }

    public static int getComicCurrentIndex() {
        return SPStaticUtils.getInt(CommonEnum.COMIC_CURRENT_INDEX.name(),0);
    }

    public static int getShortPlayCurrentIndex() {
        return SPStaticUtils.getInt(CommonEnum.SHORTPLAY_CURRENT_INDEX.name(),0);
    }

    /**
     * Source, video, comic and short play each keep their own key, so setting one index leaves the
     * others unchanged.
     */
    public static void setVideoCurrentIndex(int index) {
        SPStaticUtils.put(CommonEnum.VIDEO_CURRENT_INDEX.name(), index);
    }

    public static void setComicCurrentIndex(int index) {
        SPStaticUtils.put(CommonEnum.COMIC_CURRENT_INDEX.name(), index);
    }

    public static void setShortPlayCurrentIndex(int index) {
        SPStaticUtils.put(CommonEnum.SHORTPLAY_CURRENT_INDEX.name(), index);
    }

    /**
     * Looks up the favourite row by channel id and returns the Channel stored in that row, not the
     * argument. Null means the channel is not a favourite, and a null argument throws on getId.
     */
    public static Channel getFaviorChannel(Channel channel) {
        ChannelFavour channels = ChannelDBManager.getInstance(UApp.getApplication()).favourDao().getChannelById(channel.getId());
        if (channels == null) {
            return null;
        }
        return channels.getFavourChannel();
    }

    /**
     * Same lookup as getFaviorChannel, but against the SP favourites table, which is kept separate
     * from the plain one.
     */
    public static Channel getFaviorSPChannel(Channel channel) {
        ChannelSPFavour channels = ChannelDBManager.getInstance(UApp.getApplication()).favourSPDao().getChannelById(channel.getId());
        if (channels == null) {
            return null;
        }
        return channels.getFavourChannel();
    }

    public static ComicInfo getFavourComic(ComicInfo channel) {
        // Comics are matched here by title, not comicId, so several rows can match; only the first
        // row the DAO returns is used.
        List<ComicFavour> channels = ComicDBManager.getInstance(UApp.getApplication()).favourDao().getChannelByTitle(channel.getTitle());
        if (channels == null || channels.isEmpty()) {
            return null;
        }
        return channels.get(0).getFavourComic();
    }

    public static List<Channel> getFaviorChannels() {
        // Unwraps each row into its Channel in the order the DAO returns them; an empty table
        // gives an empty list.
        List<ChannelFavour> allChannelFavour = ChannelDBManager.getInstance(UApp.getApplication()).favourDao().getAllChannelFavour();
        List<Channel> channels = new ArrayList<>();
        for (int i = 0; i < allChannelFavour.size(); i++) {
            channels.add(allChannelFavour.get(i).getFavourChannel());
        }

        return channels;
    }

    public static List<Channel> getFaviorSPChannels() {
        List<ChannelSPFavour> allChannelFavour = ChannelDBManager.getInstance(UApp.getApplication()).favourSPDao().getAllChannelFavour();
        List<Channel> channels = new ArrayList<>();
        for (int i = 0; i < allChannelFavour.size(); i++) {
            channels.add(allChannelFavour.get(i).getFavourChannel());
        }

        return channels;
    }

    /**
     * Comic counterpart of getFaviorChannels, unwrapping ComicFavour rows.
     */
    public static List<ComicInfo> getFavourComics() {
        List<ComicFavour> allChannelFavour = ComicDBManager.getInstance(UApp.getApplication()).favourDao().getAllChannelFavour();
        List<ComicInfo> channels = new ArrayList<>();
        for (int i = 0; i < allChannelFavour.size(); i++) {
            channels.add(allChannelFavour.get(i).getFavourComic());
        }

        return channels;
    }

    /**
     * Wraps the channel in a new row and inserts it without first checking for an existing
     * favourite; what happens to a repeated id is left to the DAO's insert.
     */
    public static void setFaviorChannels(Channel channels) {
        ChannelFavour channelFavour = new ChannelFavour();
        channelFavour.addFavour(channels);
        ChannelDBManager.getInstance(UApp.getApplication()).favourDao().insertChannelFavour(channelFavour);
        // Posted after the insert returns, so a subscriber that re-queries on this event sees the
        // new row.
        EventBus.getDefault().post(new FaviorEvent("updated_channels"));
    }

    public static void setFaviorSPChannels(Channel channels) {
        ChannelSPFavour channelFavour = new ChannelSPFavour();
        channelFavour.addFavour(channels);
        ChannelDBManager.getInstance(UApp.getApplication()).favourSPDao().insertChannelFavour(channelFavour);
        // SP favourites post the same tag as plain favourites, so a listener cannot tell from the
        // event which table changed.
        EventBus.getDefault().post(new FaviorEvent("updated_channels"));
    }

    /**
     * Upsert keyed by comicId: if a row exists, its primary id is copied onto the new row so
     * updateChannelFavour overwrites it instead of adding a second favourite. Example: an existing
     * row with id 7 for comicId "c1" gives the new row id 7, which then replaces it.
     */
    public static void setFavourComics(ComicInfo channels) {
        ComicFavour channelFavour = new ComicFavour();
        channelFavour.addFavourComic(channels);
        ComicFavour channelHistoryByComicId = ComicDBManager.getInstance(UApp.getApplication()).favourDao().getChannelFavourByComicId(channels.getComicId());
        if (channelHistoryByComicId != null) {
            channelFavour.setId(channelHistoryByComicId.getId());
            ComicDBManager.getInstance(UApp.getApplication()).favourDao().updateChannelFavour(channelFavour);
        } else {
            ComicDBManager.getInstance(UApp.getApplication()).favourDao().insertChannelFavour(channelFavour);
        }
        EventBus.getDefault().post(new FaviorEvent("updated_channels"));
    }

    /**
     * Deletes by channel id and always returns true, whether or not a row existed.
     */
    public static boolean removeFaviorChannel(Channel channel) {
        ChannelDBManager.getInstance(UApp.getApplication()).favourDao().deleteChannelFavour(channel.getId());
        EventBus.getDefault().post(new FaviorEvent("updated_channels"));
        return true;
    }

    public static boolean removeFaviorSPChannel(Channel channel) {
        ChannelDBManager.getInstance(UApp.getApplication()).favourSPDao().deleteChannelFavour(channel.getId());
        EventBus.getDefault().post(new FaviorEvent("updated_channels"));
        return true;
    }

    /**
     * Collects ids in input order and deletes them in one DAO call; an empty list still posts the
     * event.
     */
    public static boolean removeMoreFavoriteChannel(List<Channel> channel) {
        List<Long> chantentIds = new ArrayList<>();
        for (int i = 0; i < channel.size(); i++) {
            chantentIds.add(channel.get(i).getId());
        }
        ChannelDBManager.getInstance(UApp.getApplication()).favourDao().deleteChannelsByChannelIds(chantentIds);
        EventBus.getDefault().post(new FaviorEvent("updated_channels"));
        return true;
    }

    /**
     * Deletes by comicId strings, unlike the title-based lookup in getFavourComic.
     */
    public static boolean removeMoreFavoriteComics(List<ComicInfo> channel) {
        List<String> chantentIds = new ArrayList<>();
        for (int i = 0; i < channel.size(); i++) {
            chantentIds.add(channel.get(i).getComicId());
        }
        ComicDBManager.getInstance(UApp.getApplication()).favourDao().deleteChannelsByChannelComicIds(chantentIds);
        EventBus.getDefault().post(new FaviorEvent("updated_channels"));
        return true;
    }

    public static boolean removeMoreFavoriteSPChannel(List<Channel> channel) {
        List<Long> chantentIds = new ArrayList<>();
        for (int i = 0; i < channel.size(); i++) {
            chantentIds.add(channel.get(i).getId());
        }
        ChannelDBManager.getInstance(UApp.getApplication()).favourSPDao().deleteChannelsByChannelIds(chantentIds);
        EventBus.getDefault().post(new FaviorEvent("updated_channels"));
        return true;
    }

    /**
     * Removes by comicId and reports true whatever the DAO did.
     */
    public static boolean removeFavourComic(ComicInfo channel) {
        ComicDBManager.getInstance(UApp.getApplication()).favourDao().deleteChannelFavourByComicId(channel.getComicId());
        EventBus.getDefault().post(new FaviorEvent("updated_channels"));
        return true;
    }

    public static List<String> getHistoryChannelTitles() {
        if (TextUtils.isEmpty(CommonEnum.HISTORY_CHANNELS_TITLE.name())) {
            return new ArrayList<>();
        }
        // Reads the JSON array written by setHistoryChannelTitles. A missing or blank stored value
        // makes Gson return null, which becomes an empty mutable list so callers can always add to
        // the result.
        List<String> favorites = GsonUtils.fromJson(SPStaticUtils.getString(CommonEnum.HISTORY_CHANNELS_TITLE.name()), new TypeToken<List<String>>() {
        }.getType());
        if (favorites == null) favorites = new ArrayList<>();
        return favorites;
    }

    /**
     * Same decoding as getHistoryChannelTitles, under the comic title key.
     */
    public static List<String> getHistoryComicTitles() {
        if (TextUtils.isEmpty(CommonEnum.HISTORY_COMIC_TITLE.name())) {
            return new ArrayList<>();
        }
        List<String> favorites = GsonUtils.fromJson(SPStaticUtils.getString(CommonEnum.HISTORY_COMIC_TITLE.name()), new TypeToken<List<String>>() {
        }.getType());
        if (favorites == null) favorites = new ArrayList<>();
        return favorites;
    }

    /**
     * Same decoding as getHistoryChannelTitles, under the short play title key.
     */
    public static List<String> getHistoryShortPlayTitles() {
        if (TextUtils.isEmpty(CommonEnum.HISTORY_SHORTPLAY_TITLE.name())) {
            return new ArrayList<>();
        }
        List<String> favorites = GsonUtils.fromJson(SPStaticUtils.getString(CommonEnum.HISTORY_SHORTPLAY_TITLE.name()), new TypeToken<List<String>>() {
        }.getType());
        if (favorites == null) favorites = new ArrayList<>();
        return favorites;
    }

    /**
     * History lookup by channel id; returns the stored Channel, or null if it was never recorded.
     */
    public static Channel getHistoryChannel(Channel channel) {
        ChannelHistory channels = ChannelDBManager.getInstance(UApp.getApplication()).historyDao().getChannelById(channel.getId());
        if (channels == null) {
            return null;
        }
        return channels.getHistoryChannel();
    }

    public static Channel getSPHistoryChannel(Channel channel) {
        ChannelSPHistory channels = ChannelDBManager.getInstance(UApp.getApplication()).historySPDao().getChannelById(channel.getId());
        if (channels == null) {
            return null;
        }
        return channels.getHistoryChannel();
    }

    /**
     * Like getFavourComic, this matches by title and takes the first row.
     */
    public static ComicInfo getHistoryComic(ComicInfo channel) {
        List<ComicHistory> channels = ComicDBManager.getInstance(UApp.getApplication()).historyDao().getChannelByTitle(channel.getTitle());
        if (channels == null || channels.isEmpty()) {
            return null;
        }
        return channels.get(0).getHistoryComic();
    }

    /**
     * Unwraps history rows in DAO order.
     */
    public static List<Channel> getHistoryChannels() {
        List<ChannelHistory> allChannelHistory = ChannelDBManager.getInstance(UApp.getApplication()).historyDao().getAllChannelHistory();
        List<Channel> channels = new ArrayList<>();
        for (int i = 0; i < allChannelHistory.size(); i++) {
            channels.add(allChannelHistory.get(i).getHistoryChannel());
        }

        return channels;
    }

    public static List<Channel> getSPHistoryChannels() {
        List<ChannelSPHistory> allChannelHistory = ChannelDBManager.getInstance(UApp.getApplication()).historySPDao().getAllChannelHistory();
        List<Channel> channels = new ArrayList<>();
        for (int i = 0; i < allChannelHistory.size(); i++) {
            channels.add(allChannelHistory.get(i).getHistoryChannel());
        }

        return channels;
    }

    public static List<ComicInfo> getHistoryComics() {
        List<ComicHistory> allChannelHistory = ComicDBManager.getInstance(UApp.getApplication()).historyDao().getAllChannelHistory();
        List<ComicInfo> channels = new ArrayList<>();
        for (int i = 0; i < allChannelHistory.size(); i++) {
            channels.add(allChannelHistory.get(i).getHistoryComic());
        }

        return channels;
    }

    /**
     * Always inserts a new history row; unlike setHistoryComics, it does not look up an existing
     * entry first.
     */
    public static void setHistoryChannels(Channel channel) {
        ChannelHistory channelHistory = new ChannelHistory();
        channelHistory.addHistory(channel);
        ChannelDBManager.getInstance(UApp.getApplication()).historyDao().insertChannelHistory(channelHistory);
        EventBus.getDefault().post(new HistoryEvent("updated_channels"));
    }

    public static void setSPHistoryChannels(Channel channel) {
        ChannelSPHistory channelHistory = new ChannelSPHistory();
        channelHistory.addHistory(channel);
        ChannelDBManager.getInstance(UApp.getApplication()).historySPDao().insertChannelHistory(channelHistory);
        // SP history posts UPDATE_SP_CHANNELS instead of the updated_channels tag used by the
        // other history methods, so subscribers can tell that the SP table changed.
        EventBus.getDefault().post(new HistoryEvent("UPDATE_SP_CHANNELS"));
    }

    /**
     * Same upsert by comicId as setFavourComics, so opening a comic again refreshes its history
     * row rather than adding another.
     */
    public static void setHistoryComics(ComicInfo channel) {
        ComicHistory channelHistory = new ComicHistory();
        channelHistory.addHistoryComic(channel);
        ComicHistory channelHistoryByComicId = ComicDBManager.getInstance(UApp.getApplication()).historyDao().getChannelHistoryByComicId(channel.getComicId());
        if (channelHistoryByComicId != null) {
            channelHistory.setId(channelHistoryByComicId.getId());
            ComicDBManager.getInstance(UApp.getApplication()).historyDao().updateComicHistory(channelHistory);
        } else {
            ComicDBManager.getInstance(UApp.getApplication()).historyDao().insertChannelHistory(channelHistory);
        }

        EventBus.getDefault().post(new HistoryEvent("updated_channels"));
    }

    /**
     * Bulk delete by channel id; returns true regardless of how many rows matched.
     */
    public static boolean removeMoreHistoryChannel(List<Channel> channel) {
        List<Long> chantentIds = new ArrayList<>();
        for (int i = 0; i < channel.size(); i++) {
            chantentIds.add(channel.get(i).getId());
        }
        ChannelDBManager.getInstance(UApp.getApplication()).historyDao().deleteChannelsByChannelIds(chantentIds);
        EventBus.getDefault().post(new HistoryEvent("updated_channels"));
        return true;
    }

    public static boolean removeMoreHistoryComics(List<ComicInfo> channel) {
        List<String> chantentIds = new ArrayList<>();
        for (int i = 0; i < channel.size(); i++) {
            chantentIds.add(channel.get(i).getComicId());
        }
        ComicDBManager.getInstance(UApp.getApplication()).historyDao().deleteChannelsByChannelComicIds(chantentIds);
        EventBus.getDefault().post(new HistoryEvent("updated_channels"));
        return true;
    }

    public static boolean removeMoreSPHistoryChannel(List<Channel> channel) {
        List<Long> chantentIds = new ArrayList<>();
        for (int i = 0; i < channel.size(); i++) {
            chantentIds.add(channel.get(i).getId());
        }
        ChannelDBManager.getInstance(UApp.getApplication()).historySPDao().deleteChannelsByChannelIds(chantentIds);
        // Uses the SP tag, matching setSPHistoryChannels.
        EventBus.getDefault().post(new HistoryEvent("UPDATE_SP_CHANNELS"));
        return true;
    }


    /**
     * An empty argument clears the stored list by writing an empty string, which the getter turns
     * back into an empty list. Otherwise the new titles are appended to the stored ones and
     * duplicates are dropped, keeping the first occurrence: stored [A, B] plus [B, C] gives [A, B,
     * C], so a repeated title keeps its old position.
     */
    public static void setHistoryChannelTitles(List<String> titles) {
        if (titles.isEmpty()) {
            SPStaticUtils.put(CommonEnum.HISTORY_CHANNELS_TITLE.name(), "");
            return;
        }
        List<String> channels = getHistoryChannelTitles();
        channels.addAll(titles);
        // LinkedHashSet drops duplicates and keeps insertion order; a plain HashSet would lose the
        // order.
        List<String> newChannels = new ArrayList<>(new LinkedHashSet<>(channels));
        SPStaticUtils.put(CommonEnum.HISTORY_CHANNELS_TITLE.name(), GsonUtils.toJson(newChannels));
    }

    /**
     * Same merge and de-duplication as setHistoryChannelTitles, under the comic title key.
     */
    public static void setHistoryComicTitles(List<String> titles) {
        if (titles.isEmpty()) {
            SPStaticUtils.put(CommonEnum.HISTORY_COMIC_TITLE.name(), "");
            return;
        }
        List<String> channels = getHistoryComicTitles();
        channels.addAll(titles);
        List<String> newChannels = new ArrayList<>(new LinkedHashSet<>(channels));
        SPStaticUtils.put(CommonEnum.HISTORY_COMIC_TITLE.name(), GsonUtils.toJson(newChannels));
    }

    /**
     * Same merge and de-duplication as setHistoryChannelTitles, under the short play title key.
     */
    public static void setHistoryShortPlayTitles(List<String> titles) {
        if (titles.isEmpty()) {
            SPStaticUtils.put(CommonEnum.HISTORY_SHORTPLAY_TITLE.name(), "");
            return;
        }
        List<String> channels = getHistoryShortPlayTitles();
        channels.addAll(titles);
        List<String> newChannels = new ArrayList<>(new LinkedHashSet<>(channels));
        SPStaticUtils.put(CommonEnum.HISTORY_SHORTPLAY_TITLE.name(), GsonUtils.toJson(newChannels));
    }

    public static int getSourceCurrentIndex() {
        return SPStaticUtils.getInt(CommonEnum.SOURCE_CURRENT_INDEX.name(),0);
    }

    /**
     * Defaults to true, so this reports a first launch until setIsFirstLauncher(false) has been
     * stored.
     */
    public static boolean isFirstLauncher() {
        return SPStaticUtils.getBoolean(CommonEnum.IS_FIRST_LAUNCHER.name(),true);
    }

    public static void setIsFirstLauncher(boolean b) {
        SPStaticUtils.put(CommonEnum.IS_FIRST_LAUNCHER.name(), b);
    }

    /**
     * Returns 0 when no version has been saved for this section.
     */
    public static long getVideoJarVersion() {
        return SPStaticUtils.getLong(CommonEnum.VIDEO_JAR_VERSION.name(),0);
    }

    public static long getComicJarVersion() {
        return SPStaticUtils.getLong(CommonEnum.COMIC_JAR_VERSION.name(), 0);
    }
    public static long getShortPlayJarVersion() {
        return SPStaticUtils.getLong(CommonEnum.SHORTPLAY_JAR_VERSION.name(),0);
    }

    /**
     * Each section's version is stored separately as a long.
     */
    public static void setVideoJarVersion(long s) {
        SPStaticUtils.put(CommonEnum.VIDEO_JAR_VERSION.name(), s);
    }

    public static void setComicJarVersion(long s) {
        SPStaticUtils.put(CommonEnum.COMIC_JAR_VERSION.name(), s);
    }
    public static void setShortPlayJarVersion(long s) {
        SPStaticUtils.put(CommonEnum.SHORTPLAY_JAR_VERSION.name(), s);
    }
}
