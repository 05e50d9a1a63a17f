/*
 * Shows a dismissible guide dialog holding a swipeable banner of three pages. The constructor
 * inflates each page layout separately, hands the list to BGABanner in that order, and wires the
 * delete icon to close the dialog. Width and height wrap the content.
 */
package com.v594240366.ann.mvp.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class SquareGuideDialog extends BaseDialog {
    public SquareGuideDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SquareGuideDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // These views are looked up through getView() straight after the base constructor, so the
        // dialog layout must already be in place when it returns.
        BGABanner bgaBanner = getView().findViewById(R.id.square_guide_banner);
        ImageView         deleteIv  = getView().findViewById(R.id.square_guide_iv_delete);
        List<View> listData = new ArrayList<>();
        // The pages are inflated with no parent so the banner can attach them itself, and the
        // order they are added here is the order they are shown.
        listData.add(View.inflate(getContext(), R.layout.layout_square_guide_one, null));
        listData.add(View.inflate(getContext(), R.layout.layout_square_guide_two, null));
        listData.add(View.inflate(getContext(), R.layout.layout_square_guide_three, null));
        bgaBanner.setData(listData);
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int setDialogView() {
        return R.layout.activity_square_guide;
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
