/*
 * Shows a fixed-size result dialog made of an icon and a tip line, used once a transfer has
 * succeeded or failed. Both the width and the height come from dimension resources. Callers use
 * show(isSuccess, tip), which sets the text and picks the icon before showing.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.utils.UIUtil;

public class TransmitSuccessDialog extends BaseDialog {
    private ImageView transmitIvIcon;
    private TextView transimtTvTip;

    public TransmitSuccessDialog(@NonNull Context context) {
        this(context, 0);
    }

    public TransmitSuccessDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Both views come from getView() right after the base constructor, so show() can set them
        // without looking them up again.
        transmitIvIcon = getView().findViewById(R.id.transmit_iv_icon);
        transimtTvTip = getView().findViewById(R.id.transmit_tv_tip);
    }

    @Override
    public int setWidth() {
        return UIUtil.getDimension(R.dimen.x275);
    }

    @Override
    public int setDialogView() {
        return R.layout.dialog_transmit_dialog;
    }

    @Override
    public int setHeight() {
        return UIUtil.getDimension(R.dimen.y223);
    }

    /**
     * The tip text is used exactly as passed, and only the icon depends on isSuccess. Both are set
     * before super.show(), so the previous result is never visible.
     */
    public void show(boolean isSuccess, String tip){
        transimtTvTip.setText(tip);
        if (isSuccess){
            transmitIvIcon.setImageResource(R.mipmap.transmit_success_icon);
        } else {
            transmitIvIcon.setImageResource(R.mipmap.transmit_success_failed);
        }
        super.show();
    }
}
