/*
 * Moves tab views between two visual states by a fraction: colors come from ColorUtils.evaluate at
 * that fraction, while scale and text size are mixed linearly as from + fraction × (to − from).
 * Scale and text size do not clamp the fraction, so values outside 0 to 1 go past either end. A
 * null view makes each method change nothing, though updateViewColor still computes the color
 * before setViewColor drops it.
 */
package app.tablayout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class TabViewAnimator {

    public void updateTextColor(@Nullable View view, int fromColor, int toColor, float fraction) {
        TextView castView;
        TextView textView = null;
        // Only a TextView is recolored; a null or any other View leaves castView and textView
        // null, so nothing happens.
        if (view instanceof TextView) {
            castView = (TextView)view;
        } else {
            castView = null;
        }

        if (castView != null) {
            textView = castView;
        }

        if (textView != null) {
            textView.setTextColor(ColorUtils
                .evaluate(fraction, fromColor, toColor));
        }
    }

    public void updateViewColor(@Nullable View view, int fromColor, int toColor, float fraction) {
        int color = ColorUtils.evaluate(fraction, fromColor, toColor);
        setViewColor(view, color);
    }

    public void updateScale(@Nullable View view, float fromScale, float toScale, float fraction) {
        if (view != null) {
            // Linear mix: from 1.0 to 1.2 at fraction 0.5 gives 1.0 + 0.5 × 0.2 = 1.1; both axes
            // get the same value, so the view keeps its proportions.
            float scale = fromScale + (fraction * (toScale - fromScale));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    public void updateTextSize(@Nullable TextView view, float fromSize, float toSize, float fraction) {
        // Worked: from 14 to 18 at fraction 0.25 sets 14 + 0.25 × 4 = 15 px.
        if (view != null) {
            // unit 0 is TypedValue.COMPLEX_UNIT_PX
            view.setTextSize(0, fromSize + (fraction * (toSize - fromSize)));
        }
    }

    /**
     * Shared by updateViewColor; the null check keeps a null view from reaching
     * ColorUtils.applyColor.
     */
    public void setViewColor(@Nullable View view, int bgColor) {
        if (view != null) {
            ColorUtils.applyColor(view, bgColor);
        }
    }
}
