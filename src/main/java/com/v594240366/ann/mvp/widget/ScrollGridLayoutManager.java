/*
 * Differs from GridLayoutManager only by a flag, which RecyclerView reads through
 * canScrollVertically before each vertical scroll and fling.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * A GridLayoutManager whose vertical scrolling can be switched off, for a grid that sits inside a
 * scrolling page and should move with it.
 */
public class ScrollGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    /**
     * Only the XML constructor exists, so span count and orientation come from the layout
     * attributes.
     */
    public ScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
