// Stand-in for com.yanzhenjie.recyclerview.swipe's SwipeMenuItem (no registry here serves it), written from this app's calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/** One button of a swipe menu: a coloured box with a text; sizes in pixels, text size in sp. */
public class SwipeMenuItem {

    private final Context context;
    int backgroundColor;
    String text;
    int textColor;
    int textSize;
    int width;
    int height;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackgroundColorResource(int colorRes) {
        backgroundColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        textSize = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
