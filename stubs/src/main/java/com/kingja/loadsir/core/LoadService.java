// Stand-in for LoadSir (com.kingja.loadsir), not served: a frame put in the target's place that shows one state page over the (then invisible) target.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService {
    private final View target;
    private final FrameLayout frame;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private View shown;
    Callback.OnReloadListener listener;

    LoadService(View target, Map<Class<? extends Callback>, Callback> callbacks) {
        this.target = target;
        this.callbacks = callbacks;
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        frame = new FrameLayout(target.getContext());
        frame.setTag(this);
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, params);
    }

    /**
     * Views change on the calling thread here, while LoadSir posts the switch to the main thread
     * when it is called from another thread.
     */
    public void showCallback(Class<? extends Callback> callback) {
        Callback state = callbacks.get(callback);
        if (state == null) throw new IllegalArgumentException(callback.getName() + " is not registered with LoadSir");
        View page = pages.get(callback);
        if (page == null) {
            page = View.inflate(frame.getContext(), state.onCreateView(), null);
            page.setOnClickListener(v -> {
                if (!state.onReloadEvent(v.getContext(), v) && listener != null) listener.onReload(v);
            });
            pages.put(callback, page);
        }
        if (page != shown) {
            if (shown != null) frame.removeView(shown);
            frame.addView(page);
            shown = page;
        }
        target.setVisibility(View.INVISIBLE);
    }

    public void showSuccess() {
        if (shown != null) frame.removeView(shown);
        shown = null;
        target.setVisibility(View.VISIBLE);
    }
}
