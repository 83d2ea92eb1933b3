/*
 * Shows the downloaded episodes of one series, lets the user play an episode or select several and
 * delete them from local storage. The series arrives as JSON in the fragment arguments, and its
 * episode list is handed to DownloadSingleEpisodeAdapter as the shared backing list. Each time the
 * fragment becomes visible, and after each successful delete, updateData rebuilds the series from
 * the completed-download table and swaps in the matching group. Edit mode is tracked twice, by the
 * isEdit flag and by the edit button's text, and every handler that enters or leaves edit mode
 * updates both.
 */
package com.bramenia.tvcat.ui.home.video;

import org.greenrobot.eventbus.EventBus;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;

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
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.download.M3U8Downloader;
import com.bramenia.tvcat.download.M3U8DownloaderPro;
import com.bramenia.tvcat.download.M3U8Library;
import com.bramenia.tvcat.download.OnDeleteTaskListener;
import com.bramenia.tvcat.download.bean.M3U8Task;
import com.bramenia.tvcat.download.db.M3U8dbManager;
import com.bramenia.tvcat.download.db.table.M3u8DoneInfo;
import com.bramenia.tvcat.download.server.DownLoadTaskEvent;
import com.bramenia.tvcat.ui.home.video.adapter.DownloadSingleEpisodeAdapter;
import com.bramenia.tvcat.utils.AdsConstance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class DownLoadSingleListFragment extends ProxyFragment {
  private FrameLayout container_ad;
  private TextView tv_download_title;
  private RecyclerView recyclerView_download;
  private LinearLayoutCompat layout_empty;
  private TextView tv_edit;
  private ConstraintLayout layout_bottom;
  private TextView tv_delete;
  private LinearLayoutCompat layout_check_all;
  private ImageView iv_check_all;
  private ImageView iv_back;
  private Channel mChannelBean; // 剧头
  private List<Channel> mChannelEpisodes = new ArrayList<>(); // 当前选中剧头的剧集
  private DownloadSingleEpisodeAdapter mDownloadAdapter;
  /**
   * Mirrors whether tv_edit shows the cancel label; the item click handler reads this flag, while
   * the back handlers compare tv_edit's text instead.
   */
  private boolean isEdit = false;


  /**
   * The series is passed as a Gson string under "channel"; onBindView reads it back unguarded, so
   * the fragment must be created through this method.
   */
  public static DownLoadSingleListFragment newInstance(Channel channelBean) {
    DownLoadSingleListFragment fragment = new DownLoadSingleListFragment();
    Bundle args = new Bundle();
    args.putString("channel", GsonUtils.toJson(channelBean));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public Object setLayout() {
    return R.layout.fragment_download_single_list;
  }

  @Override
  public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
    container_ad = view.findViewById(R.id.container_ad);
    tv_download_title = view.findViewById(R.id.tv_download_title);
    recyclerView_download = view.findViewById(R.id.recyclerView_download);
    layout_empty = view.findViewById(R.id.layout_empty);
    tv_edit = view.findViewById(R.id.tv_edit);
    layout_bottom = view.findViewById(R.id.layout_bottom);
    tv_delete = view.findViewById(R.id.tv_delete);
    layout_check_all = view.findViewById(R.id.layout_check_all);
    iv_check_all = view.findViewById(R.id.iv_check_all);
    iv_back = view.findViewById(R.id.iv_back);

    mChannelBean = GsonUtils.fromJson(getArguments().getString("channel"), Channel.class);
    tv_download_title.setText(mChannelBean.getTitle());

    // This same list object is given to the adapter below, so toggling isChecked on an episode is
    // visible both here and in the adapter until updateData or a delete swaps in a new list.
    mChannelEpisodes = mChannelBean.getEpisode();

    mDownloadAdapter = new DownloadSingleEpisodeAdapter(mChannelEpisodes);
    recyclerView_download.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    recyclerView_download.setAdapter(mDownloadAdapter);

    mDownloadAdapter.setOnItemClickListener((adapter, view1, position) ->
            start(PlayV2LocalFragment.newInstance(mChannelBean, position)));
    // In edit mode a tap toggles the episode's checkbox and refreshes the delete button. With 2 of
    // 5 checked it reads "Delete(2)" in red and is clickable; at 0 it is grey and not clickable.
    // Outside edit mode a tap opens local playback at that position.
    mDownloadAdapter.setOnItemClickListener((adapter, view12, position) -> {
      if (isEdit) {
        mDownloadAdapter.setCheckedSingleData(position);
        int checkedCount = getCheckedCount();
        if (checkedCount == 0) {
          tv_delete.setText(R.string.delete);
          tv_delete.setClickable(false);
          tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
        } else {
          tv_delete.setText(getString(R.string.delete) + "(" + checkedCount + ")");
          tv_delete.setClickable(true);
          tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
        }
      } else {
        start(PlayV2LocalFragment.newInstance(mChannelBean, position));
      }
    });

    if (mChannelEpisodes == null || mChannelEpisodes.isEmpty()) {
      layout_empty.setVisibility(View.VISIBLE);
      recyclerView_download.setVisibility(View.GONE);
    } else {
      layout_empty.setVisibility(View.GONE);
      recyclerView_download.setVisibility(View.VISIBLE);
    }

    tv_edit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The button's current label decides the direction: the edit label switches to edit mode
        // and shows the bottom bar, any other label switches back.
        if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
          tv_edit.setText(R.string.cancel);
          mDownloadAdapter.updateEditState(true);
          layout_bottom.setVisibility(View.VISIBLE);
          isEdit = true;
        } else {
          tv_edit.setText(R.string.edit);
          mDownloadAdapter.updateEditState(false);
          layout_bottom.setVisibility(View.GONE);
          isEdit = false;
        }
      }
    });

    // Outside edit mode the fragment is popped. In edit mode an exit-edit event is posted and
    // onBackPressedSupport leaves edit mode, so the page stays open.
    iv_back.setOnClickListener(v -> {
      if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
        pop();
      } else {
        EventBus.getDefault().post(new DownLoadTaskEvent("download_exit_edit"));
        onBackPressedSupport();
      }
    });

    // Collects the checked episodes and maps each to its stored task data, which deleteDoneLocal
    // takes as the task id. The episodes themselves are kept in mDeleteData so they can be removed
    // from the list once deletion succeeds.
    tv_delete.setOnClickListener(v -> {
      List<Channel> mDeleteData = new ArrayList<>();
      for (int i = 0; i < mChannelEpisodes.size(); i++) {
        if (mChannelEpisodes.get(i).isChecked()) {
          mDeleteData.add(mChannelEpisodes.get(i));
        }
      }
      List<String> taskIds = new ArrayList<>();
      for (int i = 0; i < mDeleteData.size(); i++) {
        taskIds.add(mDeleteData.get(i).getDoneInfo().getTaskData());
      }

      // The delete only starts when the user confirms the dialog; the other listener callbacks
      // only log.
      new com.lxj.xpopup.XPopup.Builder(getContext())
              .animationDuration(300)
              .enableDrag(false)
              .statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4))
              .asConfirm("删除下载的视频", "确定要删除选择的下载视频吗？",
                      () -> M3U8DownloaderPro.getInstance().deleteDoneLocal(taskIds, new OnDeleteTaskListener() {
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
                          // Posted to the UI thread because the view changes below may otherwise
                          // run on whatever thread calls onSuccess.
                          ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                              // Removes the deleted episodes, then resets every edit-mode control
                              // at once: the button label, bottom bar, delete button, check-all
                              // icon and isEdit.
                              mChannelEpisodes.removeAll(mDeleteData);
                              mDownloadAdapter.setNewInstance(mChannelEpisodes);
                              boolean isEmpty = mChannelEpisodes.isEmpty();
                              layout_empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                              recyclerView_download.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                              mDownloadAdapter.updateEditState(false);
                              tv_edit.setText(R.string.edit);
                              layout_bottom.setVisibility(View.GONE);
                              tv_delete.setText(R.string.delete);
                              tv_delete.setClickable(false);
                              tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
                              iv_check_all.setImageResource(R.drawable.ic_check_normal);
                              isEdit = false;

                              EventBus.getDefault().post(new DownLoadTaskEvent("download_exit_edit"));
                              // Reloads from the database after the local removal, so the list
                              // matches what is actually stored.
                              updateData();
                            }
                          });
                        }
                      }))
              .show();
    });

    // If not all episodes are checked, all are checked. If all are checked and the list is
    // non-empty, every box is set to the opposite of the first one, which unchecks all. With 3
    // episodes and 1 checked, one tap gives 3 checked and "Delete(3)"; a second tap gives 0 and a
    // grey button.
    layout_check_all.setOnClickListener(v -> {
      int checkedCount = getCheckedCount();
      if (mChannelEpisodes.size() != checkedCount) {
        mDownloadAdapter.setCheckedAllData(true);
      } else if (!mChannelEpisodes.isEmpty()) {
        mDownloadAdapter.setCheckedAllData(!mChannelEpisodes.get(0).isChecked());
      }

      // Recounted after the change, since the adapter has just updated the shared list. An empty
      // list gives 0 == 0 and shows the pressed icon.
      int checkedCount1 = getCheckedCount();
      if (mChannelEpisodes.size() == checkedCount1) {
        iv_check_all.setImageResource(R.drawable.ic_check_pressed);
      } else {
        iv_check_all.setImageResource(R.drawable.ic_check_normal);
      }
      if (checkedCount1 == 0) {
        tv_delete.setText(R.string.delete);
        tv_delete.setClickable(false);
        tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_66));
      } else {
        tv_delete.setText(getString(R.string.delete) + "(" + checkedCount1 + ")");
        tv_delete.setClickable(true);
        tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.red));
      }
    });

    // banner广告
    BaseAdView adView = new AdView(mActivity);
    // The banner is sized to fit container_ad. Clearing the container first means binding again
    // replaces the banner instead of adding a second one.
    adView.setAdSize(AdsConstance.getAdSize(mActivity, container_ad));
    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    container_ad.removeAllViews();
    container_ad.addView(adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // Turns off light-mode status bar icons on every return to this page, then reloads the
    // episodes so downloads finished or deleted elsewhere are reflected.
    BarUtils.setStatusBarLightMode(mActivity, false);
    updateData();
  }

  /**
   * Returning false when not in edit mode lets the default back handling pop the fragment.
   * Returning true consumes the press and only leaves edit mode.
   */
  @Override
  public boolean onBackPressedSupport() {
    if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
      return false;
    } else {
      mDownloadAdapter.updateEditState(false);
      layout_bottom.setVisibility(View.GONE);
      tv_edit.setText(R.string.edit);
      isEdit = false;
      return true;
    }
  }

  /**
   * Linear count of checked episodes in the current shared list; used to label the delete button
   * and drive the check-all toggle.
   */
  private int getCheckedCount() {
    int checkedCount = 0;
    for (Channel channel : mChannelEpisodes) {
      if (channel.isChecked()) {
        checkedCount++;
      }
    }
    return checkedCount;
  }

  /**
   * Reads all completed downloads and groups them into series by the task name part before "@",
   * with the part after it as the episode title. For example, "Show@Ep 2" and "Show@Ep 1" form one
   * series "Show" with two episodes. Only the group whose title equals the current series title
   * replaces mChannelBean and the adapter data. If there is none, such as when the table is empty,
   * the current list is kept.
   */
  private void updateData() {
    List<M3u8DoneInfo> data = M3U8dbManager.getInstance(M3U8Library.getContext()).doneDao().getAll();
    List<Channel> result = new ArrayList<>();

    Map<String, List<M3u8DoneInfo>> map = new HashMap<>();
    if (data != null && data.size() != 0) {
      // Both branches build the same map; forEach is only used from API 24, where Iterable.forEach
      // exists.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        data.forEach(m3u8DoneInfo -> {
          String[] split = m3u8DoneInfo.getTaskName().split("@");
          if (map.containsKey(split[0])) {
            Objects.requireNonNull(map.get(split[0])).add(m3u8DoneInfo);
          } else {
            List<M3u8DoneInfo> m3u8DoneInfo1 = new ArrayList<>();
            m3u8DoneInfo1.add(m3u8DoneInfo);
            map.put(split[0], m3u8DoneInfo1);
          }
        });
      } else {
        for (int i = 0; i < data.size(); i++) {
          String[] split = data.get(i).getTaskName().split("@");
          if (map.containsKey(split[0])) {
            Objects.requireNonNull(map.get(split[0])).add(data.get(i));
          } else {
            List<M3u8DoneInfo> m3u8DoneInfo = new ArrayList<>();
            m3u8DoneInfo.add(data.get(i));
            map.put(split[0], m3u8DoneInfo);
          }
        }
      }


      // The groups come from a HashMap, so their order is unspecified, but only the group with the
      // current title is used afterwards.
      for (String key : map.keySet()) {
        List<M3u8DoneInfo> m3u8DoneInfos = map.get(key);

        Channel channel = new Channel();
        channel.setTitle(key);
        // The series poster is taken from the first row in its group.
        channel.setImageUrl(Objects.requireNonNull(m3u8DoneInfos).get(0).getTaskPoster());

        List<Channel> episodes = new ArrayList<>();
        for (M3u8DoneInfo m3u8DoneInfo : m3u8DoneInfos) {
          // Each task name must contain "@" so that index 1, the episode title, exists.
          String[] split2 = m3u8DoneInfo.getTaskName().split("@");
          Channel episode = new Channel();
          episode.setTitle(split2[1]);
          // The play URL is the local M3U8 path that the downloader derives from the task data,
          // not the original remote address.
          episode.setPlayUrl(M3U8Downloader.getInstance().getM3U8Path(m3u8DoneInfo.getTaskData()));
          // All database fields are copied into a bean on the episode; the delete handler later
          // reads getTaskData from it as the task id.
          M3u8DoneInfoBean doneInfo = new M3u8DoneInfoBean();
          doneInfo.setId(m3u8DoneInfo.getId());
          doneInfo.setTaskId(m3u8DoneInfo.getTaskId());
          doneInfo.setTaskData(m3u8DoneInfo.getTaskData());
          doneInfo.setTaskName(m3u8DoneInfo.getTaskName());
          doneInfo.setTaskPoster(m3u8DoneInfo.getTaskPoster());
          doneInfo.setTaskSize(m3u8DoneInfo.getTaskSize());
          doneInfo.setFileSize(m3u8DoneInfo.getFileSize());
          doneInfo.setChannelType(m3u8DoneInfo.getChannelType());
          doneInfo.setWatchDuration(m3u8DoneInfo.getWatchDuration());
          doneInfo.setWatchPosition(m3u8DoneInfo.getWatchPosition());
          doneInfo.setSort(m3u8DoneInfo.getSort());
          doneInfo.setChannelId(m3u8DoneInfo.getChannelId());
          episode.setDoneInfo(doneInfo);
          episode.setChannelType(m3u8DoneInfo.getChannelType());
          episode.setHistoryPosition(m3u8DoneInfo.getWatchPosition());
          episode.setHistoryDuration(m3u8DoneInfo.getWatchDuration());
          episode.setSort(m3u8DoneInfo.getSort());
          episodes.add(episode);
          // Set on every pass, so the series ends up with the channel type of the last row in its
          // group.
          channel.setChannelType(m3u8DoneInfo.getChannelType());
        }
        // Orders episodes by ascending sort value, so sort 1, 3, 2 display as 1, 2, 3 regardless
        // of row order in the database.
        Collections.sort(episodes, new Comparator<Channel>() {
          @Override
          public int compare(Channel o1, Channel o2) {
            return o1.getSort() - o2.getSort();
          }
        });
        channel.setEpisode(episodes);
        result.add(channel);
      }
    }

    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      result.forEach(bean -> {
        // Series are matched by title, since the rebuilt Channel objects carry only a title and
        // not any id from the original argument.
        if (bean.getTitle().equals(mChannelBean.getTitle())) {
          mChannelBean = bean;
          mChannelEpisodes = mChannelBean.getEpisode();
          mDownloadAdapter.setNewInstance(mChannelEpisodes);
          mDownloadAdapter.notifyDataSetChanged();
        }
      });
    } else {
      for (int i = 0; i < result.size(); i++) {
        if (mChannelBean.getTitle().equals(result.get(i).getTitle())) {
          mChannelBean = result.get(i);
          mChannelEpisodes = mChannelBean.getEpisode();
          mDownloadAdapter.setNewInstance(mChannelEpisodes);
          mDownloadAdapter.notifyDataSetChanged();
        }
      }
    }
  }
}
