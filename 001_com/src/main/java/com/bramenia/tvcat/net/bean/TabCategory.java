package com.bramenia.tvcat.net.bean;

/**
 * Pairs a display title with an int param; neither value is validated.
 */
public class TabCategory {

    private String title;
    private int param;

    public TabCategory(String title, int param) {
        this.title = title;
        this.param = param;
    }

    public int getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }

    public void setParam(int param) {
        this.param = param;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
