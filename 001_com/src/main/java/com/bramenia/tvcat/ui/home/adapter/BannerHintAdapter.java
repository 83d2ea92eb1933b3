/*
 * Banner adapter that shows each BannerHintBean as a line of text in its own color, inflating
 * item_banner_hint for every page.
 */
package com.bramenia.tvcat.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bean.BannerHintBean;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class BannerHintAdapter extends BannerAdapter<BannerHintBean, BannerHintAdapter.LifeBannerHintViewHolder> {

    @Override
    public void onBindView(LifeBannerHintViewHolder holder, BannerHintBean data, int position, int size) {
        LifeBannerHintViewHolder.getTvTitle(holder).setText(mDatas.get(position).getTitle());
        // getColor must return a color value, not a resource id, since setTextColor(int) takes the
        // color itself.
        LifeBannerHintViewHolder.getTvTitle(holder).setTextColor(mDatas.get(position).getColor());
    }

    @Override
    public LifeBannerHintViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, as RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_hint, parent, false);
        return new LifeBannerHintViewHolder(view);
    }


    public BannerHintAdapter(List<BannerHintBean> datas) {
        super(datas);
    }

    public static class LifeBannerHintViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        /**
         * Static accessor for the title view, used by onBindView.
         */
        public static TextView getTvTitle(LifeBannerHintViewHolder holder) {
            return holder.tv_title;
        }

        public LifeBannerHintViewHolder(@NonNull View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

}
