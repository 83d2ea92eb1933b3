/*
 * Shared holder of the selected tab index, created on first use; BaseBottomFragment writes it, and
 * BottomItemFragment reads it to tell whether home (index 0) is showing.
 */
package com.bramenia.tvcat.ui.bottom;

/**
 * 管理底部Tab
 *     抽取工具类，辅助业务实现
 */
public class BottomTabManager {

    public static BottomTabManager instance;

    private int tabIndex = 0;

    public static BottomTabManager getInstance() {
        if (instance == null) {
            instance = new BottomTabManager();
        }
        return instance;
    }

    public boolean isHome() {
        return tabIndex == 0;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int index) {
        tabIndex = index;
    }

}
