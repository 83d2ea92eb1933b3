package com.bramenia.tvcat.ui.service;

import android.app.Notification;
import android.content.Context;

/**
 * Notification基类
 *
 */
public abstract class BaseNotification {

    /**
     * 初始化 Notification
     *
     * @param context 上下文
     * @param title   通知标题
     */
    public abstract void initNotification(Context context, String title, int type, int channelId, int sort);

    /**
     * 下载过程更新进度
     *
     * @param title    通知标题
     * @param progress 当前进度
     */
    public abstract void onUpdateProgress(String title, int progress, int type);

    /**
     * 下载完成
     *
     * @param title 通知标题
     */
    public abstract void onFinished(String title, int finishState, int type);

    /**
     * 发送 Notification
     */
    public abstract void sendNotify();

    /**
     * 取消Notification
     */
    public abstract void cancel();

    /**
     * DownloadService passes this and getNotifiyId() straight to startForeground, so both must be
     * ready once initNotification returns.
     */
    public abstract  Notification getNotification();
    /**
     * Id used for every notify and cancel call on this notification.
     */
    public abstract  int getNotifiyId();

}
