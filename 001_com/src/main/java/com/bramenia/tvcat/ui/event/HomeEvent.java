/*
 * Pairs a string type tag with an untyped message and extra, all mutable; the nine constants are
 * the predefined tags a receiver compares getType against.
 */
package com.bramenia.tvcat.ui.event;

public class HomeEvent {
    /**
     * Some tag values are lowercase and some uppercase like their names; since string comparison
     * is exact, receivers should compare against these constants, not retyped literals.
     */
    public static final String SEARCH_TITLE = "search_title";
    public static final String CLICK_COMIC = "CLICK_COMIC";
    public static final String CLICK_COMIC_DETAIL = "CLICK_COMIC_DETAIL";
    public static final String CLICK_COMIC_EPISODE = "CLICK_COMIC_EPISODE";
    public static final String CLICK_SP_LIST = "CLICK_SP_LIST";
    public static final String CLICK_SP_EPISODE = "CLICK_SP_EPISODE";
    public static final String CLICK_VIDEO = "CLICK_VIDEO";
    public static final String LEFT_SCROLLBAR = "left_scrollbar";
    public static final String RIGHT_SCROLLBAR = "right_scrollbar";

    private String type;
    private Object message;
    private Object extra;

    /**
     * Leaves message and extra null; the two- and three-argument forms fill them in order, and any
     * field can later be changed through the setters.
     */
    public HomeEvent(String type) {
        this.type = type;
    }

    public HomeEvent(String type, Object message) {
        this.type = type;
        this.message = message;
    }

    public HomeEvent(String type, Object message, Object extra) {
        this.type = type;
        this.message = message;
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Typed as Object, so the receiver casts it according to the tag in getType.
     */
    public Object getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }
}
