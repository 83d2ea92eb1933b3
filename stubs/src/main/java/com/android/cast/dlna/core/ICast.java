// Stand-in for the DLNA cast library's ICast (the media to cast).
package com.android.cast.dlna.core;

public interface ICast {
    String getId();

    String getUri();

    String getName();
}
