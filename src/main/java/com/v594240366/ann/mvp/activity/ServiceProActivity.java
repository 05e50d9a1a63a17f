/*
 * Shows a fixed terms page in a web view under a toolbar whose back button closes the screen. The
 * page is loaded in initData and the back handler is set in initListener, both after the fields
 * are bound.
 */
package com.v594240366.ann.mvp.activity;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.presenter.SignPresenter;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;

public class ServiceProActivity extends BXBBaseActivity {

    @BindView(R.id.service_pro_tb)
    CustomDetailToolBar serviceProTb;
    @BindView(R.id.server_wb)
    CustomWebView serverWb;

    private SignPresenter signPresenter;

    @Override
    public void initVar() {
        super.initVar();
        signPresenter = new SignPresenter();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The address is fixed in code, so every visit loads the same page.
        serverWb.loadUrl("http://www.app-site.example/terms_use.html");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back on the toolbar only finishes this activity; it does not navigate back inside the
        // web view's history.
        serviceProTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_service_pro;
    }
}
