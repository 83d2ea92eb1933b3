/*
 * Holds one tab's icon resource, title and round-tab flag. It defines no equals or hashCode, so as
 * a map key each instance counts as a separate tab.
 */
package com.bramenia.tvcat.ui.bottom;

/**
 * @ClassName BottomTabBean
 * @Description 底部Bar选项栏的数据
 */
public class BottomTabBean {
    // 图标
    private int icon;
    // 标题
    private String title;
    // 是否为圆形的栏目
    private boolean isClip;

    /**
     * Creates an ordinary, non-round tab.
     */
    public BottomTabBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
        this.isClip = false;
    }

    public BottomTabBean(int icon, String title, boolean isClip) {
        this.icon = icon;
        this.title = title;
        this.isClip = isClip;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isClip() {
        return isClip;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setClip(boolean isClip) {
        this.isClip = isClip;
    }

}
