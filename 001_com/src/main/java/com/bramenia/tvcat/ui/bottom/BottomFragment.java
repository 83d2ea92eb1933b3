/*
 * Configures the concrete bar with four ordinary tabs (home video, short play, rank and user),
 * starting on index 0 with no transition animation. BaseBottomFragment reads the icon arrays by
 * position, and the short-play title there switches the bar to the second icon set and colour.
 */
package com.bramenia.tvcat.ui.bottom;

import androidx.core.content.ContextCompat;

import com.bramenia.tvcat.R;
import com.bramenia.tvcat.ui.home.SourceFragment;
import com.bramenia.tvcat.ui.home.shortplay.ShortFragment;
import com.bramenia.tvcat.ui.home.video.VideoFragment;
import com.bramenia.tvcat.ui.user.UserFragment;

import java.util.LinkedHashMap;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 这只是底部选项栏的配置，如果需要更改，复写该类即可
 * 如果有疑问请查看父类中对应方法的注释
 */
public class BottomFragment extends BaseBottomFragment {

    public static BottomFragment newInstance() {
        return new BottomFragment();
    }

    /**
     * DefaultNoAnimator makes fragment swaps instant.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 不使用切换动画
        return new DefaultNoAnimator();
    }

    @Override
    public int setIndexFragment() {
        return 0;
    }

    /**
     * Each icon array has four entries in the same order as setItems: home, short play, comic, user.
     * Adding a tab means extending every array.
     */
    @Override
    public int[] setClickIcon() {
        return new int[]{
                R.drawable.tab_home_2, R.drawable.tab_his_2, R.drawable.tab_rank_2, R.drawable.tab_my_2
        };
    }

    /**
     * Unselected icons in the normal style; index 1 here is tab_his_4, while the short-play style
     * uses tab_his_3.
     */
    @Override
    public int[] setDefaultIcon() {
        return new int[]{
                R.drawable.tab_home_3, R.drawable.tab_his_4, R.drawable.tab_rank_3, R.drawable.tab_my_3
        };
    }

    /**
     * Icons for the whole bar while short play is selected, including the selected short-play icon
     * at index 1.
     */
    @Override
    public int[] setSecondIcon() {
        return new int[]{
                R.drawable.tab_home_3, R.drawable.tab_his_3, R.drawable.tab_rank_3, R.drawable.tab_my_3
        };
    }

    // 选中title 的字体颜色
    @Override
    public int setClickColor() {
        return ContextCompat.getColor(mActivity, R.color.white);
    }

    /**
     * Title colour of the short-play tab while it is selected.
     */
    @Override
    public int setSendClickColor() {
        return ContextCompat.getColor(mActivity, R.color.ff6);
    }

    /**
     * All four beans use the two-argument constructor, so none is round, and the rotating cover
     * and progress views are never created.
     */
    @Override
    public LinkedHashMap<BottomTabBean, BottomItemFragment> setItems(BottomItemBuilder builder) {
        final LinkedHashMap<BottomTabBean, BottomItemFragment> items = new LinkedHashMap<>();
        items.put(new BottomTabBean(R.drawable.tab_home_2,
                getString(R.string.tab_home)), VideoFragment.newInstance());
        items.put(new BottomTabBean(R.drawable.tab_his_4,
                        getString(R.string.tab_short_play)),
                ShortFragment.newInstance());
        items.put(new BottomTabBean(R.drawable.tab_rank_3, getString(R.string.tab_rank)), SourceFragment.newInstance());
        items.put(new BottomTabBean(R.drawable.tab_my_3,
                        getString(R.string.tab_user)),
                UserFragment.newInstance());
        return items;
    }

}
