/*
 * Confirmation dialog that names the object to delete and offers cancel and confirm buttons. The
 * caller sets a SureOnClickListener, then calls show(text) to fill the object line and display the
 * dialog. Cancel only dismisses; confirm dismisses and then calls the listener, but only when one
 * is set.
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

public class DeleteTipDialog extends BaseDialog implements View.OnClickListener
{
    private TextView deleteTipTvObject;
    private TextView optionTvCancel;
    private TextView optionTvSure;

    public DeleteTipDialog(@NonNull Context context)
    {
        this(context, 0);
    }

    public DeleteTipDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        // The lookups go through getView(), so the base class must already have inflated
        // dialog_delete_tip when super returns.
        deleteTipTvObject = getView().findViewById(R.id.delete_tip_tv_object);
        optionTvCancel = getView().findViewById(R.id.option_tv_cancel);
        optionTvSure = getView().findViewById(R.id.option_tv_sure);
        optionTvCancel.setOnClickListener(this);
        optionTvSure.setOnClickListener(this);
    }

    @Override
    public int setWidth()
    {
        return UIUtil.getDimension(R.dimen.x442);
    }

    @Override
    public int setHeight()
    {
        // The width is fixed from x442, and the height follows the content.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setDialogView()
    {
        return R.layout.dialog_delete_tip;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.option_tv_cancel:
                dismiss();
                break;
            case R.id.option_tv_sure:
                // With no listener, the confirm button has no effect and the dialog stays open,
                // unlike with cancel.
                if (sureOnClickListener != null)
                {
                    dismiss();
                    sureOnClickListener.sureOnClick();
                }
                break;
            default:
                break;
        }
    }

    public interface SureOnClickListener
    {
        void sureOnClick();
    }

    /**
     * The field is public as well as settable through the setter below, so either route replaces
     * the same listener. Setting it to null makes confirm do nothing.
     */
    public SureOnClickListener sureOnClickListener;

    public void setSureOnClickListener(SureOnClickListener sureOnClickListener)
    {
        this.sureOnClickListener = sureOnClickListener;
    }

    public void show(String text)
    {
        deleteTipTvObject.setText(text);
        super.show();
    }
}
