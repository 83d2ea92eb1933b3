package app.tablayout;

import android.graphics.Canvas;

import Qc.l_2;

/**
 * Draws one tabItem onto canvas, using the alpha value the caller passes in.
 */
public interface TabDrawer {

    void draw(@l_2 TabItem tabItem, @l_2 Canvas canvas, float alpha);
}
