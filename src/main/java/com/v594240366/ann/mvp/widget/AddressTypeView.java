/*
 * A RelativeLayout that inflates a fixed item layout into itself and fills its two text views from
 * two XML attributes during construction. The texts are set once there, and no method here changes
 * them afterwards.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v594240366.ann.R;

public class AddressTypeView extends RelativeLayout {
    private TextView addressTypeName;
    private TextView addressTypeTip;

    public AddressTypeView(Context context) {
        this(context,null);
    }

    public AddressTypeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public AddressTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //1.找出自定义属性的值 obtainAttributes
        TypedArray obtainAttributes =
                context.getResources().obtainAttributes(attrs, R.styleable.AddressTypeView);
        // Attributes are read by position in the styleable array, so index 0 must be the name and
        // index 1 the tip; an attribute absent from the XML yields null.
        String addressTypeNameText = obtainAttributes.getString(0);
        String addressTypeTipText = obtainAttributes.getString(1);
        //记得回收
        obtainAttributes.recycle();

        // Inflating with this view as root attaches the children to it, which is what lets the
        // findViewById calls below find the two text views.
        LayoutInflater.from(context).inflate(R.layout.address_class_rv_item,this);

        addressTypeName = findViewById(R.id.address_class_item_tv_name);
        addressTypeTip = findViewById(R.id.address_class_item_tv_tip);

        addressTypeName.setText(addressTypeNameText);
        addressTypeTip.setText(addressTypeTipText);


    }

}
