/*
 * Spaces and paints the cells of a RecyclerView grid. getItemOffsets reserves gaps around each
 * cell from its column and row, and onDraw fills those gaps with colours chosen by whether the
 * cell lies in the first or last column or row. The setters only store values, so the list needs a
 * new layout and draw pass to show them. Without a GridLayoutManager the span count falls back to
 * 1.
 */
package com.bramenia.tvcat.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of a vertical grid: between cells, and optionally before the first / after the last
 * row and column, each edge in its own colour. Cells keep equal widths.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by every fill call, which sets its colour before each rectangle.
     */
    private final Paint mPaint = new Paint();
    /**
     * mHorizontalSize is the height of the gaps between rows, and mVerticalSize is the width of
     * the gaps between columns.
     */
    private int mHorizontalSize;
    private int mVerticalSize;
    /**
     * All colours start at 0, which is fully transparent, until a setter changes them.
     */
    private int mColor;
    private boolean mFirstColBefore, mFirstRowBefore, mLastRowAfter, mLastColAfter;
    private int mFirstColColor, mFirstRowColor, mLastRowColor, mLastColColor;

    /**
     * @param size divider size in px in both directions until dividerHeight changes it
     */
    public GridItemDecoration(int size) {
        mHorizontalSize = size;
        mVerticalSize = size;
    }

    public void dividerColor(int color) {
        mColor = color;
    }

    /**
     * @param horizontal height of the lines between rows
     * @param vertical   width of the lines between columns
     */
    public void dividerHeight(int horizontal, int vertical) {
        mHorizontalSize = horizontal;
        mVerticalSize = vertical;
    }

    public void drawFirstColBefore(boolean draw, int color) {
        mFirstColBefore = draw;
        mFirstColColor = color;
    }

    public void drawFirstRowBefore(boolean draw, int color) {
        mFirstRowBefore = draw;
        mFirstRowColor = color;
    }

    public void drawLastRowAfter(boolean draw, int color) {
        mLastRowAfter = draw;
        mLastRowColor = color;
    }

    public void drawLastColAfter(boolean draw, int color) {
        mLastColAfter = draw;
        mLastColColor = color;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) return;
        int spans = spanCount(parent);
        // lastRow comes from the total item count, not from the children laid out. For example, 7
        // items in 3 spans give rows 0 to 2, with lastRow 2.
        int col = position % spans, row = position / spans, lastRow = (state.getItemCount() - 1) / spans;
        int before = mFirstColBefore ? mVerticalSize : 0, after = mLastColAfter ? mVerticalSize : 0;
        // Every cell takes the same share of the horizontal space, so the columns stay equal.
        int share = (before + after + (spans - 1) * mVerticalSize) / spans;
        // Example with 3 spans, gaps of 10 and both edges on: share is 40 / 3 = 13. Column 0 then
        // gets left 10 and right 3, column 1 gets 7 and 6, and column 2 gets 4 and 9. Each inner
        // gap adds up to 10 and every cell gives up 13 px, with the rounding taken from the right
        // edge.
        outRect.left = before + col * (mVerticalSize - share);
        outRect.right = share - outRect.left;
        // Only row 0 can get a top gap, so the gaps between rows come entirely from the bottom
        // offsets.
        outRect.top = row == 0 && mFirstRowBefore ? mHorizontalSize : 0;
        outRect.bottom = row < lastRow ? mHorizontalSize : (mLastRowAfter ? mHorizontalSize : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = spanCount(parent);
        int lastRow = (state.getItemCount() - 1) / spans;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            int col = position % spans, row = position / spans;
            // The decorated bounds include the offsets from getItemOffsets, so each strip between
            // them and the child's own bounds is exactly one reserved gap.
            int l = lm.getDecoratedLeft(child), t = lm.getDecoratedTop(child);
            int r = lm.getDecoratedRight(child), b = lm.getDecoratedBottom(child);
            // Column 0 takes the first-column colour even when mFirstColBefore is off; that strip
            // then has zero width and fill skips it.
            fill(c, col == 0 ? mFirstColColor : mColor, l, t, child.getLeft(), b);
            fill(c, col == spans - 1 ? mLastColColor : mColor, child.getRight(), t, r, b);
            fill(c, row == 0 ? mFirstRowColor : mColor, child.getLeft(), t, child.getRight(), child.getTop());
            fill(c, row == lastRow ? mLastRowColor : mColor, child.getLeft(), child.getBottom(), child.getRight(), b);
        }
    }

    private void fill(Canvas c, int color, int l, int t, int r, int b) {
        // Skips empty or inverted rectangles, such as a zero offset or the negative right offset
        // that rounding can leave on the last column.
        if (r <= l || b <= t) return;
        mPaint.setColor(color);
        c.drawRect(l, t, r, b, mPaint);
    }
}
