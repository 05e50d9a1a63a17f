/*
 * A detail-screen toolbar built from an inflated layout with a back icon, a title, a subtitle and
 * an optional right icon. The constructor reads the texts, colors, sizes, icon resource and
 * background flag from XML attributes and applies them once; after that, only the title and
 * subtitle setters change it. Taps on the three children go through one onClick to the listeners
 * the caller set. When its listener is set, the right icon first checks login and sends a
 * logged-out user to the login screen instead of calling the listener.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.UIUtil;
import com.v594240366.ann.mvp.activity.LoginActivity;

/**
 * @Descrip  详情界面ToolBar
 */

public class CustomDetailToolBar extends RelativeLayout implements View.OnClickListener {

    private ImageView tbIvBack;
    private TextView tbIvTitle;
    private TextView tbIvSubTitle;
    /**
     * The listener fields are public, so callers can assign them directly as well as through the
     * setters; a null listener makes that tap do nothing.
     */
    public OnBackClickListener onBackClickListener;
    public OnSubIconClickListener onSubIconClickListener;
    public OnSubTitleClickListener onSubTitleClickListener;

    public CustomDetailToolBar(Context context) {
        this(context, null);
    }

    public CustomDetailToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDetailToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomDetailToolBar);
        // Indices follow the styleable order; a missing title or subtitle gives null, which
        // TextView shows as empty text.
        String title = array.getString(6);
        String subTitle = array.getString(3);
        int subTitleColor = array.getColor(4, UIUtil.getColor(R.color.banner_item_text));
        int titleColor = array.getColor(7, UIUtil.getColor(R.color.banner_item_text));
        // Sizes are read as plain numbers and applied as sp, with defaults of 16 for the title and
        // 14 for the subtitle.
        float textSizeTitle = array.getFloat(8, 16);
        float textSizeSubTitle = array.getFloat(5, 14);
        // 0 means no icon was given, so the share view keeps the visibility set by the layout.
        int subIconRes = array.getResourceId(2, 0);
        boolean showBackground = array.getBoolean(1, true);
        array.recycle();

        // Inflation must come before the findViewById calls; the layout is attached with this view
        // as its parent.
        LayoutInflater.from(context).inflate(R.layout.custom_toolbar, this, true);
        tbIvBack = findViewById(R.id.tb_iv_back);
        tbIvTitle = findViewById(R.id.tb_tv_title);
        tbIvSubTitle = findViewById(R.id.tb_tv_subTitle);
        ImageView tbIvShare = findViewById(R.id.tb_iv_share);
        RelativeLayout root_view = findViewById(R.id.root_view);

        tbIvTitle.setText(title);
        tbIvTitle.setTextColor(titleColor);
        tbIvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeTitle);
        // A false flag clears the root view's background; the default of true keeps it.
        if (!showBackground) {
            root_view.setBackground(null);
        }
        tbIvSubTitle.setText(subTitle);
        tbIvSubTitle.setTextColor(subTitleColor);
        tbIvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSubTitle);
        if (subIconRes != 0) {
            tbIvShare.setVisibility(VISIBLE);
            tbIvShare.setImageResource(subIconRes);
        }


        // All three children share this listener, and onClick tells them apart by id.
        tbIvBack.setOnClickListener(this);
        tbIvSubTitle.setOnClickListener(this);
        tbIvShare.setOnClickListener(this);
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    public void setOnSubIconClickListener(OnSubIconClickListener onSubIconClickListener) {
        this.onSubIconClickListener = onSubIconClickListener;
    }

    public void setOnSubTitleClickListener(OnSubTitleClickListener onSubTitleClickListener) {
        this.onSubTitleClickListener = onSubTitleClickListener;
    }

    @Override
    public void onClick(View v) {
        // Using R.id values as case labels needs them to be compile-time constants, as they are in
        // an application module.
        switch (v.getId()) {
            case R.id.tb_iv_share:
                // Without a listener, a tap does nothing. When not logged in, the tap starts the
                // login screen and the listener is not called.
                if (onSubIconClickListener != null) {
                    if (!AppUtil.Login()) {
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        getContext().startActivity(intent);
                        return;
                    }
                    onSubIconClickListener.onSubIcon();
                }
                break;
            case R.id.tb_iv_back:
                if (onBackClickListener != null) {
                    onBackClickListener.onBack();
                }
                break;
            case R.id.tb_tv_subTitle:
                if (onSubTitleClickListener != null) {
                    onSubTitleClickListener.onSubTitle();
                }
                break;
        }
    }

    public void setTitleText(String title) {
        tbIvTitle.setText(title);
    }

    /**
     * Adds to the current title instead of replacing it.
     */
    public void append(String title) {
        tbIvTitle.append(title);
    }

    public void setTitleText(int resId) {
        tbIvTitle.setText(resId);
    }

    public void setSubTitleText(String subTitle) {
        tbIvSubTitle.setText(subTitle);
    }

    public void setSubTitleText(int res) {
        tbIvSubTitle.setText(res);
    }

    /**
     * A disabled subtitle gets no clicks, so OnSubTitleClickListener is not reached.
     */
    public void setSubTitleEnable(boolean isEnable) {
        tbIvSubTitle.setEnabled(isEnable);
    }

    public interface OnBackClickListener {
        void onBack();
    }

    public interface OnSubIconClickListener {
        void onSubIcon();
    }

    public interface OnSubTitleClickListener {
        void onSubTitle();
    }
}
