// Stand-in for XPopup's BasePopupView: a layer over the activity's decor view holding the popup's layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean mCreated, mDismissing;
    private PopupAnimator mAnimator;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration;
    }

    public BasePopupView show() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof Activity) || getParent() != null) return this;
        if (getChildCount() == 0 && getInnerLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this);
        // The shadow colour is set at once here, while XPopup fades it in and out along with the
        // popup.
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : 0);
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!mCreated) {
            mCreated = true;
            onCreate();
            mAnimator = getPopupAnimator();
        }
        setFocusableInTouchMode(true);
        requestFocus();
        if (mAnimator != null) post(() -> {
            mAnimator.initAnimator();
            mAnimator.animateShow();
        });
        return this;
    }

    public void dismiss() {
        if (getParent() == null || mDismissing) return;
        mDismissing = true;
        if (mAnimator != null) mAnimator.animateDismiss();
        postDelayed(() -> {
            mDismissing = false;
            if (getParent() == null) return;
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }, mAnimator != null ? getAnimationDuration() : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getPopupContentView();
        int max = getMaxHeight();
        if (content != null && max > 0 && content.getMeasuredHeight() > max) content.measure(
                MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View c = getPopupContentView();
        if (event.getAction() == MotionEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside) && (c == null
                || event.getX() < c.getLeft() || event.getX() > c.getRight() || event.getY() < c.getTop() || event.getY() > c.getBottom())) dismiss();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
        return true;
    }
}
