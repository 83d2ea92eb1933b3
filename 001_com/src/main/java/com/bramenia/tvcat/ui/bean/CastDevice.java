package com.bramenia.tvcat.ui.bean;

import com.android.cast.dlna.core.ICast;

/**
 * The media sent to a cast device: an episode's id, play address and title.
 */
public class CastDevice implements ICast {
    private final String id;
    private final String uri;
    private final String name;

    public CastDevice(String id, String uri, String name) {
        this.id = id;
        this.uri = uri;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String getName() {
        return name;
    }
}
