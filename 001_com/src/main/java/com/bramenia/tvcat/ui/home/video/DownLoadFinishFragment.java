/*
 * Shows finished M3U8 downloads grouped into series and lets the user open them or delete them in
 * bulk. initData reads every finished record from the download database, groups records by the
 * task name before '@', and builds one Channel per group with its episodes sorted. It then swaps
 * that list into the adapter on the UI thread and picks the list or the empty view. Edit mode is
 * switched on and off only by DownLoadTaskEvent messages. In edit mode, taps toggle check marks,
 * the bottom bar offers select-all and delete, and delete removes local files, reloads and posts
 * an exit-edit event. Outside edit mode, a tap opens the player for a one-episode group or an
 * episode list otherwise.
 */
package com.bramenia.tvcat.ui.home.video;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ThreadUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.eprendre.base.utils.M3u8DoneInfoBean;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.BaseLazyFragment;
import com.bramenia.tvcat.download.M3U8Downloader;
import com.bramenia.tvcat.download.M3U8DownloaderPro;
import com.bramenia.tvcat.download.M3U8Library;
import com.bramenia.tvcat.download.OnDeleteTaskListener;
import com.bramenia.tvcat.download.bean.M3U8Task;
import com.bramenia.tvcat.download.db.M3U8dbManager;
import com.bramenia.tvcat.download.db.table.M3u8DoneInfo;
import com.bramenia.tvcat.download.server.DownLoadTaskEvent;
import com.bramenia.tvcat.ui.home.video.adapter.DownloadAdapter;
import com.bramenia.tvcat.utils.AdsConstance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DownLoadFinishFragment extends BaseLazyFragment {

    private FrameLayout container_ad;

    private RecyclerView recyclerView_down;
    private LinearLayoutCompat layout_no;
    private ConstraintLayout layout_bottom;
    private TextView tv_delete;
    private LinearLayoutCompat layout_check_all;
    private ImageView iv_check_all;
    private DownloadAdapter mDownloadAdapter;
    /**
     * Replaced as a whole by each initData; check marks are stored on these Channel objects, and
     * adapter positions index into this list.
     */
    private List<Channel> mChannelBeans = new ArrayList<>();
    /**
     * Set only by the enter and exit edit events. While it is true, download_success does not
     * reload, so the list is not rebuilt while items are being checked.
     */
    private boolean isEdit = false;

    public static DownLoadFinishFragment newInstance() {
        return new DownLoadFinishFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_downloading;
    }

    @Override
    public void initData() {
        // Reached from onSupportVisible, the download_success event and the delete success
        // callback; the list swap and view changes are posted to the UI thread below.
        final List<M3u8DoneInfo> taskInfos = M3U8dbManager.getInstance(M3U8Library.getContext()).doneDao().getAll();
        List<Channel> channels = new ArrayList<>();
        Map<String, List<M3u8DoneInfo>> maps = new HashMap<>();
        // A null or empty result leaves channels empty, so the empty layout is shown and the host
        // is told to hide edit.
        if (taskInfos != null && taskInfos.size() != 0) {
            // Group finished tasks by the part of the task name before '@'
            for (int i = 0; i < taskInfos.size(); i++) {
                // Names have the form "series@episode". For example "ShowA@E02" goes into group
                // "ShowA", and the loop below uses "E02" as the episode title, so every name must
                // contain '@'.
                String[] taskNames = taskInfos.get(i).getTaskName().split("@");
                if (maps.containsKey(taskNames[0])) {
                    List<M3u8DoneInfo> m3u8DoneInfos = maps.get(taskNames[0]);
                    m3u8DoneInfos.add(taskInfos.get(i));

                } else {
                    List<M3u8DoneInfo> m3u8DoneInfos = new ArrayList<>();
                    m3u8DoneInfos.add(taskInfos.get(i));
                    maps.put(taskNames[0], m3u8DoneInfos);
                }
            }

            // HashMap iteration order is unspecified, so the order of groups in the list can
            // differ from one load to the next.
            for (String key : maps.keySet()) {
                List<M3u8DoneInfo> m3u8DoneInfos = maps.get(key);
                Channel channelBean = new Channel();
                channelBean.setTitle(key);
                // A group's poster comes from its first record in database order.
                channelBean.setImageUrl(m3u8DoneInfos.get(0).getTaskPoster());
                List<Channel> channelBeans = new ArrayList<>();
                for (M3u8DoneInfo doneInfo : m3u8DoneInfos) {
                    String[] taskNames = doneInfo.getTaskName().split("@");
                    Channel channelBean1 = new Channel();
                    channelBean1.setTitle(taskNames[1]);
                    // Episodes play from the local m3u8 path that the downloader derives from the
                    // task data.
                    channelBean1.setPlayUrl(M3U8Downloader.getInstance().getM3U8Path(doneInfo.getTaskData()));
                    // The database record is copied into a M3u8DoneInfoBean attached to the
                    // episode; its taskData is later read as the deletion key.
                    M3u8DoneInfoBean temp = new M3u8DoneInfoBean();
                    temp.setId(doneInfo.getId());
                    temp.setTaskId(doneInfo.getTaskId());
                    temp.setTaskData(doneInfo.getTaskData());
                    temp.setTaskName(doneInfo.getTaskName());
                    temp.setTaskPoster(doneInfo.getTaskPoster());
                    temp.setTaskSize(doneInfo.getTaskSize());
                    temp.setFileSize(doneInfo.getFileSize());
                    temp.setChannelType(doneInfo.getChannelType());
                    temp.setWatchDuration(doneInfo.getWatchDuration());
                    temp.setWatchPosition(doneInfo.getWatchPosition());
                    temp.setSort(doneInfo.getSort());
                    temp.setChannelId(doneInfo.getChannelId());

                    channelBean1.setDoneInfo(temp);
                    channelBean1.setHistoryPosition(doneInfo.getWatchPosition());
                    channelBean1.setHistoryDuration(doneInfo.getWatchDuration());
                    channelBean1.setChannelType(doneInfo.getChannelType());
                    channelBean1.setSort(doneInfo.getSort());
                    channelBeans.add(channelBean1);
                    // Set on every pass, so the group ends with the channel type of its last
                    // record.
                    channelBean.setChannelType(doneInfo.getChannelType());
                }
                Collections.sort(channelBeans, new Comparator<Channel>() {
                    @Override
                    public int compare(Channel o1, Channel o2) {
                        // Ascending by sort: episodes with sort 3, 1, 2 come out as 1, 2, 3.
                        return o1.getSort()-o2.getSort();
                    }
                });
                channelBean.setEpisode(channelBeans);
                channels.add(channelBean);
            }
        }
        // The new list is passed to the adapter and the field is replaced together on the UI
        // thread, so the click handlers and the adapter see the same list.
        ThreadUtils.runOnUiThread(() -> {
            mChannelBeans = channels;
            mDownloadAdapter.updateData(mChannelBeans);
            if (mChannelBeans.isEmpty()) {
                layout_no.setVisibility(View.VISIBLE);
                recyclerView_down.setVisibility(View.GONE);
            } else {
                layout_no.setVisibility(View.GONE);
                recyclerView_down.setVisibility(View.VISIBLE);
            }
            // Only a visible page tells the host whether to show or hide edit, so a background
            // reload does not change the host's edit button.
            if (isSupportVisible()) {
                if (!mChannelBeans.isEmpty()) {
                    EventBus.getDefault().post(new DownLoadTaskEvent("download_show_edit"));
                } else {
                    EventBus.getDefault().post(new DownLoadTaskEvent("download_hide_edit"));
                }
            }
        });
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        container_ad = rootView.findViewById(R.id.container_ad);
        recyclerView_down = rootView.findViewById(R.id.recyclerView_down);
        layout_no = rootView.findViewById(R.id.layout_no);
        layout_bottom = rootView.findViewById(R.id.layout_bottom);
        tv_delete = rootView.findViewById(R.id.tv_delete);
        layout_check_all = rootView.findViewById(R.id.layout_check_all);
        iv_check_all = rootView.findViewById(R.id.iv_check_all);

        mDownloadAdapter = new DownloadAdapter(mChannelBeans);
        recyclerView_down.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView_down.setAdapter(mDownloadAdapter);

        mDownloadAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In edit mode a tap only toggles the check mark. The delete label shows the delete
            // string with the count, such as "(2)", and is red and clickable; with nothing checked
            // it is plain, gray and not clickable.
            if (isEdit) {
                mDownloadAdapter.setCheckedSingleData(position);
                int count = getCheckedCount();
                if (count == 0) {
                    tv_delete.setText(R.string.delete);
                    tv_delete.setClickable(false);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
                } else {
                    tv_delete.setText(getString(R.string.delete) + "(" + count + ")");
                    tv_delete.setClickable(true);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
                }
            } else {
                // One episode opens the player at index 0, more than one opens the episode list,
                // and a null or empty episode list does nothing. Both screens start through the
                // parent fragment's delegate.
                List<Channel> channelBeans = mChannelBeans.get(position).getEpisode();
                if (channelBeans != null && !channelBeans.isEmpty()) {
                    if (channelBeans.size() == 1) {
                        getParentFragments().getSupportDelegate().start(PlayV2LocalFragment.newInstance(mChannelBeans.get(position), 0));
                    } else {
                        getParentFragments().getSupportDelegate().start(DownLoadSingleListFragment.newInstance(mChannelBeans.get(position)));
                    }
                }
            }
        });

        tv_delete.setOnClickListener(v -> {
            // Checked groups are collected first, and then every episode's taskData. Deleting a
            // group removes all of its episodes, so 2 checked groups of 3 and 1 episodes give 4
            // task ids.
            final List<Channel> channels = new ArrayList<>();
            for (int i = 0; i < mChannelBeans.size(); i++) {
                if (mChannelBeans.get(i).isChecked()) {
                    channels.add(mChannelBeans.get(i));
                }
            }
            List<String> taskIds = new ArrayList<>();
            for (int i = 0; i < channels.size(); i++) {
                List<Channel> channelBeans = channels.get(i).getEpisode();
                for (int j = 0; j < channelBeans.size(); j++) {
                    taskIds.add(channelBeans.get(j).getDoneInfo().getTaskData());
                }
            }
            // Deletion runs only if the user confirms the dialog; cancelling leaves edit mode and
            // the check marks as they are.
            new com.lxj.xpopup.XPopup.Builder(getContext()).animationDuration(300).enableDrag(false).statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4)).asConfirm("删除下载的视频", "确定要删除选择的下载视频吗？",
                    () -> {
                        M3U8DownloaderPro.getInstance().deleteDoneLocal(taskIds, new OnDeleteTaskListener() {
                            @Override
                            public void onStart() {
                                LogUtils.eTag("XDD", "onStart");
                            }

                            @Override
                            public void onStart(M3U8Task task) {
                                LogUtils.eTag("XDD", "onStart");
                            }

                            @Override
                            public void onError(M3U8Task task, Throwable errorMsg) {
                                LogUtils.eTag("XDD", "onError: " + errorMsg.getMessage());
                            }

                            @Override
                            public void onFail() {
                                LogUtils.eTag("XDD", "onFail");
                            }

                            @Override
                            public void onSuccess() {
                                LogUtils.eTag("XDD", "onSuccess");

                                // The list is reloaded first. The bottom bar, delete label and
                                // select-all icon are then reset, and the download_exit_edit post
                                // also reaches this fragment's own handler while it is registered,
                                // which sets isEdit back to false.
                                initData();

                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mDownloadAdapter.updateEditState(false);
                                        layout_bottom.setVisibility(View.GONE);
                                        tv_delete.setText(R.string.delete);
                                        tv_delete.setClickable(false);
                                        tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
                                        iv_check_all.setImageResource(R.drawable.ic_check_normal);
                                        EventBus.getDefault().post(new DownLoadTaskEvent("download_exit_edit"));
                                    }
                                });
                            }
                        });
                    }).show();
        });

        layout_check_all.setOnClickListener(v -> {
            int count = getCheckedCount();
            // Toggles between all and none. If any group is unchecked, every group gets checked (3
            // groups with 2 checked become 3 checked); if all are checked, the first item's state
            // is flipped, which unchecks them all.
            if (mChannelBeans.size() != count) {
                mDownloadAdapter.setCheckedAllData(true);
            } else {
                mDownloadAdapter.setCheckedAllData(!mChannelBeans.get(0).isChecked());
            }
            count = getCheckedCount();
            // The select-all icon shows as pressed only when every group is checked.
            if (mChannelBeans.size() == count) {
                iv_check_all.setImageResource(R.drawable.ic_check_pressed);
            } else {
                iv_check_all.setImageResource(R.drawable.ic_check_normal);
            }

            if (count == 0) {
                tv_delete.setText(R.string.delete);
                tv_delete.setClickable(false);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
            } else {
                tv_delete.setText(getString(R.string.delete) + "(" + count + ")");
                tv_delete.setClickable(true);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
            }
        });

        // A new banner is sized to the container; removeAllViews keeps a second bind from stacking
        // banners.
        AdView adView = new AdView(mActivity);
        adView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.bg_11));
        adView.setAdSize(AdsConstance.getAdSize(mActivity, container_ad));
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        container_ad.removeAllViews();
        container_ad.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Counts checked groups, not episodes; it drives the delete label and the select-all state.
     */
    private int getCheckedCount() {
        int count = 0;
        for (Channel channel : mChannelBeans) {
            if (channel.isChecked()) {
                count = count + 1;
            }
        }
        return count;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownLoadTaskEvent event) {
        switch (event.getType()) {
            case "download_success":
                // Finished downloads are not reloaded during edit mode; they show up on the next
                // reload after editing ends or the page becomes visible.
                if (!isEdit) {
                    initData();
                }
                break;
            case "download_enter_edit":
                // An enter-edit request with no items is ignored, so isEdit stays false and the
                // bottom bar stays hidden.
                if (mChannelBeans.size() == 0) {

                } else {
                    mDownloadAdapter.updateEditState(true);
                    layout_bottom.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                break;
            case "download_exit_edit":
                mDownloadAdapter.updateEditState(false);
                layout_bottom.setVisibility(View.GONE);
                isEdit = false;
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events are handled only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the page becomes visible, so downloads finished while another page was
        // showing appear; the events below tell the host whether to offer edit.
        initData();
        if (mChannelBeans.size() != 0) {
            EventBus.getDefault().post(new DownLoadTaskEvent("download_show_edit"));
        } else {
            EventBus.getDefault().post(new DownLoadTaskEvent("download_hide_edit"));

        }
    }
}
