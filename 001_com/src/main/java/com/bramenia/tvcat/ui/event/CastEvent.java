/*
 * Carries a string type tag with an untyped message and extra, all mutable; CAST_START and
 * CAST_BACK are the predefined tags, matched by exact string value.
 */
package com.bramenia.tvcat.ui.event;

public class CastEvent {
    public static final String CAST_START = "cast_start";
    public static final String CAST_BACK = "cast_back";

    private String type;
    private Object message;
    private Object extra;

    /**
     * Only the tag is set here; message and extra stay null until set or passed to a longer
     * constructor.
     */
    public CastEvent(String type) {
        this.type = type;
    }

    public CastEvent(String type, Object message) {
        this.type = type;
        this.message = message;
    }

    public CastEvent(String type, Object message, Object extra) {
        this.type = type;
        this.message = message;
        this.extra = extra;
    }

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
