/*
 * A section header bar inflated from module_head, with a title, a "more" text and a sub text that
 * are filled from XML attributes at construction. Taps on the more text and the sub text go
 * through onClick to optional listeners. Each listener receives this header, not the text that was
 * tapped. The background setters are redirected to the inner root view, so callers style the
 * inflated layout instead of this outer RelativeLayout.
 */
package com.v594240366.ann.mvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v594240366.ann.R;

public class CustomModuleHead extends RelativeLayout implements View.OnClickListener {
    private View inflate;
    private RelativeLayout rootView;
    private TextView headTvTitle;
    private TextView headTvMore;
    private TextView headTvSub;
    private OnMoreClickListener onMoreClickListener;
    private OnSubClickListener onSubClickListener;

    public CustomModuleHead(Context context) {
        this(context, null);
    }

    public CustomModuleHead(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomModuleHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into the CustomModuleHead styleable: 0 is the title, 1 the
        // more text, 3 the sub text and 2 the auto background flag. The array is recycled before
        // any view work.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomModuleHead);
        String title = ta.getString(0);
        String title_more = ta.getString(1);
        String title_sub = ta.getString(3);
        // auto_bg defaults to true, so home_varybg is applied unless the attribute is set to
        // false.
        boolean auto_bg = ta.getBoolean(2, true);
        ta.recycle();

        // Inflating with attachToRoot set to true adds the layout under this view, so the lookups
        // below find the inflated children.
        inflate = LayoutInflater.from(context).inflate(R.layout.module_head, this, true);
        rootView = inflate.findViewById(R.id.root_view);
        headTvTitle = inflate.findViewById(R.id.module_head_tv_name);
        headTvSub = inflate.findViewById(R.id.module_head_tv_sub);
        headTvMore = inflate.findViewById(R.id.module_head_tv_more);
        headTvTitle.setText(title);
        headTvMore.setText(title_more);
        headTvSub.setText(title_sub);
        if (auto_bg) {
            rootView.setBackgroundResource(R.mipmap.home_varybg);
        }
        // Both texts share this view as their click listener, and onClick tells them apart by id.
        headTvMore.setOnClickListener(this);
        headTvSub.setOnClickListener(this);
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    public void setOnSubClickListener(OnSubClickListener listener) {
        this.onSubClickListener = listener;
    }

    public void setHeadText(String text) {
        headTvTitle.setText(text);
    }

    public void setMainText(String text) {
        headTvMore.setText(text);
    }

    public void setSubText(String text) {
        headTvSub.setText(text);
    }

    public void setHeadText(int resId) {
        headTvTitle.setText(resId);
    }

    public void setMainText(int resId) {
        headTvMore.setText(resId);
    }

    public void setSubText(int resId) {
        headTvSub.setText(resId);
    }

    @Override
    public void setBackground(Drawable background) {
        rootView.setBackground(background);
    }

    @Override
    public void setBackgroundResource(int resId) {
        rootView.setBackgroundResource(resId);
    }

    @Override
    public void onClick(View view) {
        // Unmatched ids are ignored. A tap on a text whose listener was never set does nothing.
        switch (view.getId()) {
            case R.id.module_head_tv_more:
                if (onMoreClickListener != null) {
                    onMoreClickListener.onMoreClick(this);
                }
                break;
            case R.id.module_head_tv_sub:
                if (onSubClickListener != null) {
                    onSubClickListener.onSubClick(this);
                }
                break;
        }
    }

    public interface OnMoreClickListener {
        void onMoreClick(View view);
    }

    public interface OnSubClickListener {
        void onSubClick(View view);
    }
}
