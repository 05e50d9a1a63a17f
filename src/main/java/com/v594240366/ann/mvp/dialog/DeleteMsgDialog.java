/*
 * Bottom-anchored, full-width action sheet with a cancel button and a delete button whose label
 * the caller supplies. The caller registers an OnDeleteListener and then calls show(label). Cancel
 * only dismisses; delete runs the listener first and dismisses afterwards.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;

public class DeleteMsgDialog extends BaseDialog implements View.OnClickListener
{
    public interface OnDeleteListener
    {
        void deleteListener();
    }

    private OnDeleteListener onDeleteListener;

    private TextView paymentTvDelete;

    public DeleteMsgDialog(@NonNull Context context)
    {
        this(context, 0);
    }

    public DeleteMsgDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        // Gravity is set on the window in the constructor. Together with MATCH_PARENT width and
        // WRAP_CONTENT height, this pins the sheet to the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        paymentTvDelete = findViewById(R.id.payment_tv_delete);
        // The cancel view is needed only for its listener, so no field keeps it.
        findViewById(R.id.payment_tv_cancel).setOnClickListener(this);
        paymentTvDelete.setOnClickListener(this);
    }

    @Override
    public int setWidth()
    {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int setHeight()
    {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setDialogView()
    {
        return R.layout.dialog_delete_msg;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.payment_tv_cancel:
                dismiss();
                break;
            case R.id.payment_tv_delete:
                // With no listener, tapping delete does nothing and the dialog stays open. With
                // one, an exception thrown by the listener skips the dismiss.
                if (onDeleteListener != null)
                {
                    onDeleteListener.deleteListener();
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public void show(String text)
    {
        // The argument becomes the delete button's own label, not a message shown above it.
        paymentTvDelete.setText(text);
        super.show();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener)
    {
        this.onDeleteListener = onDeleteListener;
    }
}
