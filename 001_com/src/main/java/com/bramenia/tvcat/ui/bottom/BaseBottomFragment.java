/*
 * Hosts a bottom tab bar whose subclass supplies the tabs, icon arrays and colours, and switches
 * the matching child fragments inside one container. onCreate asks the subclass for the tab map
 * and splits it into parallel bean and fragment lists. onBindView then inflates one bar item per
 * tab and loads every fragment. onClick or a go_home BottomEvent recolours the bar and swaps the
 * shown fragment. A round tab shows a rotating cover and a playback progress ring, driven by
 * PlayEvent messages received while the fragment is started; the selected index is mirrored into
 * BottomTabManager so child pages can tell whether home is showing.
 */
package com.bramenia.tvcat.ui.bottom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.content.ContextCompat;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.bramenia.tvcat.R;
import com.bramenia.tvcat.base.ProxyFragment;
import com.bramenia.tvcat.ui.event.BottomEvent;
import com.bramenia.tvcat.ui.event.PlayEvent;
import com.bramenia.tvcat.utils.SourcePlayManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部Tab父Fragment，需要进行字Tab替换的，只需要继承此Fragment即可
 */
public abstract class BaseBottomFragment extends ProxyFragment implements View.OnClickListener {

    @Override
    public Object setLayout() {
        // 最外层布局
        return R.layout.fragment_base_bottom;
    }

    /**
     * 定义点击后的标签图标
     *
     * @return 必须返回一个Array
     */
    public abstract int[] setClickIcon();

    public abstract int[] setDefaultIcon();

    public abstract int[] setSecondIcon();

    /**
     * 设置点击底部栏目时的颜色
     *
     * @return 必须复写该方法，设置颜色
     */
    @ColorInt
    public abstract int setClickColor();

    @ColorInt
    public abstract int setSendClickColor();

    /**
     * 正如方法名所示，我们设定了底部栏目的Fragment，如果点击栏目执行相应的Fragment的切换
     */
    public abstract LinkedHashMap<BottomTabBean, BottomItemFragment> setItems(BottomItemBuilder builder);

    /**
     * Title colour of the selected ordinary tab; setClickColor() replaces the onCreate default
     * when it returns non-zero.
     */
    private int mClickedColor;
    /**
     * Title colour of the selected tab when that tab is the short-play tab.
     */
    private int mSendClickedColor;
    /**
     * Icon of the selected ordinary tab; changColorAndIcon refreshes it from setClickIcon() before
     * using it.
     */
    private int mClickedIcon;
    private int mDefaultIcon;
    private int mIndexFragment = 0;    // 默认显示的 Fragment 下标
    /**
     * Index of the fragment currently shown; onClick and go_home hide the fragment at this index
     * before moving it.
     */
    private int mCurrentFragment = 0;

    /**
     * These are parallel lists in the subclass's insertion order, so index i in both lists, the
     * tag on bar child i and entry i of each icon array all refer to the same tab.
     */
    private final ArrayList<BottomTabBean> BOTTOM_TAB_BEANS = new ArrayList<>();
    private final ArrayList<BottomItemFragment> BOTTOM_FRAGMENTS = new ArrayList<>();
    /**
     * Keyed by BottomTabBean identity because that class defines no equals, so only a reused bean
     * instance would merge two tabs.
     */
    private final LinkedHashMap<BottomTabBean, BottomItemFragment> ITEMS = new LinkedHashMap<>();

    private LinearLayoutCompat mBottomBar;
    private View view_line;
    private CircularProgressBar mProgressBar;
    // 旋转封面
    private RoundedImageView mRotateCoverImageView;
    private ImageView mPlayImageView;
    private ObjectAnimator mCoverImageViewAnimator;


    /**
     * Handles go_home, which BottomItemFragment posts on a back press away from home: it selects
     * tab 0, shows fragment 0, hides the current one and records index 0. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BottomEvent event) {
        switch (event.getType()) {
            case "go_home":
                changColorAndIcon(0);
                // 显示切换
                getSupportDelegate().showHideFragment(BOTTOM_FRAGMENTS.get(0),
                        BOTTOM_FRAGMENTS.get(mCurrentFragment));
                // 重置当前显示的 Fragment
                mCurrentFragment = 0;
                BottomTabManager.getInstance().setTabIndex(0);
                break;
        }
    }

    /**
     * Drives the round tab's cover and progress ring from playback events; each branch checks for
     * null because these views stay null when no round tab exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlayEvent event) {
        switch (event.getType()) {
            case "prepared":
                String cover = (String) event.getMessage();
                if (mRotateCoverImageView != null) {
                    Glide.with(this).load(cover)
                            .centerCrop().placeholder(R.drawable.bg_default_cover)
                            .error(R.drawable.bg_default_cover)
                            .into(mRotateCoverImageView);
                }
            // prepared has no break, so after loading the new cover it falls through and starts
            // the rotation from its first frame.
            case "start_rotate":
                startRotate();
                break;
            case "playing":
            case "resume_rotate":
                resumeRotate();
                break;
            case "play_pause":
            case "stop_rotate":
                stopRotate();
                break;
            case "play_duration":    //时间回调
                long long1 = (long) event.getMessage();    //当前播放进度
                long long2 = (long) event.getExtra();    //总共时长
                // Progress is a percentage, for example 30000 ms of 120000 ms gives
                // 30000*100/120000 = 25; a positive total is required so the division never
                // divides by zero.
                if (mProgressBar != null && long2 > 0)
                    mProgressBar.setProgress((int) (long1 * 100 / long2));
                break;
        }
    }

    /**
     * Builds one linear 0 to 360 degree rotation lasting 20000 ms and repeating endlessly. If the
     * player is already playing when the view is bound, it loads the current cover and starts
     * spinning so the bar matches playback.
     */
    private void initCoverRotate() {
        if (mRotateCoverImageView != null) {
            mCoverImageViewAnimator = ObjectAnimator.ofFloat(mRotateCoverImageView, "rotation", 0, 360f);
            mCoverImageViewAnimator.setDuration(20000);
            mCoverImageViewAnimator.setInterpolator(new LinearInterpolator());
            mCoverImageViewAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            // Touches on the cover reach this empty listener instead of the tab item's onClick.
            mRotateCoverImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            if (SourcePlayManager.getInstance().isPlaying()) {
                // 加载封面图
                if (mRotateCoverImageView != null) {
                    Glide.with(this).load(SourcePlayManager.getInstance().getCoverUrl())
                            .centerCrop().placeholder(R.drawable.bg_default_cover)
                            .error(R.drawable.bg_default_cover)
                            .into(mRotateCoverImageView);
                }
                startRotate();
            }
        }
    }

    // 将所有 icon 和 color 设置为 default
    private void resetColorAndIcon() {
        // Loops over every bar child but leaves round tabs alone. An empty default-icon array
        // skips the reset; otherwise the array needs an entry for each child.
        int len = mBottomBar.getChildCount();
        if (setDefaultIcon().length == 0) {
            return;
        }
        for (int i = 0; i < len; i++) {
            if (!BOTTOM_TAB_BEANS.get(i).isClip()) {
                int icon = setDefaultIcon()[i];
                RelativeLayout item = (RelativeLayout) mBottomBar.getChildAt(i);
                ((AppCompatImageView) item.getChildAt(0)).setImageResource(icon);
                ((AppCompatTextView) item.getChildAt(1)).setTextColor(ContextCompat.getColor(mActivity, R.color.title_9_140));
            }
        }
    }

    // 将所有 icon 和 color 设置为 second
    private void resetSecondColorAndIcon() {
        // Repaints every bar child with the second icon set and the grey title colour; only the
        // short-play branch of changColorAndIcon calls it.
        int len = mBottomBar.getChildCount();
        if (setSecondIcon().length == 0) {
            return;
        }
        for (int i = 0; i < len; i++) {
            mDefaultIcon = setSecondIcon()[i];
            RelativeLayout item = (RelativeLayout) mBottomBar.getChildAt(i);
            ((AppCompatImageView) item.getChildAt(0)).setImageResource(mDefaultIcon);
            ((AppCompatTextView) item.getChildAt(1)).setTextColor(ContextCompat.getColor(mActivity, R.color.title_9_140));
        }

    }

    /**
     * Continues a paused rotation from its current angle and hides the play overlay.
     */
    private void resumeRotate() {
        if (mCoverImageViewAnimator != null) {
            mCoverImageViewAnimator.resume();
            if (mPlayImageView != null)
                mPlayImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the rotation from its first frame and hides the play overlay.
     */
    private void startRotate() {
        if (mCoverImageViewAnimator != null) {
            mCoverImageViewAnimator.start();
            if (mPlayImageView != null)
                mPlayImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses rather than ends the animator, so a later resume continues from the same angle; the
     * play overlay stays visible while paused.
     */
    private void stopRotate() {
        if (mCoverImageViewAnimator != null) {
            mCoverImageViewAnimator.pause();
            if (mPlayImageView != null)
                mPlayImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Repaints the bar for a newly selected tab. With BottomFragment, position 2 leaves default
     * icons everywhere else and puts tab_rank_2 in white at index 2. Position 1 matches the
     * short-play title, so every tab gets the second icon set and tab 1 shows tab_his_3 in the ff6
     * colour.
     */
    public void changColorAndIcon(int position) {
        // 圆形栏目不参与选中状态切换
        if (BOTTOM_TAB_BEANS.get(position).isClip()) {
            return;
        }
        // 设置默认 icon 和 color
        resetColorAndIcon();

        // 获取点击后要使用的 icon ，当然这需要开发者传值过来了
        if (setClickIcon().length != 0) {
            mClickedIcon = setClickIcon()[position];
        }

        RelativeLayout item = null;
        // 短视频栏目处理
        if (ContextCompat.getString(mActivity, R.string.tab_short_play).equals(BOTTOM_TAB_BEANS.get(position).getTitle())) {
            resetSecondColorAndIcon();
            // The divider line is hidden only while short play is selected and is shown again for
            // any other tab.
            view_line.setVisibility(View.GONE);
            item = (RelativeLayout) mBottomBar.getChildAt(position);
            ((AppCompatImageView) item.getChildAt(0)).setImageResource(setSecondIcon()[position]);
            ((AppCompatTextView) item.getChildAt(1)).setTextColor(mSendClickedColor);
        } else {
            view_line.setVisibility(View.VISIBLE);
            // 从 app 中获取点击的 Tab
            item = (RelativeLayout) mBottomBar.getChildAt(position);
            // 点击后的 Tab 变为选中模样
            ((AppCompatImageView) item.getChildAt(0)).setImageResource(mClickedIcon);
            ((AppCompatTextView) item.getChildAt(1)).setTextColor(mClickedColor);
        }
    }


    /**
     * 完成了底部容器加载的全部流程
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // Inflating with mBottomBar as root appends each new item as its last child, so
        // getChildAt(i) finds the item just made as long as each inflate adds exactly one child in
        // order.
        mBottomBar = view.findViewById(R.id.bottom_bar);
        view_line = view.findViewById(R.id.view_line);
        final int size = ITEMS.size();
        // Round tabs are forced to a square of dp_70 pixels, whatever size the layout declares.
        int imageSize = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_70);
        for (int i = 0; i < size; i++) {
            if (BOTTOM_TAB_BEANS.get(i).isClip()) {
                LayoutInflater.from(getContext())
                        .inflate(R.layout.item_bottom_round_tab, mBottomBar);
                RelativeLayout item = (RelativeLayout) mBottomBar.getChildAt(i);
                // The tag carries the tab index that onClick reads back.
                item.setTag(i);
                item.setOnClickListener(this);
                // 调整大小
                ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
                layoutParams.width = imageSize;
                layoutParams.height = imageSize;
                item.setLayoutParams(layoutParams);
                // Each round tab overwrites these fields, so only the last round tab's views are
                // kept.
                mProgressBar = item.findViewById(R.id.circularProgressBar);
                mRotateCoverImageView = item.findViewById(R.id.iv_rotate_cover);
                mPlayImageView = item.findViewById(R.id.iv_play);
                initCoverRotate();
            } else {
                LayoutInflater.from(getContext())
                        .inflate(R.layout.item_bottom_tab, mBottomBar);
                RelativeLayout item = (RelativeLayout) mBottomBar.getChildAt(i);
                item.setTag(i);
                item.setOnClickListener(this);
                AppCompatImageView itemIcon = (AppCompatImageView) item.getChildAt(0);
                AppCompatTextView itemTitle = (AppCompatTextView) item.getChildAt(1);
                BottomTabBean bean = BOTTOM_TAB_BEANS.get(i);
                itemIcon.setImageResource(bean.getIcon());
                itemTitle.setText(bean.getTitle());
                // The starting tab uses mClickedIcon as set in onCreate, not its setClickIcon()
                // entry, together with mClickedColor.
                if (i == mIndexFragment) {
                    itemIcon.setImageResource(mClickedIcon);
                    itemTitle.setTextColor(mClickedColor);
                }
            }
        }
        // 切换当前显示的 Fragment
        final ISupportFragment[] array = BOTTOM_FRAGMENTS.toArray(new ISupportFragment[size]);
        getSupportDelegate().loadMultipleRootFragment(R.id.bottom_bar_delegate_container, mIndexFragment, array);

    }

    /**
     * 点击了某个栏目后的后续事件处理
     *
     * @param v 关于底部栏目的点击事件进行处理
     */
    @Override
    public void onClick(View v) {
        // A tap on the current tab does nothing. A round tab is skipped by the recolouring and by
        // the fragment switch, so the selection stays where it was.
        int position = (int) v.getTag();
        if (position != mCurrentFragment) {
            changColorAndIcon(position);
            // 显示切换
            if (!BOTTOM_TAB_BEANS.get(position).isClip()) {
                getSupportDelegate().showHideFragment(BOTTOM_FRAGMENTS.get(position),
                        BOTTOM_FRAGMENTS.get(mCurrentFragment));
                // 重置当前显示的 Fragment
                mCurrentFragment = position;
                BottomTabManager.getInstance().setTabIndex(position);
            }
        }
    }

    /**
     * Runs before onBindView. It sets the default colours and icon, reads the starting index and
     * the tab map from the subclass, and records that index in BottomTabManager.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mClickedColor = R.color.white;
        mSendClickedColor = R.color.ff6;
        mClickedIcon = R.drawable.tab_home_2;
        mIndexFragment = setIndexFragment();
        BottomTabManager.getInstance().setTabIndex(mIndexFragment);
        // A subclass returning 0 keeps the default; any non-zero value, such as a colour resolved
        // by ContextCompat.getColor, replaces it.
        if (setClickColor() != 0) mClickedColor = setClickColor();
        if (setSendClickColor() != 0) mSendClickedColor = setSendClickColor();
        final LinkedHashMap<BottomTabBean, BottomItemFragment> ITEMS
                = setItems(BottomItemBuilder.builder());
        this.ITEMS.putAll(ITEMS);
        // LinkedHashMap iterates in insertion order, so both lists follow the order in which
        // setItems added the tabs.
        for (Map.Entry<BottomTabBean, BottomItemFragment> item : this.ITEMS.entrySet()) {
            final BottomTabBean key = item.getKey();
            final BottomItemFragment value = item.getValue();
            BOTTOM_TAB_BEANS.add(key);
            BOTTOM_FRAGMENTS.add(value);
        }
    }

    /**
     * 设置默认展示的 Fragment
     *
     * @return Fragment's index
     */
    public abstract int setIndexFragment();

    /**
     * Changes only which fragment later switches will hide; it neither repaints the bar nor shows
     * a fragment.
     */
    public void setCurrentFragment(int fragment) {
        this.mCurrentFragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop, so events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
