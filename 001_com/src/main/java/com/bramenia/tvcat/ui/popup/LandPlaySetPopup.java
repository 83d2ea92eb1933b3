/*
 * Hosts a full-height landscape side panel of playback settings: a horizontal list of
 * picture-scale options, a brightness bar, a volume bar and a small-screen button. The scale list
 * is built in onCreate, and updateVideoType highlights the entry that matches the global
 * GSYVideoType show type. A click on an entry writes that show type back and then calls the
 * optional refresh listener. The two bars read their start values from the window and the music
 * stream, and they write each change straight back. Callbacks reach the host only through the two
 * listener interfaces, each registered by its setter.
 */
package com.bramenia.tvcat.ui.popup;

import com.blankj.utilcode.util.BrightnessUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.VolumeUtils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.lxj.xpopup.core.BasePopupView;
import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.home.video.adapter.PlaySetTitleAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * 全屏 播放设置
 */
public class LandPlaySetPopup extends BasePopupView {

    /**
     * Used to build the layout manager and cast to Activity for window brightness, so the popup
     * must be created with an Activity context or the brightness calls throw ClassCastException.
     */
    private Context mContext;
    private Channel mChannelBean;

    private RecyclerView recyclerView_scale;
    /**
     * Both listeners are optional and may be set before or after the popup is shown, because each
     * is null-checked only when its event fires; if none is set, the callback is skipped.
     */
    private IPlaySmallScreenListener mPlaySmallScreenListener;
    private IPlayVideoTypeListener mPlayVideoTypeListener;

    public LandPlaySetPopup(@NonNull Context context, Channel channelBean) {
        super(context);
        mContext = context;
        mChannelBean = channelBean;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Slides the content in from the right edge while fading it in.
        return new TranslateAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.TranslateAlphaFromRight);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.popup_land_play_set;
    }


    @Override
    public int getMaxHeight() {
        // Lets the panel grow to the full screen height, so in landscape it can cover the whole
        // side.
        return ScreenUtils.getScreenHeight();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LinearLayoutCompat layout_parent = findViewById(R.id.layout_parent);
        // A tap on the root layout closes the panel.
        layout_parent.setOnClickListener(view -> dismiss());

        recyclerView_scale = findViewById(R.id.recyclerView_scale);
        LinearLayoutCompat layout_favor = findViewById(R.id.layout_favor);
        layout_favor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        LinearLayoutCompat layout_small_screen = findViewById(R.id.layout_small_screen);
        layout_small_screen.setOnClickListener(view -> {
            if (mPlaySmallScreenListener != null) {
                mPlaySmallScreenListener.onSmall();
            }

        });


        // The order of these labels matters: the list position is the key that both switch
        // statements use, so reordering entries means changing both switches together.
        List<String> dataList = new ArrayList<>();

        dataList.add("原始比例");
        dataList.add("智能全屏");
        dataList.add("全屏拉伸");
        dataList.add("16:9");
        dataList.add("4:3");
        dataList.add("18:9");


        PlaySetTitleAdapter adapter = new PlaySetTitleAdapter(dataList);

        recyclerView_scale.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_scale.setAdapter(adapter);

        // Marks the current global show type as checked before any click, so the panel opens on
        // the active choice.
        updateVideoType(adapter, recyclerView_scale);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            adapter.setItemChecked(position);
            recyclerView_scale.smoothScrollToPosition(position);
            // Each position stores a show type in GSYVideoType's static setting, so the choice is
            // global to the player rather than local to this popup; the values here are the exact
            // inverse of the mapping in updateVideoType.
            switch (position) {
                case 0:
                    GSYVideoType.setShowType(0);
                    break;
                case 1:
                    GSYVideoType.setShowType(4);
                    break;
                case 2:
                    GSYVideoType.setShowType(-4);
                    break;
                case 3:
                    GSYVideoType.setShowType(1);
                    break;
                case 4:
                    GSYVideoType.setShowType(2);
                    break;
                case 5:
                    GSYVideoType.setShowType(6);
                    break;
            }
            // Fires after the show type has been stored, so a listener that reads
            // GSYVideoType.getShowType() sees the new value.
            if (mPlayVideoTypeListener != null) {
                mPlayVideoTypeListener.onRefresh();
            }
        });

        SeekBar play_brightness_progress = findViewById(R.id.play_brightness_progress);
        SeekBar play_volume_progress = findViewById(R.id.play_volume_progress);

        // Seeds the bar from the current window brightness via BrightnessUtils; only the window is
        // read, not the system setting.
        play_brightness_progress.setProgress(BrightnessUtils.getWindowBrightness(((Activity) mContext).getWindow()));

        // The max is set to the music stream's maximum volume, so progress equals a volume index;
        // for example, with a max of 15, a progress of 7 sets index 7.
        play_volume_progress.setMax(VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC));
        play_volume_progress.setProgress(VolumeUtils.getVolume(AudioManager.STREAM_MUSIC));


        play_brightness_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                play_brightness_progress.setProgress(i);
                // Changes only this Activity's window brightness on every progress change, leaving
                // the system brightness setting untouched.
                BrightnessUtils.setWindowBrightness(((Activity) mContext).getWindow(), i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        play_volume_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                play_volume_progress.setProgress(i);
                // FLAG_SHOW_UI asks the system to show its own volume panel on each change.
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, i, AudioManager.FLAG_SHOW_UI);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });




    }

    /**
     * Converts the stored show type back to a list position; a type not in the switch leaves the
     * position at 0, so the first label is checked. For example, a stored -4 gives position 2, the
     * third label.
     */
    private void updateVideoType(PlaySetTitleAdapter playScaleAdapter, RecyclerView recyclerView) {

        // map the stored screen type to its position in the list
        int position = 0;
        switch (GSYVideoType.getShowType()) {
            case 0:
                position = 0;
                break;
            case 4:
                position = 1;
                break;
            case -4:
                position = 2;
                break;
            case 1:
                position = 3;
                break;
            case 2:
                position = 4;
                break;
            case 6:
                position = 5;
                break;
        }

        playScaleAdapter.setItemChecked(position);
        recyclerView.smoothScrollToPosition(position);

    }


    /**
     * Registers the small-screen callback; passing null turns it off.
     */
    public void setPlaySmallScreenListener(IPlaySmallScreenListener playSmallScreenListener) {
        mPlaySmallScreenListener = playSmallScreenListener;
    }

    public void setPlayVideoTypeListener(IPlayVideoTypeListener playVideoTypeListener) {
        mPlayVideoTypeListener = playVideoTypeListener;
    }


    public interface IPlaySmallScreenListener {
        void onSmall();
    }

    public interface IPlayVideoTypeListener {
        void onRefresh();
    }


}
