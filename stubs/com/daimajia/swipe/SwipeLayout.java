// Stand-in for com.daimajia.swipe's SwipeLayout (no registry here serves it), written from this app's calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row of two children: the last is the surface, the one before it the bottom view, which sits
 * at the right edge under the surface. Dragging the surface left reveals the bottom view; a drag
 * past half of it leaves the row open. A tap that no child takes (e.g. on a plain bottom view)
 * clicks this layout. No animation: the surface moves with the finger and jumps when released.
 */
public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private boolean swipeEnabled = true;
    private boolean clickToClose;
    /** How far the surface is moved left: 0 (closed) to the bottom view's width (open). */
    private float offset;
    private float downX, downY, downOffset;
    private boolean dragging;
    private boolean tapToClose;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /** When true, a tap on the surface of an open row closes it. */
    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    /**
     * The library's close() slides the surface back smoothly; here it jumps to closed at once.
     */
    public void close() {
        setOffset(0);
    }

    private View surface() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View bottom() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 2) : null;
    }

    private int bottomWidth() {
        View bottom = bottom();
        return bottom == null ? 0 : bottom.getWidth();
    }

    private void setOffset(float value) {
        offset = value;
        View surface = surface();
        if (surface != null) {
            surface.setTranslationX(-offset);
        }
        View bottom = bottom();
        if (bottom != null) {
            bottom.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottom();
        if (bottomView != null) {
            int r = right - left - getPaddingRight();
            bottomView.layout(r - bottomView.getMeasuredWidth(), getPaddingTop(), r, getPaddingTop() + bottomView.getMeasuredHeight());
        }
        setOffset(Math.min(offset, bottomWidth()));
    }

    private void down(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset;
        dragging = false;
        View surface = surface();
        tapToClose = offset > 0 && clickToClose && surface != null
                && ev.getX() < surface.getRight() - offset;
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && bottom() != null) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return tapToClose;
            case MotionEvent.ACTION_MOVE:
                return startsDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                boolean wasDragging = dragging;
                if (startsDrag(ev)) {
                    if (!wasDragging) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    setOffset(Math.max(0, Math.min(bottomWidth(), downOffset + downX - ev.getX())));
                } else {
                    super.onTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // The row settles at half the bottom width whatever the release speed. The
                    // library also weighs fling velocity, and its thresholds differ when opening
                    // and when closing.
                    setOffset(offset > bottomWidth() / 2f ? bottomWidth() : 0);
                    dragging = false;
                } else if (tapToClose) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        close();
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                } else {
                    super.onTouchEvent(ev);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
