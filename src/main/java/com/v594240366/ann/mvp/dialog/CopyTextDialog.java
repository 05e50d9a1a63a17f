/*
 * Small dialog that shows one line of text, made from the caller's string plus a fixed suffix;
 * tapping that text closes it. Its size comes from the x420 and y100 dimension resources and its
 * content from dialog_copy_text.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.utils.UIUtil;

public class CopyTextDialog extends BaseDialog implements View.OnClickListener
{
    private TextView copyTvText;

    public CopyTextDialog(@NonNull Context context)
    {
        this(context, 0);
    }

    public CopyTextDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        // The view is found right after super returns, so the base constructor must already have
        // attached the layout named by setDialogView.
        copyTvText = findViewById(R.id.copy_tv_text);
        copyTvText.setOnClickListener(this);

    }

    @Override
    public int setWidth()
    {
        return UIUtil.getDimension(R.dimen.x420);
    }

    @Override
    public int setHeight()
    {
        return UIUtil.getDimension(R.dimen.y100);
    }

    public void show(String text)
    {
        // The text is set before the dialog shows. A null argument becomes the word "null" in
        // front of the suffix, through string concatenation.
        copyTvText.setText(text + "已复制到剪贴板");
        super.show();
    }

    @Override
    public void onClick(View view)
    {
        dismiss();
    }

    @Override
    public int setDialogView()
    {
        return R.layout.dialog_copy_text;
    }
}
