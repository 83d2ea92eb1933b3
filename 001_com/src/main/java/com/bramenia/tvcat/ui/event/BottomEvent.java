/*
 * Holds a string type tag plus an untyped message and extra payload, all mutable through setters;
 * GO_HOME is the one predefined tag.
 */
package com.bramenia.tvcat.ui.event;

public class BottomEvent {
    public static final String GO_HOME = "go_home";

    private String type;
    private Object message;
    private Object extra;

    /**
     * Leaves message and extra null, so readers of getMessage or getExtra must handle null.
     */
    public BottomEvent(String type) {
        this.type = type;
    }

    public BottomEvent(String type, Object message) {
        this.type = type;
        this.message = message;
    }

    public BottomEvent(String type, Object message, Object extra) {
        this.type = type;
        this.message = message;
        this.extra = extra;
    }

    /**
     * Returned as Object, so callers cast to whatever the sender stored.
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
