/*
 * A WebView that enables JavaScript, DOM storage and caching, opens every link in BrowserActivity,
 * hands downloads to DownloadManagerUtil and makes images tappable. After each page finishes,
 * MyWebViewClient injects a script that calls onImgClick, with the tapped image's src, on the Java
 * object registered as imagelistener. That call goes to an ImgOnClickListener if one is set.
 * Otherwise it opens ImageBrowserActivity with the image list taken from the HTML passed to the
 * six-argument loadDataWithBaseURL.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.v594240366.ann.utils.DownloadManagerUtil;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.mvp.activity.ImageBrowserActivity;

import java.util.ArrayList;

/**
 * webview封装类
 */

public class CustomWebView extends WebView implements DownloadListener {
    private ImgOnClickListener imgOnClickListener;
    /**
     * Filled only by the six-argument loadDataWithBaseURL and null for content loaded any other
     * way; while it is null, image taps open nothing unless a listener is set.
     */
    private ArrayList<String> list;

    public CustomWebView(Context context) {
        super(context);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        this.setHorizontalScrollBarEnabled(false);// 水平不显示小方块
        this.setVerticalScrollBarEnabled(false); // 垂直不显示小方块
        WebSettings webSettings = this.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setJavaScriptEnabled(true); // 可用JS
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染的优先级
        // Uses cached resources whenever they exist, even if expired, and goes to the network only
        // when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);// 启用数据库
        webSettings.setAppCacheEnabled(true);
        webSettings.setBlockNetworkImage(false); // 所有图片加载
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.OFF);
        // The name must match window.imagelistener in the script that addImageClickListener
        // injects.
        this.addJavascriptInterface(new JavascriptInterface(), "imagelistener");
        this.setWebViewClient(new MyWebViewClient());
        this.setDownloadListener(this);
    }

    /**
     * 图片点击监听
     */
    public void setImgClickListener(ImgOnClickListener imgOnClickListener) {
        this.imgOnClickListener = imgOnClickListener;
    }

    /**
     * 下载监听，直接下载而不是跳转到浏览器中
     *
     * @param url                下载链接
     * @param contentDisposition 下载链接描述
     * @param mimetype           下载连接格式
     * @param contentLength      文件大小
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        ToastUtil.showToast("正在下载apk.....");
        // Builds a new helper on the view's context for each download, so the file is fetched here
        // instead of in an external browser.
        DownloadManagerUtil mgr = new DownloadManagerUtil(getContext());
        mgr.download(url, contentDisposition, "");
    }

    /**
     * Loads the page like the standard five-argument method; the extra oldContent is parsed by
     * StringUtil.HtmlToImg into the list used when an image is tapped.
     */
    public void loadDataWithBaseURL(String oldContent, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        list = StringUtil.HtmlToImg(oldContent);
    }

    /**
     * 添加webview监听事件
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on again at the start and end of each page because the
            // injected click script depends on it.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // The script is injected after the page finishes so that the img elements already
            // exist; images added later get no click handler.
            addImageClickListener(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        private void addImageClickListener(WebView webView) {
            webView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{    objs[i].onclick=function()      " +
                    "{          window.imagelistener.onImgClick(this.src);      }  }})()");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is opened in BrowserActivity under the extra "url"; returning true
            // stops this view from loading it itself.
            Intent intent = new Intent(getContext(), BrowserActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
            return true;
        }
    }

    /**
     * 图片点击监听
     */
    public interface ImgOnClickListener {
        void onImgClickListener(String url);
    }

    // 注入js函数监听
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void onImgClick(String src) {
            // A listener that has been set takes priority. Otherwise the image browser opens only
            // when the list is non-empty, with point set by indexOf, which is -1 when src is not
            // in the list.
            if (imgOnClickListener != null) {
                imgOnClickListener.onImgClickListener(src);
            } else if (list != null && list.size() > 0) {
                Intent intent = new Intent(getContext(), ImageBrowserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("point", list.indexOf(src));
                bundle.putStringArrayList("list", list);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        }
    }
}
