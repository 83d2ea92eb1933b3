/*
 * Pairs a string type tag with an untyped message and extra, all mutable; its sixteen constants
 * are the predefined tags, split between lowercase and uppercase values.
 */
package com.bramenia.tvcat.ui.event;

public class PlayEvent {
    /**
     * Tags are compared by exact value, so case matters: a literal such as "PLAY_PAUSE" would not
     * match PLAY_PAUSE, whose value is lowercase.
     */
    public static final String START_ROTATE = "start_rotate";
    public static final String STOP_ROTATE = "stop_rotate";
    public static final String PLAYING = "playing";
    public static final String PREPARED = "prepared";
    public static final String PLAY_NEXT = "PLAY_NEXT";
    public static final String PLAY_PREVIOUS = "PLAY_PREVIOUS";
    public static final String CLICK_PAUSE = "CLICK_PAUSE";
    public static final String CLICK_START = "CLICK_START";
    public static final String SEEK_PROGRESS = "SEEK_PROGRESS";
    public static final String PLAY_PAUSE = "play_pause";
    public static final String RESUME_ROTATE = "resume_rotate";
    public static final String PLAY_URL = "play_url";
    public static final String PLAY_SPEED = "play_speed";
    public static final String PLAY_REWIND_15 = "play_rewind_15";
    public static final String PLAY_FAST_FORWARD_15 = "play_fast_forward_15";
    public static final String PLAY_DURATION = "play_duration";

    private String type;
    private Object message;
    private Object extra;

    /**
     * Only the tag is set; message and extra remain null, so a receiver reading a payload must
     * check for null.
     */
    public PlayEvent(String type) {
        this.type = type;
    }

    public PlayEvent(String type, Object message) {
        this.type = type;
        this.message = message;
    }

    public PlayEvent(String type, Object message, Object extra) {
        this.type = type;
        this.message = message;
        this.extra = extra;
    }

    public Object getExtra() {
        return extra;
    }

    /**
     * Returned as Object; the payload's type for any tag is set by whoever built the event, so the
     * receiver casts accordingly.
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
