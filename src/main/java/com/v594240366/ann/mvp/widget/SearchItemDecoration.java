/*
 * getItemOffsets adds height pixels below every item, and onDraw fills exactly that band with
 * LINE_COLOR, from the list's left padding to its right padding.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A thin gray line under every item of a vertical list.
 */
public class SearchItemDecoration extends RecyclerView.ItemDecoration {
    private static final int LINE_COLOR = 0xFFE5E5E5;
    private final int height;
    private final Paint paint = new Paint();

    /**
     * @param height the line's height in pixels
     */
    public SearchItemDecoration(Context context, int height) {
        this.height = height;
        paint.setColor(LINE_COLOR);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets a line as well.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Starting below the bottom margin puts the line inside the reserved offset: a
            // 100-pixel item with margin 0 and height 2 gets its line from 100 to 102.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
