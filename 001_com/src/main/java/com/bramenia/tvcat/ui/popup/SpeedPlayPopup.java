/*
 * Shows a bottom sheet with a horizontal row of six playback speeds and marks the speed that was
 * passed in. A click sends the chosen speed two ways, as an EventBus PlayEvent and through the
 * optional listener, then updates the mark and closes the sheet.
 */
package com.bramenia.tvcat.ui.popup;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bean.SpeedPlayBean;
import com.bramenia.tvcat.ui.event.PlayEvent;
import com.bramenia.tvcat.ui.home.video.adapter.SpeedPlayAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：倍速
 */
public class SpeedPlayPopup extends BottomPopupView {
    /**
     * Comes from the caller and is used only to mark the starting item.
     */
    private float mSpeed;
    private ISpeedPlayListener mSpeedPlayListener;

    public SpeedPlayPopup(@NonNull Context context, float speed) {
        super(context);
        mSpeed = speed;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_speed_play;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final RecyclerView recyclerView = findViewById(R.id.recyclerView_speed);
        List<SpeedPlayBean> list = new ArrayList<>();
        list.add(new SpeedPlayBean("0.5X", 0.5f));
        list.add(new SpeedPlayBean("1X", 1.0f));
        list.add(new SpeedPlayBean("1.25X", 1.25f));
        list.add(new SpeedPlayBean("1.5X", 1.5f));
        list.add(new SpeedPlayBean("2X", 2.0f));
        list.add(new SpeedPlayBean("3X", 3.0f));

        final SpeedPlayAdapter adapter = new SpeedPlayAdapter(list);
        // Marks the caller's speed before the adapter is attached, so the first draw already shows
        // it.
        adapter.updateSpeed(mSpeed);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, pos) -> {
            // 发送eventbus改变播放速率
            EventBus.getDefault().post(new PlayEvent("play_speed", Float.valueOf(list.get(pos).getSpeed())));
            if (mSpeedPlayListener != null) {
                mSpeedPlayListener.onSpeed(list.get(pos).getSpeed());
            }
            recyclerView.smoothScrollToPosition(pos);
            // Moves the mark to the chosen speed just before dismiss.
            adapter.updateSpeed(list.get(pos).getSpeed());
            dismiss();
        });
        LinearLayoutCompat layout_parent = findViewById(R.id.layout_parent);
        // A tap on the root layout closes the sheet without changing the speed.
        layout_parent.setOnClickListener(view -> dismiss());
    }

    public interface ISpeedPlayListener {
        void onSpeed(float speed);
    }

    public void setSpeedPlayListener(ISpeedPlayListener speedPlayListener) {
        mSpeedPlayListener = speedPlayListener;
    }


}
