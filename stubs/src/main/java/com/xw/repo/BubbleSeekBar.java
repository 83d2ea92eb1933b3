// Stand-in for BubbleSeekBar (com.xw.repo), not served: a horizontal bar from 0 to 5 showing a float progress.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class BubbleSeekBar extends ProgressBar {
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(500);
    }

    /** progress in 0..5. */
    public void setProgress(float progress) {
        setProgress(Math.round(progress * 100));
    }
}
