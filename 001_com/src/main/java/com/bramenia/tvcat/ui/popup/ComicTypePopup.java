/*
 * Bottom sheet grid of every comic source known to UComicJarLoader, used to pick one. onCreate
 * reads the sources and the current index from the shared UComicJarLoader.INSTANCE, shows them in
 * a 4-column grid with transparent spacing and checks the current one. A tap writes the new index
 * back to the loader before the listener receives the position, name and icon. Code that reads the
 * loader therefore sees the choice even when no listener is set. The sheet fills up to 80% of the
 * screen.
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
import com.bramenia.eprendre.base.sources.UComic;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.ui.home.comic.adapter.ComicTypeAdapter;
import com.bramenia.tvcat.ui.view.GridItemDecoration;
import com.bramenia.tvcat.utils.UComicJarLoader;

import androidx.annotation.NonNull;

import java.util.List;

import com.lxj.xpopup.util.XPopupUtils;

public class ComicTypePopup extends BottomPopupView {
    /**
     * Filled in onCreate rather than the constructor, so it holds the loader's sources as they are
     * when the sheet is first built.
     */
    private List<UComic> mUComics;
    private Context mContext;
    private ComicTypeAdapter mComicTypeAdapter;
    private ISelectedEpisodeListener mSelectedEpisodeListener;

    public ComicTypePopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return AppResources.layout.popup_source_type;
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ImageView) findViewById(AppResources.Id.iv_close)).setOnClickListener(v-> dismiss());
        RecyclerView recyclerView = findViewById(AppResources.Id.recyclerView_type);

        mUComics = UComicJarLoader.INSTANCE.getAllSources();
        mComicTypeAdapter = new ComicTypeAdapter(mUComics);

        // Transparent dividers on every edge serve only as spacing between and around the cells.
        GridItemDecoration decoration = new GridItemDecoration(1);
        decoration.dividerColor(Color.TRANSPARENT);
        //左边绘制分隔线（第一列之前）
        decoration.drawFirstColBefore(true, Color.TRANSPARENT);
        //顶部绘制分隔线（第一行之前）
        decoration.drawFirstRowBefore(true, Color.TRANSPARENT);
        //底部绘制分隔线（最后一行之后）
        decoration.drawLastRowAfter(true, Color.TRANSPARENT);
        //右边绘制分隔线（最后一列之后）
        decoration.drawLastColAfter(true, Color.TRANSPARENT);
        // Divider sizes come from the dp_3 and dp_10 dimensions.
        decoration.dividerHeight(mContext.getResources().getDimensionPixelSize(AppResources.dimen.dp_3), mContext.getResources().getDimensionPixelSize(AppResources.dimen.dp_10));
        recyclerView.addItemDecoration(decoration);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(mComicTypeAdapter);
        // The highlighted cell comes from the loader's stored index, not from a constructor
        // argument.
        mComicTypeAdapter.setItemChecked(UComicJarLoader.INSTANCE.getCurrentIndex());
        mComicTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Saving the index first means the loader's current source has already changed
                // when the listener runs.
                UComicJarLoader.INSTANCE.setCurrentIndex(position);
                if (mSelectedEpisodeListener != null){
                    // Name and icon are read at the tapped position from the list loaded in
                    // onCreate.
                    mSelectedEpisodeListener.onEpisode(position, mUComics.get(position).getName(), mUComics.get(position).getIcon());
                }
                // Unlike the channel popups, this sheet closes on every tap whether or not a
                // listener is set.
                dismiss();
            }
        });
        
    }

    public void setSelectedEpisodeListener(ISelectedEpisodeListener selectedEpisodeListener) {
        this.mSelectedEpisodeListener = selectedEpisodeListener;
    }

    /**
     * Receives the chosen index plus that source's name and icon strings.
     */
    public interface ISelectedEpisodeListener{
        void onEpisode(int position, String name, String icon);
    }
}
