/*
 * Bottom-anchored payment chooser with two payment rows and a cancel button, all routed through
 * onClick. A payment row closes the dialog and then calls its listener, but only when that
 * listener has been set; otherwise the tap does nothing. The width fills the screen and the height
 * wraps the layout named by setDialogView.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;

/**
 * description 支付选择
 */

public class PaymentOptionDialog extends BaseDialog implements View.OnClickListener {
    private LinearLayout paymentLlZfu;
    private LinearLayout paymentLlWechat;
    private TextView paymentTvCancel;
    private OnZfbClickListener onZfbClickListener ;
    private OnWechatClickListener onWechatClickListener;

    public PaymentOptionDialog(@NonNull Context context) {
        this(context,0);
    }

    public PaymentOptionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Anchors the window to the bottom edge; with the full width and wrapped height below, it
        // appears as a sheet along the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        paymentLlZfu = findViewById(R.id.payment_ll_zfb);
        paymentLlWechat = findViewById(R.id.payment_ll_wechat);
        paymentTvCancel = findViewById(R.id.payment_tv_cancel);

        paymentLlZfu.setOnClickListener(this);
        paymentLlWechat.setOnClickListener(this);
        paymentTvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //微信支付
            case R.id.payment_ll_wechat:
                // The dialog is dismissed before the callback runs, so whatever the callback opens
                // appears with this dialog already gone. A missing listener leaves the dialog
                // open.
                if (onWechatClickListener != null) {
                    dismiss();
                    onWechatClickListener.weChatClickListener();
                }
                break;
            //支付宝支付
            case R.id.payment_ll_zfb:
                if (onZfbClickListener != null) {
                    dismiss();
                    onZfbClickListener.zfbClickListener();
                }
                break;
            // Cancel closes the dialog without calling either listener.
            case R.id.payment_tv_cancel:
                dismiss();
                break;


        }
    }

    @Override
    public int setWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    @Override
    public int setHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setDialogView() {
        return R.layout.dialog_payment_option;
    }

    /**
     * 微信支付选择按钮的点击回调接口
     */
    public interface OnWechatClickListener{
        void weChatClickListener();

    }
    /**
     * 支付宝支付选择按钮的点击回调接口
     */
    public interface OnZfbClickListener{
        void zfbClickListener();

    }

    /**
     * 为微信支付设置点击监听器
     */
    public void setOnWechatClickListener(OnWechatClickListener onWechatClickListener) {
        this.onWechatClickListener = onWechatClickListener;
    }

    /**
     * 为支付宝支付设置点击监听器
     */
    public void setOnZfbClickListener(OnZfbClickListener onZfbClickListener) {
        this.onZfbClickListener = onZfbClickListener;
    }

}
