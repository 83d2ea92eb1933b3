/*
 * Stateless helpers that blend two ARGB colors by a fraction through a new ArgbEvaluator on each
 * call, and set a view's background color.
 */
package app.tablayout;

import android.animation.ArgbEvaluator;
import android.view.View;

final class ColorUtils {

    /**
     * ARGB blend from fromColor (fraction 0) to toColor (fraction 1).
     */
    static int evaluate(float fraction, int fromColor, int toColor) {
        return (int) new ArgbEvaluator().evaluate(fraction, fromColor, toColor);
    }

    static void applyColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
