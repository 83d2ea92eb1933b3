/*
 * Shows the pending and running video downloads that are stored in the local database, and lets
 * the user pause or resume one with a tap or delete several of them from an edit mode. initData
 * reloads the shared list mVideoTaskItems, gives it to the adapter and swaps between the list and
 * the empty view. Edit mode is switched only by DownLoadTaskEvent messages from EventBus. The
 * fragment also posts show or hide events so the host can offer editing only when rows exist. A
 * banner ad is created on each view bind and destroyed with the view.
 */
package com.bramenia.tvcat.ui.home.video;

import com.blankj.utilcode.util.ThreadUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.lxj.xpopup.XPopup;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.BaseLazyFragment;
import com.bramenia.tvcat.download.M3U8DownloaderConfig;
import com.bramenia.tvcat.download.M3U8DownloaderPro;
import com.bramenia.tvcat.download.M3U8Library;
import com.bramenia.tvcat.download.OnDeleteTaskListener;
import com.bramenia.tvcat.download.OnTaskDownloadListener;
import com.bramenia.tvcat.download.bean.M3U8Task;
import com.bramenia.tvcat.download.control.DownloadPresenter;
import com.bramenia.tvcat.download.db.M3U8dbManager;
import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;
import com.bramenia.tvcat.download.server.DownLoadTaskEvent;
import com.bramenia.tvcat.ui.home.video.adapter.DownloadingAdapter;
import com.bramenia.tvcat.utils.AdsConstance;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownLoadingFragment extends BaseLazyFragment {
    /**
     * Minimum gap in milliseconds between two accepted taps outside edit mode. For example, a tap
     * at 1000 is accepted, a tap at 1400 is ignored (400 < 600), and a tap at 1700 is accepted.
     */
    private static final long WAIT_TIME = 600L;
    private DownloadingAdapter mDownloadingAdapter;
    private FrameLayout container_ad;
    private RecyclerView recyclerView_down;
    private LinearLayoutCompat layout_no;
    /**
     * Replaced as a whole by initData. Click handlers and adapter callbacks index into it by
     * position, so its order must match the rows the adapter shows.
     */
    private List<M3u8DownloadingInfo> mVideoTaskItems = new ArrayList<>();
    private ConstraintLayout layout_bottom;
    private TextView tv_delete;
    private LinearLayoutCompat layout_check_all;
    private ImageView iv_check_all;
    /**
     * Set only by onMessageEvent. It decides whether an item tap toggles selection or pauses and
     * resumes the download.
     */
    private boolean isEdit = false;
    private boolean isFirst = true;
    private BaseAdView adView;
    /**
     * Time of the last accepted tap. It starts at 0, so the first tap always passes the WAIT_TIME
     * check.
     */
    private long TOUCH_TIME = 0;

    public static DownLoadingFragment newInstance() {
        return new DownLoadingFragment();
    }

    /**
     * Lets the host show its edit control only when there is at least one row to edit.
     */
    private void showHideEditView() {
        if (mVideoTaskItems.size() != 0)
            EventBus.getDefault().post(new DownLoadTaskEvent("download_show_edit"));
        else
            EventBus.getDefault().post(new DownLoadTaskEvent("download_hide_edit"));
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_downloading;
    }

    @Override
    public void initData() {
        // The database read runs on the calling thread. Only the view updates below are moved to
        // the main thread. The runnable needs mDownloadingAdapter and the views that onBindView
        // sets up.
        mVideoTaskItems = M3U8dbManager.getInstance(M3U8Library.getContext()).downingDao().getAll();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDownloadingAdapter.setNewInstance(mVideoTaskItems);
                mDownloadingAdapter.notifyDataSetChanged();
                // With no rows, the empty layout replaces the list.
                if (mVideoTaskItems.size() == 0) {
                    layout_no.setVisibility(View.VISIBLE);
                    recyclerView_down.setVisibility(View.GONE);
                } else {
                    layout_no.setVisibility(View.GONE);
                    recyclerView_down.setVisibility(View.VISIBLE);
                }
                showHideEditView();
            }
        });
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        container_ad = view.findViewById(R.id.container_ad);
        recyclerView_down = view.findViewById(R.id.recyclerView_down);
        layout_no = view.findViewById(R.id.layout_no);
        layout_bottom = view.findViewById(R.id.layout_bottom);
        tv_delete = view.findViewById(R.id.tv_delete);
        layout_check_all = view.findViewById(R.id.layout_check_all);
        iv_check_all = view.findViewById(R.id.iv_check_all);
        // Starts with whatever list is current. On a first bind this is the empty ArrayList, until
        // initData supplies the stored rows.
        mDownloadingAdapter = new DownloadingAdapter(mVideoTaskItems);
        recyclerView_down.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView_down.setAdapter(mDownloadingAdapter);
        mDownloadingAdapter.setOnItemListener(mItemDownloadListener);

        // Takes the task data of the checked rows before the dialog opens. Changing checks while
        // the dialog is open does not change what gets deleted.
        tv_delete.setOnClickListener(v -> {
            List<String> t = new ArrayList<>();
            for (int i = 0; i < mVideoTaskItems.size(); i++) {
                if (mVideoTaskItems.get(i).isChecked()) {
                    t.add(mVideoTaskItems.get(i).getTaskData());
                }
            }
            new XPopup.Builder(getContext())
                    .animationDuration(300)
                    .enableDrag(false)
                    .statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4))
                    .asConfirm("删除下载的视频", "确定要删除选择的下载视频吗？", () ->
                            M3U8DownloaderPro.getInstance().cancelAndDelete(t, new OnDeleteTaskListener() {

                                @Override
                                public void onStart() {
                                    LogUtils.eTag("XDD", "onStart");
                                }

                                @Override
                                public void onStart(M3U8Task m3U8Task) {
                                    LogUtils.eTag("XDD", "onStart");
                                }

                                @Override
                                public void onError(M3U8Task m3U8Task, Throwable errorMsg) {
                                    LogUtils.eTag("XDD", "onError: " + errorMsg.getMessage());
                                }

                                @Override
                                public void onFail() {
                                    LogUtils.eTag("XDD", "onFail");
                                }

                                @Override
                                public void onSuccess() {
                                    LogUtils.eTag("XDD", "onSuccess");
                                    // Keeps the view changes on the main thread, whatever thread
                                    // reports success.
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Reloads the remaining rows. It then resets the
                                            // delete button and the select-all icon to their
                                            // unchecked state and posts the exit event, so the
                                            // host and this fragment's onMessageEvent both leave
                                            // edit mode.
                                            initData();
                                            mDownloadingAdapter.updateEditState(false);
                                            layout_bottom.setVisibility(View.GONE);
                                            tv_delete.setText(R.string.delete);
                                            tv_delete.setClickable(false);
                                            tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
                                            iv_check_all.setImageResource(R.drawable.ic_check_normal);
                                            EventBus.getDefault().post(new DownLoadTaskEvent("download_exit_edit"));
                                        }
                                    });
                                }

                            })).show();
        });

        // Select-all toggle. If not every row is checked, all rows are checked. If every row is
        // checked and there is at least one, the first row's state is flipped for all, which
        // unchecks them. For example, with 3 rows and 1 checked, all become checked. With 3 of 3
        // checked, all become unchecked. With 0 rows, nothing changes.
        layout_check_all.setOnClickListener(v -> {
            int count = getCheckedCount();
            if (mVideoTaskItems.size() != count) {
                mDownloadingAdapter.setCheckedAllData(true);
            } else if (count != 0) {
                mDownloadingAdapter.setCheckedAllData(!mVideoTaskItems.get(0).isChecked());
            }
            // Counts again after the change to set the icon. With 0 rows, countNew equals the size
            // (0 == 0), so the pressed icon is shown.
            int countNew = getCheckedCount();
            if (mVideoTaskItems.size() == countNew) {
                iv_check_all.setImageResource(R.drawable.ic_check_pressed);
            } else {
                iv_check_all.setImageResource(R.drawable.ic_check_normal);
            }
            // The delete button shows "delete(n)" and is clickable only when n > 0. Otherwise it
            // is greyed out and not clickable.
            if (countNew == 0) {
                tv_delete.setText(R.string.delete);
                tv_delete.setClickable(false);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
            } else {
                tv_delete.setText(getString(R.string.delete) + "(" + countNew + ")");
                tv_delete.setClickable(true);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
            }
        });

        // Create a new ad view.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(mActivity);
        // The size is computed from the container, so the container must already be looked up
        // above.
        adView.setAdSize(AdsConstance.getAdSize(mActivity, container_ad));
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Clears the container so only one ad view is attached after repeated binds.
        container_ad.removeAllViews();
        container_ad.addView(adView);
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroyView() {
        // Releases the ad with the view and sets the field to null, so the next bind starts fresh.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }

    /**
     * Scans every row on each call. It returns 0 for an empty list.
     */
    private int getCheckedCount() {
        int count = 0;
        for (M3u8DownloadingInfo t : mVideoTaskItems) {
            if (t.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Delivered on the main thread, so the views can be changed directly. Entering edit mode is
     * ignored when the list is empty, and other event types fall through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownLoadTaskEvent event) {
        switch (event.getType()) {
            case "download_enter_edit":
                if (mVideoTaskItems.size() != 0) {
                    mDownloadingAdapter.updateEditState(true);
                    layout_bottom.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                break;
            case "download_exit_edit":
                mDownloadingAdapter.updateEditState(false);
                layout_bottom.setVisibility(View.GONE);
                isEdit = false;
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped never reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private DownloadingAdapter.OnItemListener mItemDownloadListener = new DownloadingAdapter.OnItemListener() {
        @Override
        public void onData(String id, int state) {
            // Matches rows by task name, not task id, and updates every row whose name matches.
            for (int i = 0; i < mVideoTaskItems.size(); i++) {
                if (mVideoTaskItems.get(i).getTaskName().equals(id)) {
                    mVideoTaskItems.get(i).setTaskState(state);
                }
            }
        }

        @Override
        public void onSuccess() {
            // Reloads the whole list from the database.
            initData();
        }

        @Override
        public void onListenerInit(OnTaskDownloadListener mDownLoadListener, M3u8DownloadingInfo info) {
            // The stored task id is mapped through DownloadPresenter.getTaskById. onClick uses the
            // same mapped key for pause and download, so the listener and the commands refer to
            // the same task.
            String taskId = DownloadPresenter.getTaskById(info.getTaskId());
            M3U8DownloaderPro.getInstance().addTaskListener(taskId, mDownLoadListener);
        }

        @Override
        public void onClick(int position, String id, String name, String poster, OnTaskDownloadListener mDownLoadListener) {
            // In edit mode a tap toggles one row and refreshes the delete button the same way the
            // select-all handler does. The select-all icon is not refreshed here.
            if (isEdit) {
                mDownloadingAdapter.setCheckedSingleData(position);
                int countNew = getCheckedCount();
                if (countNew == 0) {
                    tv_delete.setText(R.string.delete);
                    tv_delete.setClickable(false);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
                } else {
                    tv_delete.setText(getString(R.string.delete) + "(" + countNew + ")");
                    tv_delete.setClickable(true);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                }
            } else {
                // Taps that come sooner than WAIT_TIME after the last accepted tap are dropped.
                // Only accepted taps reset TOUCH_TIME.
                if (System.currentTimeMillis() - TOUCH_TIME >= WAIT_TIME) {
                    TOUCH_TIME = System.currentTimeMillis();
                    // Guards against a position left over from an adapter that still shows more
                    // rows than the reloaded list holds.
                    if (!mVideoTaskItems.isEmpty() && position < mVideoTaskItems.size()) {
                        M3u8DownloadingInfo info = mVideoTaskItems.get(position);
                        String s = DownloadPresenter.getTaskById(id);
                        LogUtils.eTag("XDD", "[aaaaa]task:  " + id + " state:  " + info.getTaskState());
                        // A running task that is not in its initial state is paused. An initial or
                        // interrupted task is started again with the row's listener. A pending
                        // task shows a toast with the configured download limit. Any other state
                        // does nothing.
                        if (!info.isInitialTask() && info.isRunningTask()) {
                            M3U8DownloaderPro.getInstance().pause(s);
                        } else if (info.isInitialTask() || info.isInterruptTask()) {
                            M3U8DownloaderPro.getInstance().download(info.getChannelId(), s, info.getTaskName(), info.getTaskPoster(),
                                    info.getChannelType(), info.getSort(), mDownLoadListener);
                        } else if (info.isPendingTask()) {
                            ToastUtils.showShort(getString(R.string.downloading_max_num) + M3U8DownloaderConfig.getDownloadCount()
                                    + getString(R.string.downloading_max_hint));
                        }
                    } else {
                        LogUtils.eTag("XDD", "[aaaaa]task  is null");
                    }
                }
            }
        }
    };

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible. The size check below reads the list that
        // initData has just reassigned on this thread. The posted runnable in initData sends the
        // same show or hide event again later.
        initData();
        if (mVideoTaskItems.size() != 0)
            EventBus.getDefault().post(new DownLoadTaskEvent("download_show_edit"));
        else
            EventBus.getDefault().post(new DownLoadTaskEvent("download_hide_edit"));
    }
}
