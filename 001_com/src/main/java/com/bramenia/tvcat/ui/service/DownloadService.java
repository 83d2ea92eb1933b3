/*
 * Runs downloads in the background and mirrors each one as a notification. On creation it
 * subscribes to EventBus and re-queues every task stored in the downloading table, spaced 200 ms
 * apart on the main thread. DownLoadTaskEvent messages drive the rest: start_url adds a task,
 * download_listen creates a notification and puts the service in the foreground with it, progress
 * and success update that notification, and error or pause cancel it. Notifications are kept in a
 * map keyed by task name, which is the "title@episode" string built in start_url.
 * stopForegroundIfIdle leaves the foreground once the table shows no running or pending task.
 */
package com.bramenia.tvcat.ui.service;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.blankj.utilcode.util.ThreadUtils;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.LogUtils;
import com.bramenia.tvcat.download.M3U8DownloaderPro;
import com.bramenia.tvcat.download.M3U8Library;
import com.bramenia.tvcat.download.OnTaskDownloadListener;
import com.bramenia.tvcat.download.bean.M3U8Task;
import com.bramenia.tvcat.download.control.DownloadPresenter;
import com.bramenia.tvcat.download.db.M3U8dbManager;
import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;
import com.bramenia.tvcat.download.server.DownLoadTaskEvent;
import com.bramenia.tvcat.ui.bean.DownLoadBean;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 下载服务
 */
public class DownloadService extends Service {

    private static final String TAG = DownloadService.class.getSimpleName();

    /**
     * 按任务名保存的下载通知
     */
    Map<String, DownloadNotification> downloadNotificationHashMap = new HashMap<>();




    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.eTag(TAG, "onCreate");
        // Registration here and the matching unregister in onDestroy confine event handling to the
        // service's lifetime.
        EventBus.getDefault().register(this);
        DownloadPresenter.updatePauseState();
        startPauseDownloadTask();
    }

    private void startPauseDownloadTask() {
        List<M3u8DownloadingInfo> downingList = M3U8dbManager.getInstance(M3U8Library.getContext())
                .downingDao().getAll();
        // A null or empty table means there is nothing to resume.
        if (downingList == null || downingList.size() == 0) {
            return;
        }
        // The i-th stored task starts after (i+1)×200 ms, so the first starts at 200 ms, the
        // second at 400 ms and the third at 600 ms, one after another instead of all at once.
        int[] num = {1};
        for (int i = 0; i < downingList.size(); i++) {
            M3u8DownloadingInfo item = downingList.get(i);
            // 依次间隔 200ms 恢复下载任务
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // null is passed as the listener, so resumed tasks get no callbacks from this
                    // service.
                    M3U8DownloaderPro.getInstance().download(item.getChannelId(), item.getTaskData(),
                            item.getTaskName(), item.getTaskPoster(), item.getChannelType(),
                            item.getSort(), null);
                }
            }, num[0] * 200L);
            num[0]++;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind; the service works only as a started service.
        return null;
    }

    /**
     * Every callback body is empty, so this listener acts on nothing; the service changes
     * notifications only in onMessageEvent.
     */
    private OnTaskDownloadListener mOnTaskDownloadListener = new OnTaskDownloadListener() {

        @Override
        public void onStart(M3U8Task task) {

        }

        @Override
        public void onListen(M3U8Task task) {
        }

        @Override
        public void onDownloading(M3U8Task task, long totalFileSize, long itemFileSize, int totalTs, int curTs, String url) {
        }

        @Override
        public void onSuccess(M3U8Task task) {
        }

        @Override
        public void onError(M3U8Task task, Throwable errorMsg) {
        }

        @Override
        public void onPause(M3U8Task task) {
        }

        @Override
        public void onStartDownload(M3U8Task task, int totalTs, int curTs) {
        }

        @Override
        public void onProgress(M3U8Task task) {
        }
    };


    /**
     * Runs on the main thread, so the notification and foreground calls happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("ForegroundServiceType")
    public void onMessageEvent(DownLoadTaskEvent event) {
        switch (event.getType()) {
            case "start_url": {
                DownLoadBean downLoadBean = (DownLoadBean) event.getMessage();
                int id = downLoadBean.getChannelId();
                String url = downLoadBean.getChannelEpisode().getPlayUrl();
                String title = downLoadBean.getTitle();
                // The task name joins the show title and the episode title with '@'.
                // DownloadNotification splits it back on that character, and later events find the
                // notification by this same name.
                DownloadPresenter.addM3u8Task(DownloadService.this, id, url, downLoadBean.getTitle()
                                + "@" + downLoadBean.getChannelEpisode().getTitle(), downLoadBean.getImageUrl(),
                        downLoadBean.getChannelEpisode().getChannelType()
                        , downLoadBean.getChannelEpisode().getSort(), mOnTaskDownloadListener);
                LogUtils.eTag(TAG, "START_URL" + "--url: " + url + "  channel-title:  " + title + "  title:  "
                        + downLoadBean.getChannelEpisode().getTitle() + "  type:  " + downLoadBean.getChannelEpisode().getChannelType());
                break;
            }
            case "download_progress": {
                M3U8Task task = (M3U8Task) event.getMessage();
                // With no entry, no download_listen was seen for this name, and the update is
                // skipped.
                Object notifyObject = downloadNotificationHashMap.get(task.getName());
                if (notifyObject != null) {
                    DownloadNotification notification = (DownloadNotification) notifyObject;
                    notification.onUpdateProgress(task.getName(), (int) task.getProgress(), task.getChannelType());
                }
                break;
            }
            case "download_success": {
                M3U8Task task = (M3U8Task) event.getMessage();
                Object notifyObject = downloadNotificationHashMap.get(task.getName());
                if (notifyObject != null) {
                    DownloadNotification notification = (DownloadNotification) notifyObject;
                    notification.onFinished(task.getName(), (int) task.getProgress(), task.getChannelType());
                }
                // Runs after the update, so the finished notification stays on screen when the
                // foreground ends.
                stopForegroundIfIdle();
                break;
            }

            case "download_listen": {
                M3U8Task task = (M3U8Task) event.getMessage();
                DownloadNotification notification = new DownloadNotification();
                notification.initNotification(DownloadService.this, task.getName(), task.getChannelType(), task.getChannelId(), task.getSort());
                // The foreground state uses this task's notification; a later download_listen
                // switches it to the newer one.
                startForeground(notification.getNotifiyId(), notification.getNotification());
                downloadNotificationHashMap.put(task.getName(), notification);
                break;
            }

            case "download_error":
            case "download_pause": {
                M3U8Task task = (M3U8Task) event.getMessage();
                // stopForeground(false) leaves the notification in place, so the cancel below is
                // what clears it.
                stopForegroundIfIdle();
                Object notifyObject = downloadNotificationHashMap.get(task.getName());
                if (notifyObject != null) {
                    DownloadNotification notification = (DownloadNotification) notifyObject;
                    notification.cancel();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Leaves the foreground state once no task is running or waiting; the last notification stays.
     */
    private void stopForegroundIfIdle() {
        // Reads the table on every call, and a single running or pending row keeps the service in
        // the foreground.
        for (M3u8DownloadingInfo info : M3U8dbManager.getInstance(M3U8Library.getContext()).downingDao().getAll()) {
            if (info.isRunningTask() || info.isPendingTask()) {
                return;
            }
        }
        // false keeps the current notification on screen.
        stopForeground(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.eTag(TAG, "onStartCommand");
        // Returns the base class's default restart mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.eTag(TAG, "onDestroy");
        // Matches the registration in onCreate, so the bus keeps no reference after destroy.
        EventBus.getDefault().unregister(this);
    }
}
