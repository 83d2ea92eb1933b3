/*
 * Shows playback-speed choices in a list and marks the row whose speed equals the selected one.
 * updateSpeed stores a new selected speed and redraws every row so the marker moves.
 */
package com.bramenia.tvcat.ui.home.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.ui.bean.SpeedPlayBean;

import java.util.List;

public class SpeedPlayAdapter extends BaseQuickAdapter<SpeedPlayBean, BaseViewHolder> {

    /**
     * Selected speed, starting at 1.0, compared by exact float equality against each item's speed.
     */
    private float current = 1.0f;

    public SpeedPlayAdapter(List<SpeedPlayBean> data) {
        super(AppResources.layout.item_speed_play, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SpeedPlayBean item) {
        helper.setText(AppResources.Id.tv_speed, item.getTitle());
        // The marker is set in both branches, so a recycled row never keeps a stale marker.
        if (current == item.getSpeed())
            helper.setVisible(AppResources.Id.line, true);
        else
            helper.setGone(AppResources.Id.line, true);

    }

    public void updateSpeed(float speed){
        this.current = speed;
        notifyDataSetChanged();
    }

}
