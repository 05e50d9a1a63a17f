/*
 * Shows a layout-defined screen whose only behavior is the toolbar's back action, which closes the
 * activity.
 */
package com.v594240366.ann.mvp.activity;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

/**
 * About screen: the app's name and what it offers.
 */
public class AboutWeActivity extends BXBBaseActivity {

    @BindView(R.id.about_we_tb)
    CustomDetailToolBar aboutWeTb;

    @Override
    public int getContentView() {
        return R.layout.activity_about_we;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Relies on aboutWeTb being bound before initListener runs, otherwise this call throws
        // NullPointerException; finish() returns to whatever started the screen.
        aboutWeTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }
}
