// Stand-in for XPopup's TranslateAlphaAnimator: slides the content in from a side while fading it in.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends PopupAnimator {
    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    private float startX() {
        return popupAnimation == PopupAnimation.TranslateAlphaFromRight ? targetView.getWidth() : -targetView.getWidth();
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
        targetView.setTranslationX(startX());
    }

    @Override
    public void animateShow() {
        targetView.animate().alpha(1f).translationX(0f).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().alpha(0f).translationX(startX()).setDuration(animationDuration).start();
    }
}
