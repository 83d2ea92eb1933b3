/*
 * Callback that paints one TabItem onto a Canvas at a given float alpha.
 */
package app.tablayout;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

public interface TabDrawer {

    void draw(@NonNull TabItem tabItem, @NonNull Canvas canvas, float alpha);
}
