/*
 * Shows a bottom sheet that lists every video source from the UVideoJarLoader singleton in a
 * four-column grid and marks the loader's current index. A click stores the new index in the
 * loader, passes its position, name and icon to the optional listener, and closes the sheet. The
 * loader keeps the selection, so the next popup opens on the last choice.
 */
package com.bramenia.tvcat.ui.popup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.bramenia.eprendre.base.sources.UVideo;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.home.video.adapter.VideoTypeAdapter;
import com.bramenia.tvcat.ui.view.GridItemDecoration;
import com.bramenia.tvcat.utils.UVideoJarLoader;

import androidx.annotation.NonNull;

import java.util.List;

import com.lxj.xpopup.util.XPopupUtils;

/**
 *
 * description ：video类型
 */
public class VideoTypePopup extends BottomPopupView {

    private Context mContext;

    private VideoTypeAdapter mVideoTypeAdapter;
    private ISelectedEpisodeListener mSelectedEpisodeListener;
    /**
     * The same list instance is handed to the adapter and read in the click handler, so grid
     * positions and list indexes line up.
     */
    private List<UVideo> mUVideos;

    public VideoTypePopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_source_type;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 80% of the screen height; for example, a 2000 px screen gives 1600 px,
        // and longer lists scroll inside that height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismiss());
        RecyclerView recyclerView_type = findViewById(R.id.recyclerView_type);

        // Fetched fresh on each onCreate, so sources the loader gains later appear the next time
        // the popup is built.
        mUVideos = UVideoJarLoader.INSTANCE.getAllSources();
        mVideoTypeAdapter = new VideoTypeAdapter(mUVideos);

        // Transparent dividers on all outer edges add spacing around the grid as well as between
        // cells, sized by the dp_3 and dp_10 dimensions.
        GridItemDecoration divider = new GridItemDecoration(1);
        divider.dividerColor(Color.TRANSPARENT);
        divider.drawFirstColBefore(true, Color.TRANSPARENT);
        divider.drawFirstRowBefore(true, Color.TRANSPARENT);
        divider.drawLastRowAfter(true, Color.TRANSPARENT);
        divider.drawLastColAfter(true, Color.TRANSPARENT);
        divider.dividerHeight(mContext.getResources().getDimensionPixelSize(R.dimen.dp_3), mContext.getResources().getDimensionPixelSize(R.dimen.dp_10));
        recyclerView_type.addItemDecoration(divider);
        recyclerView_type.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView_type.setAdapter(mVideoTypeAdapter);
        
        // 使用UVideoJarLoader获取当前选中索引
        int currentIndex = UVideoJarLoader.INSTANCE.getCurrentIndex();
        // Restores the mark from the loader's stored index rather than from any state in the
        // popup.
        mVideoTypeAdapter.setItemChecked(currentIndex);

        mVideoTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 使用UVideoJarLoader设置当前索引
                UVideoJarLoader.INSTANCE.setCurrentIndex(position);
                
                if (mSelectedEpisodeListener != null) {
                    // Name and icon are read from the list at the clicked position.
                    mSelectedEpisodeListener.onEpisode(position, mUVideos.get(position).getName(), mUVideos.get(position).getIcon());
                }
                dismiss();
            }
        });
    }




    public void setSelectedEpisodeListener(ISelectedEpisodeListener selectedEpisodeListener) {
        mSelectedEpisodeListener = selectedEpisodeListener;
    }

    /**
     * Reports a source chosen from the grid, together with its name and icon.
     */
    public interface ISelectedEpisodeListener {
        /**
         * 选择线路回调
         *
         * @param position 下标
         */
        void onEpisode(int position, String sourceName, String sourceIcon);
    }


}
