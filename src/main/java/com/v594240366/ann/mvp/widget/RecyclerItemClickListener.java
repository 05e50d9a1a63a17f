/*
 * Feeds every intercepted touch to a GestureDetector whose single-tap-up returns true. On the
 * event that completes a tap over a child, that child goes to the listener and the event is
 * intercepted. All other events pass on to the list, so scrolling still works.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a tap on any item of a RecyclerView, and takes the tap so the item itself does not get
 * it.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnClickListener listener;
    private final GestureDetector gestureDetector;

    public interface OnClickListener {
        void onClick(View view);
    }

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector returns true only for the up event of a tap; down and move give false, so
        // only that final event is taken from the child.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onClick(child);
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
