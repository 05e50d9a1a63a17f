/*
 * Shows a confirmation dialog for sending a number of 小白糖 to an ID, with cancel and sure buttons.
 * A caller sets a SureOnClickListener, then calls show(number, id), which fills both labels before
 * showing. Both buttons go through one onClick switch on the view id. Cancel always closes the
 * dialog, while sure runs the callback and then closes.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.utils.UIUtil;

public class TransmitDialog extends BaseDialog implements View.OnClickListener {
    private TextView transmitTvNumber;
    private TextView transmitTvId;
    private TextView optionTvCancel;
    private TextView optionTvSure;
    /**
     * The listener is reachable both as this public field and through setSureOnClickListener, and
     * either way it may stay null.
     */
    public  SureOnClickListener sureOnClickListener;

    public TransmitDialog(@NonNull Context context) {
        this(context, 0);
    }

    public TransmitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        transmitTvNumber = getView().findViewById(R.id.transmit_tv_num);
        transmitTvId = getView().findViewById(R.id.transmit_tv_id);
        optionTvCancel = getView().findViewById(R.id.option_tv_cancel);
        optionTvSure = getView().findViewById(R.id.option_tv_sure);
        optionTvCancel.setOnClickListener(this);
        optionTvSure.setOnClickListener(this);
    }

    @Override
    public int setWidth() {
        return UIUtil.getDimension(R.dimen.x442);
    }

    @Override
    public int setDialogView() {
        return R.layout.dialog_transmit;
    }

    @Override
    public int setHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Both labels are filled before super.show(), so they never appear with text from an earlier
     * call. For example, number "5" and id "12" give "传送5小白糖到" and "ID12".
     */
    public void show(String number, String id){
        transmitTvId.setText("ID" + id);
        transmitTvNumber.setText("传送" + number + "小白糖到");
        super.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.option_tv_cancel:
                dismiss();
                break;
            case R.id.option_tv_sure:
                // With no listener set, a sure click does nothing at all, and the dialog stays
                // open.
                if (sureOnClickListener != null) {
                    sureOnClickListener.sureOnClick();
                    // The dialog closes only after the callback has returned, so the callback
                    // still runs while the dialog is showing.
                    dismiss();
                }
                break;
        }
    }

    public void setSureOnClickListener(SureOnClickListener sureOnClickListener) {
        this.sureOnClickListener = sureOnClickListener;
    }

    public interface SureOnClickListener{
        public void sureOnClick();
    }
}
