/*
 * Shows the text passed in the "url" intent extra either as a live web page or as a styled HTML
 * fragment. initVar reads the extra, and initData chooses a branch by PatternUtil.patternUrl. A
 * match loads the page inside this WebView and offers a subtitle to open it in an outside app.
 * Anything else is wrapped in an HTML shell under a "details" title.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;
import com.v594240366.ann.utils.PatternUtil;
import com.v594240366.ann.utils.ToastUtil;

public class BrowserActivity extends BXBBaseActivity {

    @BindView(R.id.browser_tool_bar)
    CustomDetailToolBar browserToolBar;
    @BindView(R.id.browser_wb)
    CustomWebView browserWb;
    /**
     * This is null when the intent has no "url" extra, and it is read by both initData and the
     * subtitle handler.
     */
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
       url = getIntent().getStringExtra("url");
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // This reads url, which initVar sets, so initVar must run before initData.
        if (PatternUtil.patternUrl(url)){
            browserToolBar.setSubTitleText(" 在浏览器中打开");
            //加载网页
            browserWb.loadUrl(url);
            //设置在此webView中加载，而不跳转到系统webview
            browserWb.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        }else{
            browserToolBar.setTitleText("详情");
            // The text in url becomes the page content here, under a stylesheet that greys text,
            // caps fonts at 12px and stretches images to full width.
            String htmlString = "<html><header><style type=text/css>ul,li,h1,h2,h3,h4,h5,h6,p " +
                    "{padding: 0;margin: 0;color: #999999;font-size: 12px!important;}p img {width: 100%!important;height: auto!important;border: 0;}p a {display: " +
                    "inline-block;height: 55px;width: 100%;line-height: 55px;font-size: 12px!important;text-decoration: " +
                    "none!important;word-wrap: break-word;}p " +
                    "span {font-size: 12px!important;}</style>" +
                    "</header>"+this.url+"</body></html>";
            // With a null base URL, relative links and images in the fragment have nothing to
            // resolve against.
            browserWb.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        //返回监听
        browserToolBar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                BrowserActivity.this.finish();
            }
        });

        //浏览器打开监听
        browserToolBar.setOnSubTitleClickListener(new CustomDetailToolBar.OnSubTitleClickListener() {
            @Override
            public void onSubTitle() {
                try{
                    Intent intent  = new  Intent(Intent.ACTION_VIEW, Uri.parse(BrowserActivity.this.url));
                    startActivity(intent);
                }catch (Exception e){
                    ToastUtil.showToast("请安装浏览器");
                }
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_browser;
    }
}
