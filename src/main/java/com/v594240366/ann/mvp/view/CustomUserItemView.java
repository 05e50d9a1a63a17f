/*
 * A row inflated from user_item that fills a paragraph text, a left image, a right text and an
 * optional logo from XML attributes. The logo view is made visible only when a logo drawable is
 * given. After construction, callers can resize, hide or swap the left image and change the right
 * text.
 */
package com.v594240366.ann.mvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v594240366.ann.R;

/**
 * 个人中心自定义控件
 * 带段落的Item可以使用这个控件
 */

public class CustomUserItemView extends RelativeLayout {

    private ImageView userItemIvLogo;
    private ImageView userItemIvLeft;
    private TextView userItemTvRight;
    private String itemText;

    public CustomUserItemView(Context context) {
        this(context, null);
    }

    public CustomUserItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomUserItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.user_item, this, true);
        // Indexes into the styleable: 0 is the logo drawable, 1 the paragraph text, 2 the left
        // image resource id and 3 the right text.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomUserItemView);
        Drawable itemLogo = ta.getDrawable(0);
        itemText = ta.getString(1);
        // The resource id defaults to 0 when the attribute is absent, and that 0 is passed to
        // setImageResource below.
        int anInt = ta.getResourceId(2, 0);
        String userItemTextRight = ta.getString(3);
        ta.recycle();

        TextView userItemText = findViewById(R.id.user_item_tv_paradrop);
        userItemIvLeft = findViewById(R.id.user_item_iv_left);
        userItemTvRight = findViewById(R.id.user_item_tv_right);
        userItemIvLogo = findViewById(R.id.user_item_iv_logo);

        userItemText.setText(itemText);
        userItemIvLeft.setImageResource(anInt);
        userItemTvRight.setText(userItemTextRight);
        if (itemLogo != null) {
            userItemIvLogo.setVisibility(VISIBLE);
            userItemIvLogo.setImageDrawable(itemLogo);
        }
    }

    /**
     * This casts to RelativeLayout.LayoutParams, so the left image must sit directly in a
     * RelativeLayout within user_item. Sizes are in pixels: for example, 48 and 48 give a 48 by 48
     * px image, and the LayoutParams constants such as WRAP_CONTENT also work.
     */
    public void setLeftIvWidthAndHeight(int width, int height) {
        LayoutParams params = (LayoutParams) userItemIvLeft.getLayoutParams();
        params.width = width;
        params.height = height;
        userItemIvLeft.setLayoutParams(params);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setIVLeftVisibility(int visible) {
        userItemIvLeft.setVisibility(visible);
    }

    public void setTvRightText(String text) {
        userItemTvRight.setText(text);
    }

    public void setTvRightText(int resId) {
        userItemTvRight.setText(resId);
    }

    public void setItemIvLeft(int resId) {
        userItemIvLeft.setImageResource(resId);
    }
}
