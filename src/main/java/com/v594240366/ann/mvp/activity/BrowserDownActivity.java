/*
 * Shows the activity_browser_down layout with a detail toolbar and a WebView, where the back
 * button closes the screen. The toolbar listeners are set in initData rather than in initListener.
 */
package com.v594240366.ann.mvp.activity;

import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

public class BrowserDownActivity extends BXBBaseActivity {

    @BindView(R.id.browser_down_tb)
    CustomDetailToolBar browserDownTb;
    @BindView(R.id.browser_down_wb)
    WebView browserDownWb;

    @Override
    public void initVar() {
        super.initVar();
    }

    @Override
    public void initData() {
        super.initData();
        //返回监听
        browserDownTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                BrowserDownActivity.this.finish();
            }
        });
        //副标题点击监听
        browserDownTb.setOnSubTitleClickListener(new CustomDetailToolBar.OnSubTitleClickListener() {
            @Override
            public void onSubTitle() {

            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public int getContentView() {
        return R.layout.activity_browser_down;
    }

    /**
     * Bound to clicks on the whole toolbar view through the view binding's debounced listener.
     */
    @OnClick({R.id.browser_down_tb})
    public void onViewClicked() {

    }
}
