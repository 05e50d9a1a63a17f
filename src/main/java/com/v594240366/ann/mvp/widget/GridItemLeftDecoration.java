/*
 * Adds a bottom gap under every grid item and a left gap before every item except those that start
 * a row.
 */
package com.v594240366.ann.mvp.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表左侧及底部间距封装类
 */

public class GridItemLeftDecoration extends RecyclerView.ItemDecoration {

    private int itemSpace; // 间距
    private int itemNum; // 每行条目数

    public GridItemLeftDecoration(int itemSpace, int itemNum) {
        this.itemSpace = itemSpace;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.bottom = itemSpace;

        // Positions that are multiples of itemNum start a row and get no left gap; with itemNum 3,
        // positions 0, 3 and 6 get 0 and the rest get itemSpace. itemNum must not be zero, or the
        // modulo throws.
        if (parent.getChildLayoutPosition(view) % itemNum == 0) {
            outRect.left = 0;
        } else {
            outRect.left = itemSpace;
        }

    }
}
