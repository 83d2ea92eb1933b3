// Stand-in for the DLNA cast library's DLNACastManager (over Cling): one simulated renderer on this machine with a remote playback clock.
// Its name is the setting -Dcast.device (default "Media Renderer (<model>)"); empty: no renderer is found.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dmc.control.IServiceAction;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.support.model.PositionInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DLNACastManager {
    private static final DLNACastManager INSTANCE = new DLNACastManager();
    private static final Class<?>[] ACTIONS = {ICastInterface.CastEventListener.class, ICastInterface.PlayEventListener.class,
            ICastInterface.PauseEventListener.class, ICastInterface.SeekToEventListener.class};
    private volatile Device<?, ?, ?> mDevice;
    private final List<OnDeviceRegistryListener> mDeviceListeners = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, IServiceAction.IServiceActionCallback<?>> mActionCallbacks = new ConcurrentHashMap<>();
    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "dlna-cast");
        t.setDaemon(true);
        return t;
    });
    private volatile boolean mFound;
    private int mBinds;
    private String mUri;
    private long mDurationMs, mPositionMs, mSince;
    private boolean mPlaying;
    private int mVolume = 50;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    public void bindCastService(Context context) {
        mBinds++;
    }

    public void unbindCastService(Context context) {
        if (mBinds > 0) mBinds--;
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (listener == null || mDeviceListeners.contains(listener)) return;
        mDeviceListeners.add(listener);
        onMain(() -> {
            if (mFound) listener.onDeviceAdded(mDevice);
        }, 0);
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        mDeviceListeners.remove(listener);
    }

    /**
     * Forgets the devices found so far and looks again: the renderer on the network when the search starts answers
     * after a short delay. Registry events reach the listeners on the main thread, in order.
     */
    public void search(Object type, int maxSeconds) {
        if (mBinds == 0) return;
        String name = System.getProperty("cast.device", "Media Renderer (" + Build.MODEL + ")");
        onMain(() -> {
            if (!mFound) return;
            mFound = false;
            for (OnDeviceRegistryListener l : mDeviceListeners) l.onDeviceRemoved(mDevice);
        }, 0);
        onMain(() -> {
            if (name.isEmpty()) return;
            if (mDevice == null || !name.equals(mDevice.getDetails().getFriendlyName())) mDevice = new Device<>(new DeviceDetails(name));
            mFound = true;
            for (OnDeviceRegistryListener l : mDeviceListeners) l.onDeviceAdded(mDevice);
        }, Math.min(500, maxSeconds * 1000L));
    }

    private static void onMain(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }

    public void registerActionCallbacks(IServiceAction.IServiceActionCallback<?>... callbacks) {
        for (IServiceAction.IServiceActionCallback<?> callback : callbacks) {
            for (Class<?> action : ACTIONS) if (action.isInstance(callback)) mActionCallbacks.put(action, callback);
        }
    }

    public void unregisterActionCallbacks() {
        mActionCallbacks.clear();
    }

    @SuppressWarnings("unchecked")
    private <T> void report(Class<?> action, T result, String errMsg) {
        onMain(() -> {
            IServiceAction.IServiceActionCallback<T> callback = (IServiceAction.IServiceActionCallback<T>) mActionCallbacks.get(action);
            if (callback == null) return;
            if (errMsg == null) callback.onSuccess(result);
            else callback.onFailed(errMsg);
        }, 0);
    }

    public void cast(Device<?, ?, ?> device, ICast object) {
        stop();
        String uri = object.getUri();
        mExecutor.execute(() -> {
            long ms;
            try {
                if (device != mDevice || !mFound) throw new IOException("device not found");
                ms = GSYBaseVideoPlayer.playlistMs(uri);
            } catch (IOException | RuntimeException e) {
                report(ICastInterface.CastEventListener.class, null, "cast failed: " + e.getMessage());
                return;
            }
            synchronized (this) {
                mUri = uri;
                mDurationMs = ms;
                mPositionMs = 0;
                mSince = SystemClock.elapsedRealtime();
                mPlaying = true;
            }
            report(ICastInterface.CastEventListener.class, uri, null);
        });
    }

    private long position() {
        long p = mPositionMs + (mPlaying ? SystemClock.elapsedRealtime() - mSince : 0);
        if (p >= mDurationMs) {
            mPlaying = false;
            mPositionMs = p = mDurationMs;
        }
        return p;
    }

    public synchronized void play() {
        if (mUri != null && !mPlaying) {
            mPositionMs = position() >= mDurationMs ? 0 : mPositionMs;
            mSince = SystemClock.elapsedRealtime();
            mPlaying = true;
        }
        report(ICastInterface.PlayEventListener.class, null, mUri == null ? "nothing is cast" : null);
    }

    public synchronized void pause() {
        if (mUri != null) {
            mPositionMs = position();
            mPlaying = false;
        }
        report(ICastInterface.PauseEventListener.class, null, mUri == null ? "nothing is cast" : null);
    }

    public synchronized void stop() {
        mUri = null;
        mPlaying = false;
    }

    public synchronized void seekTo(long position) {
        if (mUri != null) {
            mPositionMs = Math.max(0, Math.min(position, mDurationMs));
            mSince = SystemClock.elapsedRealtime();
        }
        report(ICastInterface.SeekToEventListener.class, position, mUri == null ? "nothing is cast" : null);
    }

    public synchronized void setVolume(int percent) {
        mVolume = Math.max(0, Math.min(100, percent));
    }

    public void getVolumeInfo(Device<?, ?, ?> device, ICastInterface.GetInfoListener<Integer> listener) {
        mExecutor.execute(() -> {
            synchronized (this) {
                if (device == mDevice && mFound) listener.onGetInfoResult(mVolume, null);
                else listener.onGetInfoResult(null, "device not found");
            }
        });
    }

    public void getPositionInfo(Device<?, ?, ?> device, ICastInterface.GetInfoListener<PositionInfo> listener) {
        mExecutor.execute(() -> {
            PositionInfo info = null;
            synchronized (this) {
                if (device == mDevice && mFound) {
                    String rel = ModelUtil.toTimeString((mUri == null ? 0 : position()) / 1000);
                    info = new PositionInfo(1, ModelUtil.toTimeString((mUri == null ? 0 : mDurationMs) / 1000), mUri, rel, rel);
                }
            }
            listener.onGetInfoResult(info, info == null ? "device not found" : null);
        });
    }
}
