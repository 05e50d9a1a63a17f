/*
 * Dialog with an icon and a caption that callers fill in after construction through overloaded
 * setters. Each setter finds its view again under getView() instead of caching it. The setters
 * therefore work only once the base class has inflated dialog_operation, and any of them can be
 * called again to replace what an earlier call set.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.utils.UIUtil;

public class CustomOperationDialog extends BaseDialog
{
    public CustomOperationDialog(@NonNull Context context)
    {
        super(context);
    }

    public CustomOperationDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
    }

    @Override
    public int setWidth()
    {
        return UIUtil.getDimension(R.dimen.x275);
    }

    @Override
    public int setHeight()
    {
        return UIUtil.getDimension(R.dimen.x223);
    }

    @Override
    public int setDialogView()
    {
        return R.layout.dialog_operation;
    }

    /**
     * Takes a drawable resource id. The Drawable overload below accepts null, which clears the
     * image.
     */
    public void setIcon(@DrawableRes int resId)
    {
        ImageView icon = getView().findViewById(R.id.dialog_operation_icon);
        icon.setImageResource(resId);
    }

    public void setIcon(@Nullable Drawable drawable)
    {
        ImageView icon = getView().findViewById(R.id.dialog_operation_icon);
        icon.setImageDrawable(drawable);
    }

    /**
     * Sets the caption from a literal string; the int overload below sets it from a string
     * resource instead.
     */
    public void setIconText(String text)
    {
        TextView textView = getView().findViewById(R.id.dialog_operation_text);
        textView.setText(text);
    }

    /**
     * TextView.setText reads the int as a string resource id, not as a number to display. A value
     * that is not a valid resource throws Resources.NotFoundException.
     */
    public void setIconText(int textId)
    {
        TextView textView = getView().findViewById(R.id.dialog_operation_text);
        textView.setText(textId);
    }

}
