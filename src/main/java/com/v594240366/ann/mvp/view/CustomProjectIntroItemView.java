/*
 * A key-value row inflated from custom_project_intro_item, whose key and value texts come from XML
 * attributes at construction. Only the value can change afterwards, through the setValueText
 * overloads for a string or a string resource.
 */
package com.v594240366.ann.mvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v594240366.ann.R;

public class CustomProjectIntroItemView extends RelativeLayout {

    private TextView itemValue;

    public CustomProjectIntroItemView(Context context) {
        this(context, null);
    }

    public CustomProjectIntroItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProjectIntroItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.custom_project_intro_item, this, true);
        // Index 0 of the styleable holds the key text and index 1 the value text. An absent
        // attribute yields null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomProjectIntroItemView);
        String itemKeyText = ta.getString(0);
        String itemValueText = ta.getString(1);
        ta.recycle();

        TextView itemKey = this.findViewById(R.id.project_intro_item_key);
        // Only the value view is kept as a field, so the key text stays as set here.
        itemValue = this.findViewById(R.id.project_intro_item_value);
        itemKey.setText(itemKeyText);
        itemValue.setText(itemValueText);
    }

    public void setValueText(String text) {
        itemValue.setText(text);
    }

    public void setValueText(int resId) {
        itemValue.setText(resId);
    }
}
