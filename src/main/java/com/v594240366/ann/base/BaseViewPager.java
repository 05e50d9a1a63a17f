/*
 * ViewPager whose swiping can be turned off, that can run vertically, and that can size its height
 * to its tallest child, with these options set from XML attributes or setters. In vertical mode,
 * touches go to the standard horizontal logic with x and y swapped, and a page transformer cancels
 * the horizontal slide and moves pages along y instead.
 */
package com.v594240366.ann.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.v594240366.ann.R;

/**
 * 描述：自定义 ViewPager ，可横向，可纵向，可设置可以是否滑动,可选择适应内容
 * 默认可以横向滑动切换
 */

public class BaseViewPager extends ViewPager {

	private boolean canScroll;
	private boolean isVertical;
	private boolean adaptiveHeight;

	public boolean isVertical() {
		return isVertical;
	}

	public void setVertical(boolean vertical) {
		isVertical = vertical;
	}

	public BaseViewPager(@NonNull Context context) {
		super(context);
		init(context, null);
	}

	public BaseViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, @Nullable AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseViewPager);
		// Attributes are read by styleable index: 1 for scrolling (on by default), 2 for vertical,
		// and 0 for adaptive height.
		canScroll = typedArray.getBoolean(1, true);
		isVertical = typedArray.getBoolean(2, false);
		adaptiveHeight = typedArray.getBoolean(0, false);
		typedArray.recycle();

		if (isVertical) {
			// The transformer is installed only here, so calling setVertical later swaps the touch
			// axes but not the page motion.
			setPageTransformer(true, new VerticalPageTransformer());
			// 不显示越界滑动效果
			setOverScrollMode(2);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		 return canScroll ?(isVertical ?super.onInterceptTouchEvent(swapXY(ev)):super.onInterceptTouchEvent(ev)): false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return canScroll ?(isVertical ?super.onTouchEvent(swapXY(ev)):super.onTouchEvent(ev)):false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (adaptiveHeight) {
			int resultHeight = 0;
			for (int i = 0; i < getChildCount(); i++) {
				View childAt = getChildAt(i);
				// Each child is measured with unbounded height to get its natural size, then the
				// pager is fixed at the tallest one, e.g. children of 200 and 350 px give an exact
				// height of 350.
				childAt.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0 , MeasureSpec.UNSPECIFIED));
				int measuredHeight = childAt.getMeasuredHeight();
				if (measuredHeight > resultHeight) {
					resultHeight = measuredHeight;
				}
			}
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(resultHeight,MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public boolean isCanScroll() {
		return canScroll;
	}

	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}




	/**
	 * 交换x,y坐标
	 */
	private MotionEvent swapXY(MotionEvent ev) {
		float width = getWidth();
		float height = getHeight();

		float Y = ev.getY();
		float X = ev.getX();

		// The touch maps proportionally, e.g. on a 1080x1920 pager y=960 becomes x=540, so
		// vertical drags read as horizontal ones; the event is changed in place.
		float swapedX = (Y / height) * width;
		float swapedY = (X / width) * height;

		ev.setLocation(swapedX, swapedY);
		return ev;
	}

	/**
	 * ViewPager切换效果自定义
	 */
	private class VerticalPageTransformer implements PageTransformer {

		@Override
		public void transformPage(View view, float position) {
			if (position < -1){
				view.setAlpha(0);
			} else if (position <= 1)  
			{  
				view.setAlpha(1);  
				// Offsetting by -position*width undoes the default horizontal slide, and
				// position*height moves the page vertically; pages more than one step away are
				// hidden.
				view.setTranslationX(view.getWidth() * -position);  
				float yPosition = position * view.getHeight();  
				view.setTranslationY(yPosition);  
			} else  
			{  
				view.setAlpha(0);  
			}  
		}

	}


	/**
	 * 自适应布局方式
	 */
	private int measureHeight(int measureSpec, View view) {
		// EXACTLY returns the spec size, AT_MOST caps the view's measured height at the spec size,
		// and UNSPECIFIED uses the measured height, or 0 for a null view.
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		int result = 0;
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			result = view == null ? 0 : view.getMeasuredHeight();
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result ;
	}
}
