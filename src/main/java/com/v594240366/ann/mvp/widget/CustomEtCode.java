/*
 * A verification-code input row: an EditText, a key icon that follows its focus, and a get-code
 * button with a 60-second countdown. A tap on the button asks the caller's listener to send a
 * code. If the listener returns true, a Timer ticks once a second on its own thread and posts the
 * seconds left to mHandler. mHandler updates the button text and re-enables the button at zero.
 * destory cancels a running timer.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.utils.NetWorkUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Descrip 验证码
 */

public class CustomEtCode extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {

    private TextView tvCode;
    private EditText etCode;
    private ImageView codeIcon;
    /**
     * Without a listener, a tap on the button does nothing.
     */
    private OnClickCodeListener onClickCodeListener;
    /**
     * Holds the Timer of the current countdown; destory cancels it and clears this field.
     */
    private Timer timer;

    public CustomEtCode(Context context) {
        super(context);
        init(context);
    }

    public CustomEtCode(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomEtCode(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.include_code, this, true);
        tvCode = view.findViewById(R.id.tv_code);
        etCode = view.findViewById(R.id.et_code);
        codeIcon = view.findViewById(R.id.code_icon);
        tvCode.setOnClickListener(this);
        etCode.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_code) {
            // Without a network the tap is ignored: the button stays enabled and the listener is
            // not called.
            if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                return;
            }
            if (onClickCodeListener != null) {
                // The button is disabled before the listener runs, blocking a second request
                // meanwhile; a false return enables it again and starts no countdown.
                tvCode.setEnabled(false);
                if (!onClickCodeListener.onClickCode()){
                    tvCode.setEnabled(true);
                    return;
                }
                tvCode.setBackgroundResource(R.drawable.register_code_normal);
                //timer
                timer = new Timer();
                // With a delay of 0 and a period of 1000 ms, the first tick posts 59 at once and
                // the 60th tick, about 59 seconds later, posts 0.
                timer.schedule(new TimerTask() {
                    int endTime = 60;

                    @Override
                    public void run() {
                        endTime--;
                        // The task runs on the Timer's thread, so it sends the count through
                        // mHandler instead of touching tvCode here.
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = endTime;
                        mHandler.sendMessage(msg);
                    }
                }, 0, 1000);
            }
        }
    }

    public void destory() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public String getEtCode() {
        // Returns the typed text with the surrounding spaces removed.
        return etCode.getText().toString().trim();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            codeIcon.setImageResource(R.mipmap.key_focus);
        }else {
            codeIcon.setImageResource(R.mipmap.key_normal);
        }
    }

    public interface OnClickCodeListener {
        boolean onClickCode();
    }

    public void setClickCodeListener(OnClickCodeListener onClickCodeListener) {
        this.onClickCodeListener = onClickCodeListener;
    }

    /**
     * Built along with the view, so it handles messages on the looper of the thread that made the
     * view.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                int num = (int) msg.obj;
                tvCode.setText("重新获取(" + num + ")");
                // At zero the button is restored and the timer cancelled, so no more ticks arrive;
                // the countdown text set just above is replaced.
                if (num == 0) {
                    tvCode.setEnabled(true);
                    tvCode.setBackgroundResource(R.drawable.register_code_focus);
                    tvCode.setText("获取验证码");
                    timer.cancel();
                }
            }
            // Returning false also lets the Handler run its own handleMessage, which does nothing
            // by default.
            return false;
        }
    });

}
