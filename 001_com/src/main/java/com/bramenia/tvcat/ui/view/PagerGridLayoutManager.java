/*
 * GridLayoutManager whose pages hold mRows x mColumns cells. scrollToPagerIndex jumps to the first
 * cell of a page. A touch listener added on attach and removed on detach can keep the parent from
 * taking gestures along this list's scroll axis, but only while
 * setHandlingSlidingConflictsEnabled(true) is in force.
 */
package com.bramenia.tvcat.ui.view;

import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid in pages of rows x columns. HORIZONTAL (0) lays out rows per column and sizes each cell to
 * a column's share of the width; VERTICAL (1) lays out columns per row.
 */
public class PagerGridLayoutManager extends GridLayoutManager {
    private static final String TAG = "PagerGridLayoutManager";
    /**
     * Static, so setDebug switches logging for every instance.
     */
    private static boolean sDebug;
    private final int mRows;
    private final int mColumns;
    private boolean mHandlingSlidingConflicts;
    /**
     * Where the current gesture went down; each move is compared with it to find the main axis.
     */
    private float mDownX, mDownY;

    private final RecyclerView.OnItemTouchListener mTouchListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Every path returns false, so the list never takes the events itself; the listener
            // only tells the parent whether it may intercept.
            if (!mHandlingSlidingConflicts || rv.getParent() == null) return false;
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDownX = e.getX();
                mDownY = e.getY();
                // Claims the gesture straight away, before its direction is known.
                rv.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // On a horizontal list, a move of dx 30 and dy 10 keeps the parent out, while dx
                // 10 and dy 30 lets it intercept; ties stay with this list.
                float dx = Math.abs(e.getX() - mDownX), dy = Math.abs(e.getY() - mDownY);
                // The parent gets the gesture back when it runs across this list's direction.
                rv.getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally() ? dx >= dy : dy >= dx);
            }
            return false;
        }
    };

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // The span count is rows for horizontal and columns otherwise, so rows 2 and columns 4
        // give 2 spans horizontally and 4 vertically.
        super(null, orientation == HORIZONTAL ? rows : columns, orientation, false);
        mRows = rows;
        mColumns = columns;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
        mHandlingSlidingConflicts = enabled;
    }

    public void scrollToPagerIndex(int pagerIndex) {
        if (sDebug) Log.d(TAG, "scrollToPagerIndex: " + pagerIndex);
        // Page n starts at adapter position n x rows x columns, so page 2 of a 2 x 4 grid starts
        // at 16 and sits at the start edge.
        scrollToPositionWithOffset(pagerIndex * mRows * mColumns, 0);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        if (getOrientation() == HORIZONTAL && getWidth() > 0) {
            // Rewrites the width whenever RecyclerView checks a child's params. For example, a
            // 1080 px width with no padding and 4 columns gives 270 px cells. While the width is
            // still 0 the params are left unchanged.
            lp.width = (getWidth() - getPaddingLeft() - getPaddingRight()) / mColumns;
        }
        return super.checkLayoutParams(lp);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removed again on detach, so attaching a second time does not stack a second copy of the
        // listener.
        view.addOnItemTouchListener(mTouchListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnItemTouchListener(mTouchListener);
    }
}
