// Stand-in for GSYVideoPlayer's PlayerFactory: keeps the registered play-manager class (nothing decodes here).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> sPlayManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<?> playManager) {
        sPlayManager = playManager;
    }
}
