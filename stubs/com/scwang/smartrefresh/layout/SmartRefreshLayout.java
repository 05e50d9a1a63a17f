// Stand-in for com.scwang.smartrefresh's SmartRefreshLayout (no registry here serves it), written from this app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view. Pulling it down from its top starts a refresh; pulling it up at its end
 * starts a load-more. Each lasts until its finish call; no header or footer is drawn, the content
 * only follows the finger while pulled. A load-more finished with noMoreData is not offered again
 * until the next refresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float threshold;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pulling;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void finishRefresh() {
        finishRefresh(0, true);
    }

    public void finishRefresh(boolean success) {
        finishRefresh(0, success);
    }

    public void finishRefresh(int delayed) {
        finishRefresh(delayed, true);
    }

    /**
     * success is ignored, since no header is drawn; the library passes it to the header to show
     * whether the refresh failed.
     */
    public void finishRefresh(int delayed, boolean success) {
        later(delayed, new Runnable() {
            @Override
            public void run() {
                refreshing = false;
            }
        });
    }

    public void finishLoadMore() {
        finishLoadMore(0, true, false);
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore(0, success, false);
    }

    /**
     * success is likewise ignored here; the library passes it to the footer.
     */
    public void finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        later(delayed, new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (noMoreData) {
                    SmartRefreshLayout.this.noMoreData = true;
                }
            }
        });
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    private void later(int delayed, Runnable action) {
        if (delayed <= 0) {
            action.run();
        } else {
            postDelayed(action, delayed);
        }
    }

    private View content() {
        return getChildAt(0);
    }

    /** Which pull (1 down, -1 up, 0 none) a move of dy may start now. */
    private int pullFor(float dy) {
        View content = content();
        if (content == null || refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && enableRefresh && refreshListener != null && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && loadMoreListener != null && !noMoreData
                && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                pulling = pullFor(ev.getY() - downY);
                break;
            default:
                break;
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0) {
                    pulling = pullFor(dy);
                }
                if (pulling != 0 && content() != null) {
                    // The content follows half the finger's way, in the pulled direction only.
                    content().setTranslationY(pulling > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content() != null) {
                    content().setTranslationY(0);
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= threshold;
                if (released && pulling > 0 && dy > 0) {
                    refreshing = true;
                    noMoreData = false;
                    refreshListener.onRefresh(this);
                } else if (released && pulling < 0 && dy < 0) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                pulling = 0;
                return true;
            default:
                return true;
        }
    }
}
