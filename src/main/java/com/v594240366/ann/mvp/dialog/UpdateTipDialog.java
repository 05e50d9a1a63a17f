/*
 * Shows a tip dialog with a title and a sugar line that callers supply through show(title, suger).
 * The constructor uses the SignInDialog style and looks up both text views once, in init(). The
 * public show overload sets the text first and then displays the dialog. Both width and height
 * wrap the content.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;

public class UpdateTipDialog extends BaseDialog {
    private Context  context;
    private TextView tvSugar;
    private TextView tvTitle;

    public UpdateTipDialog(Context context) {
        this(context, 0);
        // The one-argument constructor sets the dialog as cancelable, so back presses can close
        // it. The two-argument constructor does not call setCancelable.
        setCancelable(true);
        this.context = context;
    }

    public UpdateTipDialog(Context context, int themeResId) {
        super(context, R.style.SignInDialog);
        this.context = context;
        // init() runs after the base constructor because getView() has to return the inflated
        // layout before the two text views can be found.
        init();
    }

    private void init() {
        tvSugar = getView().findViewById(R.id.update_tip_suger);
        tvTitle = getView().findViewById(R.id.update_tip_name);
    }

    /**
     * Both values replace any earlier text before show() is called, so a dialog that is reused
     * always shows only the latest pair.
     */
    public void show(final String title, final String suger) {
        tvTitle.setText(title);
        tvSugar.setText(suger);
        show();
    }

    @Override
    public int setDialogView() {
        return R.layout.dialog_update_tip;
    }

    @Override
    public int setHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int setWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
