/*
 * Non-cancellable confirmation dialog with a tip line and submit and cancel buttons, each of which
 * reports to an optional listener. Callers set the listeners, then call show(tip), which writes
 * the tip before displaying the dialog. Either button first dismisses the dialog and then notifies
 * its listener, passing the button's TextView, so the listener runs with this dialog already
 * dismissed.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.utils.UIUtil;

public class CustomSubscriptionDialog extends BaseDialog implements View.OnClickListener
{
    /**
     * A nested type, distinct from Android's DialogInterface.OnCancelListener. The setter that
     * takes it overloads Dialog's own setOnCancelListener rather than replacing it, so this
     * listener hears only the cancel button.
     */
    public interface OnCancelListener
    {
        void onCancelClick(TextView cancelTv);
    }

    private CustomSubscriptionDialog.OnCancelListener onCancelListener;

    public interface OnSubmitListener
    {
        void onSubmitClick(TextView submitTv);
    }

    private OnSubmitListener onSubmitListener;

    private TextView subscriptionNodataTip;
    private TextView subscriptionNodataSubmit;
    private TextView subscriptionNodataCancel;

    public CustomSubscriptionDialog(@NonNull Context context)
    {
        this(context, 0);
    }

    public CustomSubscriptionDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        // Turns off dismissal by the back key and by touching outside, so the user closes the
        // dialog through the two buttons.
        setCancelable(false);
        subscriptionNodataTip = getView().findViewById(R.id.subscription_nodata_tip);
        subscriptionNodataSubmit = getView().findViewById(R.id.subscription_nodata_submit);
        subscriptionNodataCancel = getView().findViewById(R.id.subscription_nodata_cancel);
        subscriptionNodataCancel.setOnClickListener(this);
        subscriptionNodataSubmit.setOnClickListener(this);
    }

    @Override
    public int setWidth()
    {
        return UIUtil.getDimension(R.dimen.x600);
    }

    @Override
    public int setHeight()
    {
        // The width is fixed from x600 while the height grows with the tip text.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setDialogView()
    {
        return R.layout.dialog_subscription_nodata;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.subscription_nodata_cancel:
                dismiss();
                // The listener may be null; the dialog still closes, just without a notification.
                if (onCancelListener != null)
                    onCancelListener.onCancelClick(subscriptionNodataCancel);
                break;
            case R.id.subscription_nodata_submit:
                dismiss();
                if (onSubmitListener != null)
                    onSubmitListener.onSubmitClick(subscriptionNodataSubmit);
                break;
            default:
                break;
        }
    }

    public void setOnCancelListener(CustomSubscriptionDialog.OnCancelListener onCancelListener)
    {
        this.onCancelListener = onCancelListener;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener)
    {
        this.onSubmitListener = onSubmitListener;
    }

    /**
     * The tip must be passed on every show, because the base show alone would keep whatever text
     * was set last.
     */
    public void show(String tip)
    {
        subscriptionNodataTip.setText(tip);
        super.show();
    }
}
