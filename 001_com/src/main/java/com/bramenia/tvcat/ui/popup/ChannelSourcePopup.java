/*
 * Bottom sheet that lists a channel's stream source titles in a vertical list, with the current
 * source checked, and reports the tapped index to a listener. The constructor stores the list and
 * start position. onCreate binds the adapter, scrolls toward the start position and wires the tap
 * handler. Height is capped at 45% of the screen, and the cancel text closes the sheet.
 */
package com.bramenia.tvcat.ui.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.bramenia.eprendre.base.utils.ChannelStreamTitle;
import com.bramenia.tvcat.AppResources;
import com.bramenia.tvcat.ui.home.video.adapter.SourceTitleAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.util.XPopupUtils;

public class ChannelSourcePopup extends BottomPopupView {

    private List<ChannelStreamTitle> mChannelStreamTitle = new ArrayList<>();
    private Context mContext;
    private SourceTitleAdapter mSourceTitleAdapter;
    private ISelectedVideoVipListener mSelectedVideoVipListener;

    private int mPosition;

    public ChannelSourcePopup(@NonNull Context context, List<ChannelStreamTitle> channelStreamTitle, int position) {
        super(context);
        mContext = context;
        mChannelStreamTitle = channelStreamTitle;
        mPosition = position;
    }

    @Override
    public int getImplLayoutId() {
        return AppResources.layout.popup_channel_vip_url;
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.45f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(AppResources.Id.tv_cancel)).setOnClickListener(v-> dismiss());
        RecyclerView recyclerView = findViewById(AppResources.Id.recyclerView_episode);


        mSourceTitleAdapter = new SourceTitleAdapter(mChannelStreamTitle);
        // The checked item is the constructor's position, so that value is expected to be a valid
        // index into the title list.
        mSourceTitleAdapter.setItemChecked(mPosition);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(mSourceTitleAdapter);
        // smoothScrollToPosition animates the list toward the current source so it is in view when
        // the sheet opens.
        recyclerView.smoothScrollToPosition(mPosition);


        // A tap always moves the check mark. The listener is called and the sheet dismissed only
        // when a listener has been set.
        mSourceTitleAdapter.setOnItemClickListener((adapter, view, position)-> {
            mSourceTitleAdapter.setItemChecked(position);
            if (mSelectedVideoVipListener != null){
                mSelectedVideoVipListener.onPosition(position);
                dismiss();
            }
        });
        
    }

    public void setSelectedVideoVipListener(ISelectedVideoVipListener selectedVideoVipListener) {
        this.mSelectedVideoVipListener = selectedVideoVipListener;
    }

    /**
     * Receives the index of the chosen source within the list given to the constructor.
     */
    public interface ISelectedVideoVipListener{
        void onPosition(int position);
    }
}
