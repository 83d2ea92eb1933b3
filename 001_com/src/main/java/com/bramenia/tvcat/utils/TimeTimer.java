package com.bramenia.tvcat.utils;

import android.os.CountDownTimer;

/**
 * Countdown on the main looper: onTick(millisUntilFinished) every interval, then onFinish().
 * cancel() is safe before start().
 */
public abstract class TimeTimer extends CountDownTimer {

    public TimeTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
