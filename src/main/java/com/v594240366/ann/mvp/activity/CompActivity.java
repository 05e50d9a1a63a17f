/*
 * Shows a layout-defined page whose only wired action is the toolbar back button, which closes the
 * activity.
 */
package com.v594240366.ann.mvp.activity;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

/**
 * The complimentary tickets page that a meeting's detail opens. Nothing in the app says what it
 * holds, so it shows its title.
 */
public class CompActivity extends BXBBaseActivity {

    @BindView(R.id.comp_tb)
    CustomDetailToolBar compTb;

    @Override
    public int getContentView() {
        return R.layout.activity_comp;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Set in initListener, which requires compTb to be bound already; finish() removes this
        // page and returns to whatever started it.
        compTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }
}
