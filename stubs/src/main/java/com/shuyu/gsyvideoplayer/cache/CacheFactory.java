// Stand-in for GSYVideoPlayer's CacheFactory: keeps the registered cache-manager class (nothing is cached here).
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> sCacheManager = ProxyCacheManager.class;

    public static void setCacheManager(Class<?> cacheManager) {
        sCacheManager = cacheManager;
    }
}
