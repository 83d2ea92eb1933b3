/*
 * Shows download tasks as list rows, each with a poster, a title and an optional episode subtitle
 * taken from the task name, a size, a read-only progress bar, state text and, in edit mode, a
 * check mark. On every bind and on every row click it builds a download listener tied to that
 * row's holder and passes it out through OnItemListener. Outside code can then attach that
 * listener to a running task. Each listener callback first reports the task name and state to
 * OnItemListener, then updates the row on the UI thread through showTaskState. The edit flag and
 * each item's checked flag are shared state, and changing either rebinds the whole list.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;

import android.os.Build;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bramenia.eprendre.base.utils.ChannelEnums;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.download.OnTaskDownloadListener;
import com.bramenia.tvcat.download.bean.M3U8Task;
import com.bramenia.tvcat.download.db.table.M3u8DownloadingInfo;
import com.bramenia.tvcat.utils.BytesUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * 下载管理
 */
public class DownloadingAdapter extends BaseQuickAdapter<M3u8DownloadingInfo, BaseViewHolder> {

    /**
     * Edit mode decides whether rows show their check mark; it is changed only through
     * updateEditState.
     */
    private boolean isEdit = false;
    /**
     * Optional receiver for task state, success, listener setup and row clicks; every call site
     * checks it for null first.
     */
    private OnItemListener mOnItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    public interface OnItemListener {

        void onData(String taskName, int taskState);

        void onListenerInit(OnTaskDownloadListener onTaskDownloadListener, M3u8DownloadingInfo mM3u8OfflineInfo);

        void onSuccess();

        void onClick(int position, String taskId, String taskName, String taskPath, OnTaskDownloadListener onTaskDownloadListener);
    }

    public DownloadingAdapter(List<M3u8DownloadingInfo> data) {
        super(R.layout.item_downloading, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, M3u8DownloadingInfo item) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(item.getTaskPoster()).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                .placeholder(R.drawable.ic_pic_480_270)).error(R.drawable.ic_pic_480_270))
                .into((RoundedImageView) helper.getView(R.id.iv_poster));
        // For the TV, variety and cartoon channel types the name must contain '@' followed by the
        // episode, or games[1] does not exist; for example "Show@12" gives the title "Show" and
        // the subtitle "第12集".
        String games[] = item.getTaskName().split("@");
        helper.setText(R.id.tv_title, games[0]);
        // The subtitle is made visible first because holders are reused, and only the final else
        // branch hides it again.
        helper.setGone(R.id.tv_subtitle, false);
        if (item.getChannelType() == ChannelEnums.TV.getType()) {
            helper.setText(R.id.tv_subtitle, "第" + games[1] + "集");
        } else if (item.getChannelType() == ChannelEnums.VARIETY.getType()) {
            helper.setText(R.id.tv_subtitle, "" + games[1] + "期");
        } else if (item.getChannelType() == ChannelEnums.CARTOON.getType()) {
            helper.setText(R.id.tv_subtitle, "第" + games[1] + "集");
        } else {
            helper.setGone(R.id.tv_subtitle,true);
        }
        helper.setText(R.id.tv_size, BytesUtil.bytes2kb(item.getFileSize()));

        SeekBar view = helper.getView(R.id.play_progress);
        // The seek bar is disabled so it only displays progress and cannot be dragged.
        view.setEnabled(false);
        // The animated setProgress overload exists only from API 24 (N), so older devices take the
        // plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setProgress(item.getTaskSize(), true);
        } else {
            view.setProgress(item.getTaskSize());
        }
        
        // 显示state
        showTaskState(helper, item.getTaskState());
        // setVisible(true) shows the check mark in edit mode, while setGone(true) removes it and
        // its space outside edit mode.
        if (isEdit) {
            helper.setVisible(R.id.checkBox,true);
        } else {
            helper.setGone(R.id.checkBox, true);
        }
        // The check image follows the item's flag even when the box is hidden, so it is already
        // correct when edit mode turns on.
        helper.setImageResource(R.id.checkBox, item.isChecked() ? R.drawable.ic_check_pressed : R.drawable.ic_check_normal);

        //回调到外面去
        if (mOnItemListener != null) {
            // Every bind hands out a new listener, so outside code receives one each time this row
            // is rebound.
            mOnItemListener.onListenerInit(getOnTaskDownloadListener(helper, item, getItemPosition(item)), item);
        }
        // A click builds another fresh listener and sends the item's current adapter position
        // along with its task fields.
        helper.getView(R.id.layout_parent).setOnClickListener(view1 -> {
            OnTaskDownloadListener onTaskDownloadListener = getOnTaskDownloadListener(helper, item, getItemPosition(item));
            if (mOnItemListener != null) {
                mOnItemListener.onClick(getItemPosition(item), item.getTaskId(), item.getTaskName(), item.getTaskPoster(), onTaskDownloadListener);
            }
        });
    }

    /**
     * Each callback first reports name and state on the calling thread. View changes are then
     * posted through ThreadUtils.runOnUiThread instead of being made directly on the callback thread.
     */
    private OnTaskDownloadListener getOnTaskDownloadListener(@NonNull BaseViewHolder helper, M3u8DownloadingInfo item, int position) {
        // Every callback in the listener has the same shape: it reports the state first on the
        // calling thread, then posts its view changes to the UI thread. The listener keeps this
        // holder, so its view updates go to whichever item the holder shows when a callback
        // arrives.
        return new OnTaskDownloadListener() {
            @Override
            public void onDownloading(M3U8Task task, long totalFileSize, long itemFileSize, int totalTs, int curTs, String url) {
                if(mOnItemListener != null){
                    mOnItemListener.onData(task.getName(), task.getState());
                }
                // The state text is set to the speed first, and showTaskState then keeps it for
                // state 2 or replaces it for any other state.
                ThreadUtils.runOnUiThread(() -> {
                    helper.setText(R.id.tv_size, BytesUtil.bytes2kb(totalFileSize));
                    helper.setText(R.id.tv_state, task.getFormatSpeed() + "");
                    showTaskState(helper, task.getState());
                });
            }

            @Override
            public void onError(M3U8Task task, Throwable errorMsg) {
                if(mOnItemListener != null){
                    mOnItemListener.onData(task.getName(), task.getState());
                }
                ThreadUtils.runOnUiThread(() -> {
                    showTaskState(helper, task.getState());
                });
            }

            @Override
            public void onListen(M3U8Task task) {
                if(mOnItemListener != null){
                    mOnItemListener.onData(task.getName(), task.getState());
                }
                ThreadUtils.runOnUiThread(() -> {
                    showTaskState(helper, task.getState());
                });
            }

            @Override
            public void onPause(M3U8Task task) {
                if(mOnItemListener != null){
                    mOnItemListener.onData(task.getName(), task.getState());
                }
                ThreadUtils.runOnUiThread(() -> {
                    showTaskState(helper, task.getState());
                });
            }

            @Override
            public void onProgress(M3U8Task task) {
                if(mOnItemListener != null){
                    mOnItemListener.onData(task.getName(), task.getState());
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        SeekBar view = helper.getView(R.id.play_progress);
                        view.setEnabled(false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The task's progress is cast to int before it is applied to the bar.
                            view.setProgress((int) task.getProgress(), true);
                        } else {
                            view.setProgress((int) task.getProgress());
                        }

                        helper.setText(R.id.tv_state, task.getFormatSpeed() + "");
                        showTaskState(helper, task.getState());
                    }
                });
            }

            @Override
            public void onStart(M3U8Task task) {
                if(mOnItemListener != null){
                    mOnItemListener.onData(task.getName(), task.getState());
                }
                ThreadUtils.runOnUiThread(() -> {
                    showTaskState(helper, task.getState());
                });
            }

            @Override
            public void onStartDownload(M3U8Task task, int totalTs, int curTs) {
                if(mOnItemListener != null){
                    mOnItemListener.onData(task.getName(), task.getState());
                }
                ThreadUtils.runOnUiThread(() -> {
                    showTaskState(helper, task.getState());
                });
            }

            @Override
            public void onSuccess(M3U8Task task) {
                if (mOnItemListener != null) {
                    mOnItemListener.onData(task.getName(), task.getState());
                    // On success the state is reported through onData first, then onSuccess is
                    // called.
                    mOnItemListener.onSuccess();
                }
                ThreadUtils.runOnUiThread(() -> {
                    showTaskState(helper, task.getState());
                });
            }
        };
    }

    /**
     * Turns a state code into a text resource on the state view. Code 2 leaves the text unchanged
     * so that a speed the caller has just written stays visible. Code -1 and any unknown code show
     * the waiting text.
     */
    private void showTaskState(BaseViewHolder helper, int state) {
        switch (state) {
            case 5:
                helper.setText(R.id.tv_state, R.string.downloading_pause);
                break;

            case 2:
                // downloading: the state text keeps the current speed
                break;
            case 4:
                helper.setText(R.id.tv_state, R.string.downloading_error);
                break;
            case 3:
                helper.setText(R.id.tv_state, R.string.downloading_success);
                break;
            case 1:
                helper.setText(R.id.tv_state, R.string.downloading_prepare);
                break;
            case -1:
            default:
                helper.setText(R.id.tv_state, R.string.downloading_waiting);
                break;
        }
    }

    /**
     * 全选
     */
    public void setCheckedAllData(boolean allChecked) {
        // Every item's flag is set, and one full rebind then refreshes all the check images.
        for (M3u8DownloadingInfo m3u8Video : getData()) {
            m3u8Video.setChecked(allChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * 单选
     */
    public void setCheckedSingleData(int position) {
        // Flips the flag of one item, so the position must be a valid index into getData().
        getData().get(position).setChecked(!getData().get(position).isChecked());
        notifyDataSetChanged();
    }

    /**
     * 更新编辑状态
     */
    public void updateEditState(boolean isEdit) {
        this.isEdit = isEdit;
        // Leaving edit mode clears every check, which also rebinds the list.
        if (!isEdit) {
            setCheckedAllData(false);
        }
        // This rebind is still needed when edit mode is entered, because no check flags change in
        // that case.
        notifyDataSetChanged();
    }

    /**
     * Static access to showTaskState for outside code that holds a row's holder.
     */
    public static void refreshTaskState(DownloadingAdapter finalMAdapter, BaseViewHolder helper, int state) {
        finalMAdapter.showTaskState(helper, state);
    }

    /**
     * Static read of the adapter's item listener, which may be null.
     */
    public static OnItemListener getOnItemListener(DownloadingAdapter finalMAdapter) {
        return finalMAdapter.mOnItemListener;
    }
}
