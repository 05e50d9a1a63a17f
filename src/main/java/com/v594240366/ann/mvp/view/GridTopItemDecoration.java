/*
 * An item decoration for a GridLayoutManager that puts a fixed top gap above every item except the
 * first spanCount positions, with the left, right and bottom offsets at zero.
 */
package com.v594240366.ann.mvp.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * used in gridlayout manager;it can only set top space;
 */
public class GridTopItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private GridLayoutManager manager;

    public GridTopItemDecoration(int space, GridLayoutManager layoutManager) {
        this.space = space;
        this.manager = layoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
        outRect.top = space;
        // Layout positions below the span count get no top gap. With space 16 and spanCount 3,
        // positions 0 to 2 get top 0 and position 3 gets 16.
        int childAdapterPosition = parent.getChildLayoutPosition(view);
        int spanCount = manager.getSpanCount();
        if (childAdapterPosition < spanCount) {
            outRect.top = 0;
        }
    }
}
