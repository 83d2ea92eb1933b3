/*
 * Pairs a string type tag with an untyped message and extra, all replaceable through setters;
 * UPDATE_CHANNELS is its one predefined tag.
 */
package com.bramenia.tvcat.ui.event;

public class FaviorEvent {
    /**
     * Same string value as HistoryEvent.UPDATE_CHANNELS, so the event class, not the tag,
     * separates the two.
     */
    public static final String UPDATE_CHANNELS = "updated_channels";

    private String type;
    private Object message;
    private Object extra;

    public FaviorEvent(String type) {
        this.type = type;
    }

    public FaviorEvent(String type, Object message) {
        this.type = type;
        this.message = message;
    }

    public FaviorEvent(String type, Object message, Object extra) {
        this.type = type;
        this.message = message;
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * May be null when the one-argument constructor was used.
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
