/*
 * Shows a fixed informational dialog with two paragraphs of HTML-formatted text, each starting
 * with a highlighted name. Its width comes from a dimension resource and its height wraps the
 * content. There is no state or callback, and nothing changes after the constructor.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.utils.UIUtil;

public class SugarTipDialog extends BaseDialog {
    public SugarTipDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SugarTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        TextView tv1 = findViewById(R.id.sugar_tip_tv_1);
        TextView tv2 = findViewById(R.id.sugar_tip_tv_2);
        // Html.fromHtml turns the font tag into a colored span, so the highlight applies only to
        // the leading name and not to the rest of the sentence.
        tv1.setText(Html.fromHtml(
                "<font color='#ff9600'>币小白</font>是专业的区块链生态信息大数据平台，聚合区块链全生态产业数据，" +
                        "用户可以在币小白上便捷地查询区块链行业各项信息，以及寻找各项服务。"));
        tv2.setText(Html.fromHtml("<font color='#ff9600'>小白糖</font>是币小白平台的糖果，免费分发给用户。币小白通过该糖果培育用户生" +
                "态和行业生态。凭借该糖果，用户可以享受到币小白平台的高级服务，日后还有机会流通。"));
    }

    @Override
    public int setWidth() {
        // The width comes from the x554 dimension resource instead of wrapping, so lines of text
        // wrap inside that fixed size.
        return UIUtil.getDimension(R.dimen.x554);
    }

    @Override
    public int setDialogView() {
        return R.layout.dialog_sugar_tip;
    }

    @Override
    public int setHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
