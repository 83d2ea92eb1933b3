/*
 * Pairs a caller-chosen string type tag with an untyped message and optional extra, all mutable;
 * unlike the other event classes it defines no tag constants and has no one-argument constructor.
 */
package com.bramenia.tvcat.ui.event;

public class SearchEvent {
    private String type;
    private Object message;
    private Object extra;

    /**
     * extra stays null with this form.
     */
    public SearchEvent(String type, Object message) {
        this.type = type;
        this.message = message;
    }

    public SearchEvent(String type, Object message, Object extra) {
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
