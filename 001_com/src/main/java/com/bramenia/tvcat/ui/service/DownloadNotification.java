/*
 * Shows one download's progress as a status-bar notification and keeps it current as the download
 * moves on. initNotification must run first: it sets the notification id, creates the channel on
 * Android O and later, builds the builder, and posts a first notification at zero progress.
 * onUpdateProgress and onFinished then rewrite the text and the bar on that same builder and
 * repost it under the same id through sendNotify. cancel removes the notification. Until
 * initNotification has run, the builder and manager are null, so those methods do nothing.
 */
package com.bramenia.tvcat.ui.service;

import androidx.core.app.NotificationCompat;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.MainActivity;

/**
 * 下载通知
 */
public class DownloadNotification extends BaseNotification {

    /**
     * Every instance uses this one channel id, so all download notifications go into the same
     * channel.
     */
    private static final String CHANNEL_ID = "download";
    private static final String CHANNEL_NAME = "正在下载";
    private NotificationManager mManager;
    private NotificationCompat.Builder mBuilder;
    private Notification mNotification;
    /**
     * Holds 1 until initNotification replaces it with channelId plus sort.
     */
    private int mNotifiyId = 1;


    @TargetApi(value = Build.VERSION_CODES.O)
    private static void createNotificationChannel(Context context, String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    public void cancel() {
        if (mManager != null) {
            mManager.cancel(mNotifiyId);
        }
    }

    @Override
    public Notification getNotification() {
        return mNotification;
    }

    @Override
    public int getNotifiyId() {
        return mNotifiyId;
    }

    @Override
    public void initNotification(Context context, String title, int type, int channelId, int sort) {
        LogUtils.eTag("XDD", "initNotification:  " + channelId + "  " + sort);
        // The id adds the channel and the episode number: channelId 500 with sort 3 gives 503, and
        // later notify and cancel calls use 503.
        mNotifiyId = channelId + sort;
        // Notification channels exist only from Android O, so older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        }
        int pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        String body ;
        // 标题格式为 "名称@集数"
        String[] names = title.split("@");
        // For the TV and variety types the title must contain an '@', or names[1] is out of range.
        // For example, "Show@12" becomes "Show 第12集" for TV and "Show 12期" for variety, and any
        // other type shows only the text before the first '@'.
        if(type == ChannelEnums.TV.getType()) {
            body = names[0] + " 第" + names[1] + "集";
        } else if(type == ChannelEnums.VARIETY.getType()) {
            body = names[0] + " " + names[1] + "期";
        } else {
            body = names[0];
        }
        // Tapping the notification opens MainActivity in a fresh task with the extra download_ui
        // set.
        Intent intent1 = new Intent(context, MainActivity.class);
        intent1.putExtra("download_ui", "download_ui");
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Apps targeting Android 12 and later must set a mutability flag such as FLAG_IMMUTABLE.
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent1, pendingIntentFlag);
        mManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The bar's maximum is 100, so progress is given in percent. setOnlyAlertOnce and
        // setSilent stop the repeated progress posts from alerting again, and with auto-cancel off
        // a tap does not dismiss the notification.
        mBuilder = new NotificationCompat.Builder(context,CHANNEL_ID)
                .setContentTitle(CHANNEL_NAME)
                .setContentText(body)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setAutoCancel(false)
                .setProgress(100, 0, false)
                .setContentIntent(pIntent)
                .setOnlyAlertOnce(true)
                .setSilent(true)
                .setPriority(Notification.VISIBILITY_SECRET)
                .setVisibility(-1);

        // The built notification is kept so the service can pass it to startForeground.
        mNotification = mBuilder.build();
        mManager.notify(mNotifiyId, mNotification);
    }

    @Override
    public void onFinished(String title, int finishState, int type) {
        // finishState sets both the bar position and the percent in the text; a TV title "Show@12"
        // with 100 gives "Show 第12集(100%)". Auto-cancel is switched on here, so a tap now
        // dismisses the notification.
        if (mBuilder != null) {
            String[] names = title.split("@");
            String text = "";
            if(type == ChannelEnums.TV.getType()) {
                text = names[0] + " 第" + names[1] + "集(" + finishState + "%)";
            } else if(type == ChannelEnums.VARIETY.getType()) {
                text = names[0] + " " + names[1] + "期(" + finishState + "%)";
            } else {
                text = names[0] + " (" + finishState + "%)";
            }
            mBuilder.setProgress(100, finishState, false)
                    .setContentText(text)
                    .setVisibility(1)
                    .setAutoCancel(true);
            sendNotify();
        }
    }

    @Override
    public void onUpdateProgress(String title, int progress, int type) {
        // Uses the same text rules as onFinished; progress 45 on a non-series title "Film" gives
        // "Film (45%)".
        if (mBuilder != null) {
            String[] names = title.split("@");
            String text = "";
            if(type == ChannelEnums.TV.getType()) {
                text = names[0] + " 第" + names[1] + "集(" + progress + "%)";
            } else if(type == ChannelEnums.VARIETY.getType()) {
                text = names[0] + " " + names[1] + "期(" + progress + "%)";
            } else {
                text = names[0] + " (" + progress + "%)";
            }
            mBuilder.setProgress(100, progress, false)
                    .setContentText(text);
            sendNotify();
        }
    }

    @Override
    public void sendNotify() {
        if (mManager != null && mBuilder != null) {
            // Builds a fresh notification from the builder's current state and reposts it under
            // the same id, which replaces the one on screen.
            mManager.notify(mNotifiyId, mBuilder.build());
        }
    }

}
