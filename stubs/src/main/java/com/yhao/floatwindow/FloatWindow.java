// Stand-in for FloatWindow (com.yhao.floatwindow), not served: one draggable overlay window in the WindowManager, built with FloatWindow.with(ctx)...build().
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class FloatWindow {
    private static Window current;

    /** The window built last, or null when there is none. */
    public static IFloatWindow get() {
        return current;
    }

    public static B with(Context context) {
        return new B(context);
    }

    public static void destroy() {
        if (current != null) current.remove();
        current = null;
    }

    /** Builder; a screen type is 0 = width, 1 = height; move type 0 = fixed, 3 = slides to the nearer side after a drag, else free drag. */
    public static class B {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT, x, y, moveType, slideLeftMargin, slideRightMargin;
        private long duration = 300;
        private TimeInterpolator interpolator;

        B(Context context) {
            this.context = context.getApplicationContext();
        }

        private int screen(int screenType) {
            return screenType == 0 ? context.getResources().getDisplayMetrics().widthPixels : context.getResources().getDisplayMetrics().heightPixels;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int screenType, float ratio) {
            width = (int) (screen(screenType) * ratio);
            return this;
        }

        public B setHeight(int screenType, float ratio) {
            height = (int) (screen(screenType) * ratio);
            return this;
        }

        public B setX(int screenType, float ratio) {
            x = (int) (screen(screenType) * ratio);
            return this;
        }

        public B setY(int screenType, float ratio) {
            y = (int) (screen(screenType) * ratio);
            return this;
        }

        public B setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public B setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        /** The window is always an overlay (TYPE_APPLICATION_OVERLAY), so it stays over other apps either way. */
        public B setDesktopShow(boolean show) {
            return this;
        }

        /** Replaces any window shown before; without the overlay permission it opens that setting instead of showing. */
        public void build() {
            destroy();
            current = new Window(this);
        }
    }

    private static final class Window extends IFloatWindow implements View.OnTouchListener {
        private final B b;
        private final WindowManager wm;
        private final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        private boolean showing;
        private float downX, downY;

        Window(B b) {
            this.b = b;
            wm = (WindowManager) b.context.getSystemService(Context.WINDOW_SERVICE);
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            lp.format = PixelFormat.RGBA_8888;
            lp.gravity = Gravity.START | Gravity.TOP;
            lp.width = b.width;
            lp.height = b.height;
            lp.x = b.x;
            lp.y = b.y;
            if (b.moveType != 0) b.view.setOnTouchListener(this);
            // Without the overlay permission, this stub only opens the settings screen: the view
            // is never added and isShowing stays false even after the permission is granted,
            // whereas the library adds the window once the permission comes through.
            if (Settings.canDrawOverlays(b.context)) {
                wm.addView(b.view, lp);
                showing = true;
            } else {
                b.context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + b.context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        void remove() {
            if (showing) wm.removeView(b.view);
            showing = false;
        }

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = e.getRawX() - lp.x;
                downY = e.getRawY() - lp.y;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && showing) {
                lp.x = (int) (e.getRawX() - downX);
                lp.y = (int) (e.getRawY() - downY);
                wm.updateViewLayout(v, lp);
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP && b.moveType == 3) {
                int screenWidth = b.screen(0);
                int end = lp.x + v.getWidth() / 2 < screenWidth / 2 ? b.slideLeftMargin : screenWidth - v.getWidth() - b.slideRightMargin;
                ValueAnimator slide = ValueAnimator.ofInt(lp.x, end).setDuration(b.duration);
                slide.setInterpolator(b.interpolator);
                slide.addUpdateListener(a -> {
                    if (!showing) return;
                    lp.x = (int) a.getAnimatedValue();
                    wm.updateViewLayout(v, lp);
                });
                slide.start();
            }
            return true;
        }
    }
}
