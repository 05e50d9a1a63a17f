/*
 * Gives grid items horizontal gaps. Whatever width the items leave free, given the total width,
 * the items per row and the item width, is split into equal gaps.
 */
package com.v594240366.ann.mvp.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：网格列表条目间距设置
 */

public class GridItemEqualDecoration extends RecyclerView.ItemDecoration {

    private int width;
    private int itemNum;
    private int itemWidth;

    public GridItemEqualDecoration(int width, int itemNum, int itemWidth) {
        this.width = width;
        this.itemNum = itemNum;
        this.itemWidth = itemWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The free width is split into itemNum + 1 gaps with integer division; for example, width
        // 1080 with three items of 300 gives (1080 - 900) / 4 = 45.
        int spacing = (width - itemWidth * itemNum) / (itemNum + 1);

        // Every item gets the gap on its left, and items that match the position test also get it
        // on their right.
        if (parent.getChildLayoutPosition(view) != 0
                && parent.getChildLayoutPosition(view) % (itemNum - 1) == 0) {
            outRect.left = spacing;
            outRect.right = spacing;
        } else {
            outRect.left = spacing;
            outRect.right = 0;
        }
    }
}
