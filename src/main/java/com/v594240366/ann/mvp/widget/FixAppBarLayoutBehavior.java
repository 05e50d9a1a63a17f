/*
 * Changes how AppBarLayout scrolls inside a CoordinatorLayout. A touch-down stops any fling of the
 * app bar that is still running, and while a nested fling is in progress the end of nested
 * scrolling is not passed to the base behavior. onNestedFling sets isFlinging, onNestedPreScroll
 * clears it when a non-touch pre-scroll arrives, and onStopNestedScroll checks it. The fling
 * scroller is reached by reflection on a private field two classes up.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

/**
 * AppBarLayout 的 Behavior：按下时中止惯性滚动，惯性滑动中不执行停止嵌套滚动
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private static final String TAG = "AppBarLayoutBehavior";

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shared by the fling, pre-scroll and stop callbacks; it starts false, so stops are passed on
     * until a fling begins.
     */
    private boolean isFlinging = false;

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // If the lookup fails, the value is null and the touch is handled as usual without
            // aborting anything.
            Object scroller = getSuperSuperField(this, "mScroller");
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    // 获取指定对象的超类的超类的域
    private Object getSuperSuperField(Object object, String fieldName) {
        Object value = null;
        try {
            // Walks exactly two levels up from the runtime class, so a subclass of this class
            // would shift the lookup by one level. Any exception, such as a missing field or
            // denied access, is printed and null is returned.
            Field field = object.getClass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        // 没有惯性滑动的时候才执行父类方法
        if (!isFlinging) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    /**
     * 非触摸（惯性）滚动时重置惯性标记
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            isFlinging = false;
        }
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        isFlinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
