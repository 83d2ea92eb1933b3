/*
 * Shows the user's favorite short-play channels in a three-column grid and lets them delete
 * several at once. onBindView loads the list from CommonConfig and hands it to
 * SPFavourVideoAdapter. The edit button switches the adapter into a checking mode. In that mode a
 * tap toggles a channel's checked flag instead of posting a HomeEvent, and the select-all and
 * delete controls read those flags back. Deletion goes through CommonConfig after a confirm
 * dialog. The list is reloaded when a FaviorEvent of type "updated_channels" arrives, which the
 * fragment can only receive between onStart and onStop.
 */
package com.bramenia.tvcat.ui.home.shortplay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenia.eprendre.base.utils.Channel;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.bottom.BottomItemFragment;
import com.bramenia.tvcat.ui.event.FaviorEvent;
import com.bramenia.tvcat.ui.event.HomeEvent;
import com.bramenia.tvcat.ui.home.shortplay.adapter.SPFavourVideoAdapter;
import com.bramenia.tvcat.utils.CommonConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * initData calls showView, which uses recyclerView_item and tv_edit, so it relies on onBindView
 * having already assigned the views.
 */
public class ShortPlayFaviorFragment extends BottomItemFragment {

    private RecyclerView recyclerView_item;

    private TextView tv_edit;

    private TextView tv_delete;
    private TextView tv_check_all;
    private ImageView iv_check_all;
    private LinearLayoutCompat layout_check_all;
    private ConstraintLayout layout_bottom;

    /**
     * getCheckedCount and the delete handler read isChecked from this list, and it is the list
     * passed to the adapter, so the adapter's check toggles show up here; it is replaced whenever
     * the favorites are reloaded.
     */
    private List<Channel> mHistoryChannels = new ArrayList<>();
    private SPFavourVideoAdapter mSPFavourVideoAdapter;


    public static ShortPlayFaviorFragment newInstance() {
        return new ShortPlayFaviorFragment();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_short_play_favior;
    }

    @Override
    public void initData() {
        showView();
    }

    /**
     * A null list counts as empty: the grid and edit button are hidden and the empty state is
     * shown; otherwise both are shown along with the content state.
     */
    private void showView() {
        if (mHistoryChannels != null && !mHistoryChannels.isEmpty()) {
            recyclerView_item.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
            showContent();
        } else {
            recyclerView_item.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
            showBlackEmpty();
        }
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View contentView) {
        recyclerView_item = contentView.findViewById(R.id.recyclerView_item);
        tv_edit = contentView.findViewById(R.id.tv_edit);
        tv_delete = contentView.findViewById(R.id.tv_delete);
        tv_check_all = contentView.findViewById(R.id.tv_check_all);
        iv_check_all = contentView.findViewById(R.id.iv_check_all);

        layout_check_all = contentView.findViewById(R.id.layout_check_all);
        layout_bottom = contentView.findViewById(R.id.layout_bottom);

        setLoadSir(recyclerView_item);

        // The mode is not stored separately; the edit button's own label decides it, so a label
        // equal to R.string.edit means "not editing". Entering edit mode resets the select-all
        // icon and leaves delete greyed and unclickable until something is checked.
        tv_edit.setOnClickListener(v -> {
            if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
                mSPFavourVideoAdapter.updateEditState(true);
                layout_bottom.setVisibility(View.VISIBLE);
                iv_check_all.setImageResource(R.drawable.ic_sp_check);
                tv_edit.setText(R.string.cancel);
                tv_delete.setText(R.string.delete);
                tv_delete.setClickable(false);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_50));
            } else {
                // Leaving edit mode hides the bottom bar and restores the edit label, which the
                // item click listener then reads as normal mode.
                mSPFavourVideoAdapter.updateEditState(false);
                layout_bottom.setVisibility(View.GONE);
                tv_edit.setText(R.string.edit);
            }
        });

        tv_delete.setOnClickListener(v -> {
            // The checked channels are gathered when delete is tapped, so the confirm callback
            // removes exactly this snapshot even if checks change while the dialog is open.
            List<Channel> channels = new ArrayList<>();
            for (int i = 0; i < mHistoryChannels.size(); i++) {
                if (mHistoryChannels.get(i).isChecked()) {
                    channels.add(mHistoryChannels.get(i));
                }
            }

            new XPopup.Builder(getContext())
                    .animationDuration(300)
                    .enableDrag(false)
                    .statusBarBgColor(ContextCompat.getColor(mActivity, R.color.gray_4))//设置状态栏颜色
                    .asConfirm("删除收藏", "确定要删除选择的收藏吗？", () -> {
                        // Only the snapshot is passed to CommonConfig; this fragment's list is
                        // replaced only in onBindView and onMessageEvent, after which the screen
                        // returns to normal mode.
                        CommonConfig.removeMoreFavoriteSPChannel(channels);
                        mSPFavourVideoAdapter.updateEditState(false);
                        layout_bottom.setVisibility(View.GONE);
                        tv_edit.setText(R.string.edit);
                    }).show();
        });

        // Select-all checks everything unless every item is already checked, and in that case it
        // unchecks them. Example with 5 items and 3 checked: 5 != 3, so all become checked, the
        // icon turns pressed and the label reads delete(5). A second tap gives 5 == 5, passes
        // !true = false, clears all, and greys delete again.
        layout_check_all.setOnClickListener(v -> {
            // Returning early on an empty list keeps get(0) below from throwing.
            if (mHistoryChannels.isEmpty()) return;
            int checkedCount = getCheckedCount();
            if (mHistoryChannels.size() != checkedCount) {
                mSPFavourVideoAdapter.setCheckedAllData(true);
            } else {
                mSPFavourVideoAdapter.setCheckedAllData(!mHistoryChannels.get(0).isChecked());
            }

            // The count is taken again after the adapter change, because the icon and delete label
            // must show the new state, not the one before the tap.
            checkedCount = getCheckedCount();
            if (mHistoryChannels.size() == checkedCount) {
                iv_check_all.setImageResource(R.drawable.ic_sp_check_pressed);
            } else {
                iv_check_all.setImageResource(R.drawable.ic_sp_check);
            }

            if (checkedCount == 0) {
                tv_delete.setText(R.string.delete);
                tv_delete.setClickable(false);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_50));
            } else {
                tv_delete.setText(getString(R.string.delete) + "(" + checkedCount + ")");
                tv_delete.setClickable(true);
                tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.icon_color_75));
            }
        });

        // The favorites are read once here; later changes arrive through onMessageEvent.
        mHistoryChannels = CommonConfig.getFaviorSPChannels();
        mSPFavourVideoAdapter = new SPFavourVideoAdapter(mHistoryChannels);
        recyclerView_item.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView_item.setAdapter(mSPFavourVideoAdapter);
        mSPFavourVideoAdapter.setOnItemClickListener((helper, view, position) -> {
            // The same label test as the edit button. In normal mode the tap posts a
            // CLICK_SP_EPISODE HomeEvent with -1; in edit mode it toggles one item and refreshes
            // the delete label, for example delete(2) when two are checked.
            if (tv_edit.getText().toString().equals(getString(R.string.edit))) {
                EventBus.getDefault().post(new HomeEvent("CLICK_SP_EPISODE", mHistoryChannels.get(position), -1));
            } else {
                mSPFavourVideoAdapter.setCheckedSingleData(position);
                int checkedCount = getCheckedCount();
                if (checkedCount == 0) {
                    tv_delete.setText(R.string.delete);
                    tv_delete.setClickable(false);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.white_50));
                } else {
                    tv_delete.setText(getString(R.string.delete) + "(" + checkedCount + ")");
                    tv_delete.setClickable(true);
                    tv_delete.setTextColor(ContextCompat.getColor(mActivity, R.color.icon_color_75));
                }
            }
        });
    }

    /**
     * Counts checked channels in a single pass over the list; an empty list gives 0.
     */
    private int getCheckedCount() {
        int count = 0;
        for (Channel data : mHistoryChannels) {
            if (data.isChecked()) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * Runs on the main thread because it touches views. Only "updated_channels" is handled: the
     * list is reread, visibility is recomputed, and the adapter gets the new list and a full
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FaviorEvent event) {
        switch (event.getType()) {
            case "updated_channels":
                mHistoryChannels = CommonConfig.getFaviorSPChannels();
                showView();
                mSPFavourVideoAdapter.setNewInstance(mHistoryChannels);
                mSPFavourVideoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so favorites changes posted while this
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
