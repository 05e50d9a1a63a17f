/*
 * Small reward popup built directly on Dialog rather than BaseDialog. It inflates its own layout
 * into the window, sizes the window from dimension resources and looks up the reward and day text
 * views. show(int, int) writes both texts before showing; plain show() displays whatever the
 * layout already holds.
 */
package com.v594240366.ann.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.v594240366.ann.R;
import com.v594240366.ann.utils.UIUtil;

/**
 * description 分享获得sugar弹窗
 */

public class ShareGetSugarDialog extends Dialog {

    private TextView shareSugerNumber;
    private TextView shareSugarTime;
    private View view;
    private Context context;
    private int widthPixels;
    private int heightPixels;

    public ShareGetSugarDialog(Context context) {
        this(context, 0);
        setCancelable(true);
       this.context=context;
    }

    public ShareGetSugarDialog(Context context, int themeResId) {
        // The themeResId argument is not used; the ShareDialog style is applied in every case.
        super(context, com.v594240366.ann.R.style.ShareDialog);
        this.context = context;
        init();
    }

    private void init() {
        widthPixels = UIUtil.getDisplayMetrics().widthPixels;
        heightPixels = UIUtil.getDisplayMetrics().heightPixels;

        view = View.inflate(context, com.v594240366.ann.R.layout.home_share_get_suger_dialog, null);

        final Window window = this.getWindow();
        // Without a window the layout is never set and both text views stay null, so the setters
        // and show(int, int) rely on a window being present.
        if (window == null) {
            return;
        }
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = UIUtil.getDimension(R.dimen.x300);
        layoutParams.height = UIUtil.getDimension(R.dimen.y264);

        layoutParams.alpha = 1;  //设置窗口透明度
        window.setAttributes(layoutParams);

        shareSugerNumber = view.findViewById(com.v594240366.ann.R.id.share_suger_number);
        shareSugarTime = view.findViewById(R.id.share_suger_time);
    }

    public void setSugerNumber(int sugerNumber){
        shareSugerNumber.setText(String.valueOf(sugerNumber));
    }
    public void setSugerNumber(String sugerNumber){
        shareSugerNumber.setText(sugerNumber);
    }

    public void show(int number, int days) {
        // For number 5 and days 3, the texts read 小白糖+5 and 3.
        shareSugerNumber.setText("小白糖+" + number);
        shareSugarTime.setText(days+"");
        show();
    }
}
