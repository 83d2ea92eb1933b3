/*
 * Static helpers over the download database. A startup pass marks rows left pending or running as
 * paused, and adding a task writes its t_m3u8_downing row before passing the task to
 * M3U8DownloaderPro. Other helpers look up a URL by task id and record watch positions. The row
 * must exist before download runs, since the engine's saves only update existing rows.
 */
package com.bramenia.tvcat.download.control;

import android.content.Context;

import com.bramenia.tvcat.download.M3U8Downloader;
import com.bramenia.tvcat.download.M3U8DownloaderPro;
import com.bramenia.tvcat.download.M3U8Library;
import com.bramenia.tvcat.download.OnTaskDownloadListener;
import com.bramenia.tvcat.download.bean.M3U8TaskState;
import com.bramenia.tvcat.download.db.M3U8dbManager;
import com.bramenia.tvcat.download.db.dao.DoneDao;
import com.bramenia.tvcat.download.db.dao.DowningDao;
import com.bramenia.tvcat.download.db.table.M3u8DoneInfo;
import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;

import java.util.List;

/**
 * Task rows of the download database. The task id of a row is M3U8Downloader.getTaskId(url).
 */
public class DownloadPresenter {

    /**
     * Rows that a stopped process left waiting or running are marked paused.
     */
    public static void updatePauseState() {
        DowningDao dao = M3U8dbManager.getInstance(M3U8Library.getContext()).downingDao();
        for (M3u8DownloadingInfo info : dao.getAll()) {
            if (info.isPendingTask() || info.isRunningTask()) {
                // Progress and size stay as saved, so a later download resumes from them.
                info.setTaskState(M3U8TaskState.PAUSE);
                dao.update(info);
            }
        }
    }

    /**
     * Adds a t_m3u8_downing row for a new URL and starts it; a URL already finished is left alone.
     */
    public static void addM3u8Task(Context context, int channelId, String url, String taskName, String poster,
                                   int channelType, int sort, OnTaskDownloadListener listener) {
        M3U8dbManager db = M3U8dbManager.getInstance(context);
        String taskId = M3U8Downloader.getTaskId(url);
        // A finished URL starts no download and calls no listener.
        if (!db.doneDao().getById(taskId).isEmpty()) {
            return;
        }
        // An existing row is kept as it is, so a paused task keeps its saved progress, and
        // download refreshes only the engine's in-memory metadata.
        if (db.downingDao().getById(taskId).isEmpty()) {
            M3u8DownloadingInfo info = new M3u8DownloadingInfo();
            info.setTaskId(taskId);
            info.setTaskName(taskName);
            info.setTaskPoster(poster);
            info.setTaskState(M3U8TaskState.DEFAULT);
            info.setTaskData(url);
            info.setChannelType(channelType);
            info.setSort(sort);
            info.setChannelId(channelId);
            db.downingDao().insert(info);
        }
        M3U8DownloaderPro.getInstance().download(channelId, url, taskName, poster, channelType, sort, listener);
    }

    /**
     * The URL of the unfinished task with this id, or null.
     */
    public static String getTaskById(String taskId) {
        List<M3u8DownloadingInfo> infos = M3U8dbManager.getInstance(M3U8Library.getContext()).downingDao()
                .getById(taskId);
        // When several rows share the id, the first row's URL is returned.
        return infos.isEmpty() ? null : infos.get(0).getTaskData();
    }

    public static void updateDoneWatch(String url, long position, long duration) {
        DoneDao dao = M3U8dbManager.getInstance(M3U8Library.getContext()).doneDao();
        // Updates every done row with this id; for a URL that has not finished nothing changes.
        for (M3u8DoneInfo info : dao.getById(M3U8Downloader.getTaskId(url))) {
            info.setWatchPosition(position);
            info.setWatchDuration(duration);
            dao.update(info);
        }
    }
}
