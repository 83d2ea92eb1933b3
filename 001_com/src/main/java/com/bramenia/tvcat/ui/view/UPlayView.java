/*
 * Draws the play and pause icons on the canvas. onDraw paints both shapes on each frame: the one
 * for mPlaying at alpha mFraction and the other at 1 - mFraction. switchTo flips mPlaying and
 * animates mFraction from 0 to 1, so the new shape fades in while the old one fades out.
 */
package com.bramenia.tvcat.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Start button of BrameniaPlayer: a play triangle while paused, two pause bars while playing;
 * play() / pause() cross-fade between the two over the duration set with setDuration.
 */
public class UPlayView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mPlaying;
    /**
     * Starts at 1, and mPlaying starts false, so the first frame shows only the triangle.
     */
    private float mFraction = 1f;
    /**
     * Stays 0 until setDuration is called, and the animator then finishes at once, which jumps
     * straight to the new icon.
     */
    private int mDuration;

    public UPlayView(Context context) {
        this(context, null);
    }

    public UPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void play() {
        switchTo(true);
    }

    public void pause() {
        switchTo(false);
    }

    private void switchTo(boolean playing) {
        // A call for the state already shown returns early, so no fade restarts.
        if (mPlaying == playing) return;
        mPlaying = playing;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(mDuration);
        animator.addUpdateListener(a -> {
            mFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // s is half of the shorter side, so the icon fits inside a square centred in the view.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, s = Math.min(cx, cy);
        drawIcon(canvas, mPlaying, mFraction, cx, cy, s);
        // With mPlaying true and mFraction 0.25, the bars are drawn at alpha 63 and the triangle
        // at alpha 191.
        drawIcon(canvas, !mPlaying, 1f - mFraction, cx, cy, s);
    }

    private void drawIcon(Canvas canvas, boolean bars, float alpha, float cx, float cy, float s) {
        mPaint.setAlpha((int) (255 * alpha));
        if (bars) {
            // Each bar is 0.35s wide and 1.2s tall, with a 0.3s gap between the two bars around
            // the centre.
            canvas.drawRect(cx - s * 0.5f, cy - s * 0.6f, cx - s * 0.15f, cy + s * 0.6f, mPaint);
            canvas.drawRect(cx + s * 0.15f, cy - s * 0.6f, cx + s * 0.5f, cy + s * 0.6f, mPaint);
        } else {
            mPath.reset();
            // The triangle runs from 0.4s left of centre to 0.6s right of it.
            mPath.moveTo(cx - s * 0.4f, cy - s * 0.6f);
            mPath.lineTo(cx + s * 0.6f, cy);
            mPath.lineTo(cx - s * 0.4f, cy + s * 0.6f);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
