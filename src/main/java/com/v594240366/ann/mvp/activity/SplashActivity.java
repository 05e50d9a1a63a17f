/*
 * Shows the splash layout over a transparent status bar and waits for a tap on the income text,
 * which stores a true "splash" preference, opens MainActivity and closes this screen.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseActivity;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.StatusBarUtil;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_tv_income)
    TextView splashTvIncome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the bar is transparent before anything the base class
        // does on creation.
        StatusBarUtil.transparencyBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.splash_tv_income)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.splash_tv_income:
                SpUtil.putBoolean("splash", true);
                ActivityUtil.startActivity(SplashActivity.this, MainActivity.class);
                // finish takes the splash off the back stack, so pressing Back in MainActivity
                // does not come back here.
                finish();
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_splash;
    }
}
