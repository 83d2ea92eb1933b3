// Stand-in for GSYVideoPlayer's ProxyCacheManager (a cache-manager class to register; caches nothing).
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
