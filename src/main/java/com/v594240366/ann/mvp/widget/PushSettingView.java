/*
 * Registers itself as SwitchCompat's own listener and forwards each change to the outer listener
 * unless the silent flag is up. That lets code show a stored state without it being taken for a
 * user change.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * One push switch of the push settings screen: its android:text is the label. A change made by
 * the user reaches the listener; setCheckedNoEvent changes it silently.
 */
public class PushSettingView extends SwitchCompat implements CompoundButton.OnCheckedChangeListener {

    private OnCheckedChangeListener onCheckedChangeListener;
    private boolean silent;

    public PushSettingView(Context context) {
        this(context, null);
    }

    public PushSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This registers with CompoundButton; the setOnCheckedChangeListener below takes a
        // different type and only stores the outer listener.
        super.setOnCheckedChangeListener(this);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setCheckedNoEvent(boolean checked) {
        silent = true;
        // setChecked calls onCheckedChanged before it returns, so the flag is still up when the
        // event arrives; if the state does not change, no event comes at all.
        setChecked(checked);
        silent = false;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (!silent && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, b);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(PushSettingView pushSettingView, boolean b);
    }
}
