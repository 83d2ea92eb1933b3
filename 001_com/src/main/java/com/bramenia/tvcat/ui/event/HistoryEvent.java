/*
 * Pairs a string type tag with an untyped message and extra, all mutable, and defines two tags for
 * channel updates.
 */
package com.bramenia.tvcat.ui.event;

public class HistoryEvent {
    /**
     * The two tag values differ in case, and string comparison is exact, so a receiver must
     * compare against these constants rather than retyped strings.
     */
    public static final String UPDATE_SP_CHANNELS = "UPDATE_SP_CHANNELS";
    public static final String UPDATE_CHANNELS = "updated_channels";

    private String type;
    private Object message;
    private Object extra;

    public HistoryEvent(String type) {
        this.type = type;
    }

    public HistoryEvent(String type, Object message) {
        this.type = type;
        this.message = message;
    }

    public HistoryEvent(String type, Object message, Object extra) {
        this.type = type;
        this.message = message;
        this.extra = extra;
    }

    /**
     * Null unless set by the three-argument constructor or setExtra.
     */
    public Object getExtra() {
        return extra;
    }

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
