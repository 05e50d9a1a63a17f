/*
 * Two-button dialog: one button closes it, the other opens BrowserActivity on a fixed address
 * passed as the "url" extra and then closes. Views are looked up in the constructor, and both
 * buttons share this class as their click listener, so onClick dispatches on the clicked view's
 * id. The size comes from the x420 and y270 dimension resources.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.utils.UIUtil;
import com.v594240366.ann.mvp.activity.BrowserActivity;

public class CopyUrlDialog extends BaseDialog implements View.OnClickListener
{
    private TextView optionTvCancel;
    private TextView copyTvOpen;

    public CopyUrlDialog(@NonNull Context context)
    {
        this(context, 0);
    }

    public CopyUrlDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        // These lookups depend on the base constructor having already inflated dialog_copy_url; a
        // missing id gives null, and the setOnClickListener call below then throws.
        optionTvCancel = findViewById(R.id.option_tv_cancel);
        copyTvOpen = findViewById(R.id.copy_tv_open);
        optionTvCancel.setOnClickListener(this);
        copyTvOpen.setOnClickListener(this);
    }

    @Override
    public int setWidth()
    {
        return UIUtil.getDimension(R.dimen.x420);
    }

    @Override
    public int setHeight()
    {
        return UIUtil.getDimension(R.dimen.y270);
    }

    @Override
    public int setDialogView()
    {
        return R.layout.dialog_copy_url;
    }

    @Override
    public void onClick(View view)
    {
        // Ids other than the two buttons match no case, so such clicks have no effect.
        switch (view.getId())
        {
            case R.id.option_tv_cancel:
                dismiss();
                break;
            // Opens the in-app browser with the address in the "url" extra. The dialog is
            // dismissed only after startActivity returns.
            case R.id.copy_tv_open:
                Intent intent = new Intent(getContext(), BrowserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://0.plus/#/examplechannel01");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                dismiss();
                break;
        }
    }
}
