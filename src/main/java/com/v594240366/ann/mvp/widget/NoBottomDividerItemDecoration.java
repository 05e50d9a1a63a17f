/*
 * getItemOffsets reserves room after each item, and onDraw paints the divider into that room; both
 * skip the item that isLast picks out. The drawable defaults to the theme's listDivider and can be
 * swapped with setDrawable. With no drawable, no space is reserved and nothing is drawn.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider between the items of a list, as DividerItemDecoration draws it, but none after the
 * last item.
 */
public class NoBottomDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private Drawable divider;
    private final Rect bounds = new Rect();

    /**
     * @param orientation DividerItemDecoration.VERTICAL or HORIZONTAL
     */
    public NoBottomDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(Drawable drawable) {
        divider = drawable;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Having no adapter counts as last, so no gap is made. The check uses the adapter
        // position: with 10 items, the item at position 9 gets no divider, whatever child index it
        // has on screen.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        c.save();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == DividerItemDecoration.VERTICAL) {
                // Adding the translation makes the divider follow an item while it is being
                // animated.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // The divider fills the bottom edge of the item's decorated bounds, which
                // getItemOffsets grew by the same intrinsic height, and spans the list's width
                // inside its padding.
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This must match onDraw: the space reserved here is exactly where the divider is painted.
        if (divider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == DividerItemDecoration.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
