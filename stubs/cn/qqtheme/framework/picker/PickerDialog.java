// Part of the stand-in for cn.qqtheme.framework's pickers (no registry here serves them): what
// AddressPicker and DateTimePicker share, written from this app's calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

/**
 * A dialog at the bottom of the screen: a bar with "取消" (cancel, id android.R.id.button2) and
 * "确定" (submit, id android.R.id.button1), a top line under it, and the picker's wheels. Submit
 * closes the dialog and hands the selected values to the picker's listener.
 */
public abstract class PickerDialog {

    private final Activity activity;
    private int textColor = 0xFF333333;
    private int labelTextColor = 0xFF333333;
    private int dividerColor = 0xFFDDDDDD;
    private int topLineColor = 0xFFDDDDDD;
    private int cancelTextColor = 0xFF333333;
    private int submitTextColor = 0xFF333333;
    private WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig(1);

    protected PickerDialog(Activity activity) {
        this.activity = activity;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setDividerConfig(WheelView.DividerConfig dividerConfig) {
        this.dividerConfig = dividerConfig;
    }

    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(android.R.id.button2, "取消", cancelTextColor);
        TextView submit = button(android.R.id.button1, "确定", submitTextColor);
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER_HORIZONTAL);
        addWheels(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onSubmit();
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** Adds the picker's wheels to this horizontal row. */
    protected abstract void addWheels(LinearLayout row);

    /** Hands the selected values to the listener. */
    protected abstract void onSubmit();

    /** A wheel in this picker's colours. */
    protected WheelView newWheel(List<String> items, int selected, String label) {
        WheelView wheel = new WheelView(activity);
        wheel.setItems(items, selected);
        wheel.setLabel(label);
        wheel.setTextColor(textColor);
        wheel.setLabelTextColor(labelTextColor);
        wheel.setDividerColor(dividerColor);
        wheel.setDividerConfig(dividerConfig);
        return wheel;
    }

    private TextView button(int id, String text, int color) {
        TextView button = new TextView(activity);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        return button;
    }

    private int dp(float value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
