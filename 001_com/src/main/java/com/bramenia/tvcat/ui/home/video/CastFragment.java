/*
 * Shows a screen for picking a DLNA cast target and sends the chosen channel to it. onBindView
 * binds the cast service, registers this fragment as a device listener and starts a search with a
 * 10-second TimeTimer. Each added, removed or updated callback is posted to the UI thread, where
 * it changes mDeviceDetails and refreshes the list or the empty search layout. Tapping a device
 * stops the current cast and replaces this screen with CastDevicesFragment for the same channel,
 * position and type. onDestroy undoes the binding, the listener and the timer.
 */
package com.bramenia.tvcat.ui.home.video;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;

import org.fourthline.cling.model.meta.Device;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.home.video.adapter.DevicesInfoAdapter;
import com.bramenia.tvcat.utils.CastDeviceManager;
import com.bramenia.tvcat.utils.TimeTimer;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * Lists cast devices reported through the OnDeviceRegistryListener callbacks and hands the chosen
 * one to CastDeviceManager. Create it with newInstance, because onBindView reads its arguments
 * without a null check.
 */
public class CastFragment extends ProxyFragment implements OnDeviceRegistryListener {

    private ImageView iv_back, iv_search;

    private RecyclerView recyclerView_devices;
    /**
     * The adapter is built on this same list and given it again after every change, so adapter
     * positions index straight into it. All changes run inside runOnUiThread blocks.
     */
    private List<Device<?, ?, ?>> mDeviceDetails = new ArrayList<>();
    private DevicesInfoAdapter mDevicesInfoAdapter;
    private boolean isClick = false;
    private LinearLayoutCompat layout_search;
    private FrameLayout container_ad;
    private AVLoadingIndicatorView iv_search_hint;

    /**
     * Created once in onBindView, before the first startSearch; startSearch and stopSearch check
     * for null so they can run before it exists.
     */
    private TimeTimer timeTimer;

    @Override
    public void onDeviceAdded(final Device<?, ?, ?> device) {
        // Posting to the UI thread puts list changes in the same queue as adapter reads and view
        // updates.
        ThreadUtils.runOnUiThread(() -> {
            mDeviceDetails.add(device);
            // The first device found ends the search state, which hides the spinner and cancels
            // the timer, even if the 10 seconds have not passed.
            stopSearch();
            showView();
            mDevicesInfoAdapter.setNewInstance(mDeviceDetails);
            mDevicesInfoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDeviceRemoved(final Device<?, ?, ?> device) {
        ThreadUtils.runOnUiThread(() -> {
            // Removal depends on Device equality; a device that is not in the list leaves it
            // unchanged, and the list is still refreshed.
            mDeviceDetails.remove(device);
            showView();
            mDevicesInfoAdapter.setNewInstance(mDeviceDetails);
            mDevicesInfoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDeviceUpdated(final Device<?, ?, ?> device) {
        ThreadUtils.runOnUiThread(() -> {
            // Remove-then-add moves an updated device to the end of the list; a device that was
            // not listed yet is added.
            mDeviceDetails.remove(device);
            mDeviceDetails.add(device);
            showView();
            mDevicesInfoAdapter.setNewInstance(mDeviceDetails);
            mDevicesInfoAdapter.notifyDataSetChanged();
        });
    }

    public static CastFragment newInstance(Channel channelBean, int index, int type) {
        CastFragment castFragment = new CastFragment();
        Bundle bundle = new Bundle();
        // The channel is stored as a string and rebuilt with GsonUtils.fromJson and Channel.class
        // in onBindView.
        bundle.putString("channel", GsonUtils.toJson(channelBean));
        bundle.putInt("position", index);
        bundle.putInt("channelType", type);
        castFragment.setArguments(bundle);
        return castFragment;
    }

    private void showView() {
        // An empty list shows the searching layout in place of the device list, so removing the
        // last device brings the search view back.
        if (mDeviceDetails.size()==0){
            layout_search.setVisibility(View.VISIBLE);
            recyclerView_devices.setVisibility(View.GONE);
        }else{
            layout_search.setVisibility(View.GONE);
            recyclerView_devices.setVisibility(View.VISIBLE);
        }
    }

    private void startSearch() {
        DLNACastManager.getInstance().search(null, 10);
        iv_search.setVisibility(View.GONE);
        iv_search_hint.setVisibility(View.VISIBLE);
        // The search icon is hidden and made unclickable while a search runs, so a second search
        // cannot start until stopSearch enables it again.
        iv_search.setClickable(false);
        iv_search_hint.setClickable(false);
        iv_search_hint.show();

        // cancel then start restarts the full 10-second countdown. A search started 4 seconds
        // before the last one would have ended still gets 10 more seconds.
        if (timeTimer != null) {
            timeTimer.cancel();
            timeTimer.start();
        }
    }

    private void stopSearch() {
        iv_search.setVisibility(View.VISIBLE);
        iv_search_hint.setVisibility(View.GONE);
        iv_search.setClickable(true);
        iv_search_hint.setClickable(true);
        iv_search_hint.hide();
        // Cancelling stops a later onFinish from calling stopSearch a second time after a device
        // has already ended the search.
        if (timeTimer != null) {
            timeTimer.cancel();
        }
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_cast;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, R.color.cast_bg));
        BarUtils.setStatusBarLightMode(mActivity, false);

        Bundle bundle = getArguments();
        // channelBean, position and channelType are captured by the item click handler below and
        // passed on to the next screen.
        Channel channelBean = GsonUtils.fromJson(bundle.getString("channel"), Channel.class);
        int position = bundle.getInt("position");
        int channelType = bundle.getInt("channelType");
        iv_back = rootView.findViewById(R.id.iv_back);
        iv_search = rootView.findViewById(R.id.iv_search);
        iv_search_hint = rootView.findViewById(R.id.iv_search_hint);
        recyclerView_devices = rootView.findViewById(R.id.recyclerView_devices);
        layout_search = rootView.findViewById(R.id.layout_search);
        container_ad = rootView.findViewById(R.id.container_ad);


        iv_back.setOnClickListener(v -> {
            pop();
        });

        iv_search.setOnClickListener(v -> {
            startSearch();
        });

        mDevicesInfoAdapter = new DevicesInfoAdapter(mDeviceDetails);
        recyclerView_devices.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView_devices.setAdapter(mDevicesInfoAdapter);

        mDevicesInfoAdapter.setOnItemClickListener((adapter, view, position1) -> {
            // The running cast and the previously connected device are cleared before the tapped
            // device is recorded as the connected one.
            DLNACastManager.getInstance().stop();
            CastDeviceManager.getInstance().stopConnected();
            CastDeviceManager.getInstance().setConnectedDevice(mDeviceDetails.get(position1),channelBean.getTitle());
            // startWithPop removes this screen, so going back from the device screen skips the
            // device list.
            startWithPop(CastDevicesFragment.newInstance(channelBean, position, channelType));
        });

        // The service is bound and the listener registered before startSearch runs at the end of
        // this method, so devices found by the first search reach the callbacks.
        DLNACastManager.getInstance().bindCastService(mActivity);
        DLNACastManager.getInstance().registerDeviceListener(this);

        // Ends the device search after 10 seconds
        if (timeTimer == null) {
            // 10000 ms total with 1000 ms ticks; onTick does nothing, and only onFinish, which
            // resets the search UI, has an effect.
            timeTimer = new TimeTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    stopSearch();
                }
            };
        }
        startSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the status bar color set at the start of onBindView.
        BarUtils.setStatusBarColor(mActivity, 0);
        DLNACastManager.getInstance().unregisterListener(this);
        DLNACastManager.getInstance().unbindCastService(mActivity);
        if (timeTimer != null) {
            timeTimer.cancel();
        }
    }
}
