// Stand-in for LoadSir (com.kingja.loadsir), not served: holds the registered state pages and wraps target views in a LoadService.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();
    private Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps target (a view with a parent) and shows the default page; a target already wrapped keeps its LoadService. */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        LoadService service = target.getParent() instanceof View && ((View) target.getParent()).getTag() instanceof LoadService
                ? (LoadService) ((View) target.getParent()).getTag() : new LoadService(target, callbacks);
        service.listener = onReloadListener;
        if (defaultCallback != null) service.showCallback(defaultCallback);
        return service;
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            DEFAULT.callbacks = callbacks;
            DEFAULT.defaultCallback = defaultCallback;
        }
    }
}
