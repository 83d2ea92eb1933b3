/*
 * Pairs a string type tag with an untyped message and extra, all mutable through setters;
 * SELECTED_TAB_POSITION is its one predefined tag.
 */
package com.bramenia.tvcat.ui.event;

public class SourceEvent {
    public static final String SELECTED_TAB_POSITION = "selected_tab_position";

    private String type;
    private Object message;
    private Object extra;

    /**
     * message and extra start null here and are only filled by the longer constructors or the
     * setters.
     */
    public SourceEvent(String type) {
        this.type = type;
    }

    public SourceEvent(String type, Object message) {
        this.type = type;
        this.message = message;
    }

    public SourceEvent(String type, Object message, Object extra) {
        this.type = type;
        this.message = message;
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Returned as Object, so the receiver casts it.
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
