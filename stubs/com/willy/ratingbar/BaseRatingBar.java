// Stand-in for com.willy.ratingbar's BaseRatingBar (no registry here serves it), written from this app's calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars, filled up to the rating (fractions fill part of a star). Display only: the app only
 * sets ratings.
 */
public class BaseRatingBar extends View {

    private static final int STARS = 5;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;
    private static final int FILLED_COLOR = 0xFFFFB400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        int width = getPaddingLeft() + getPaddingRight() + STARS * size + (STARS - 1) * gap;
        int height = getPaddingTop() + getPaddingBottom() + size;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int innerW = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerH = getHeight() - getPaddingTop() - getPaddingBottom();
        // Star side: fits the height and five stars with quarter-star gaps across the width.
        float size = Math.min(innerH, innerW / (STARS + (STARS - 1) / 4f));
        if (size <= 0) {
            return;
        }
        float gap = size / 4;
        float top = getPaddingTop() + (innerH - size) / 2;
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            makeStar(left, top, size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2 + size * 0.05f;
        float outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
