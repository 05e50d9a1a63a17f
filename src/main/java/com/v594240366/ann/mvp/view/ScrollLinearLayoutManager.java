/*
 * Wraps LinearLayoutManager with one flag, which RecyclerView reads through canScrollVertically
 * before any vertical scroll.
 */
package com.v594240366.ann.mvp.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose vertical scrolling can be switched off, for a list that sits inside
 * a scrolling page and should move with it.
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * The flag can be flipped at any time; the next scroll or fling check reads the new value.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold: a horizontal manager stays non-scrolling vertically even when
        // the flag is true.
        return scrollEnabled && super.canScrollVertically();
    }
}
