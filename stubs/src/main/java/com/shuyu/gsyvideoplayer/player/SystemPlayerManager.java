// Stand-in for GSYVideoPlayer's SystemPlayerManager (a play-manager class to register; no player behind it).
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
