/*
 * Shows one download entry, chosen by the "id" intent extra. initView attaches the presenter, and
 * initData starts the fetch and builds the screenshot strip. When a status-1000 result comes back,
 * it loads the icon, title and short description, appends the screenshot URLs, renders the long
 * description as HTML and stores two download URLs. The download button opens BrowserActivity once
 * for each stored URL that passes the checks. Tapping a screenshot opens ImageBrowserActivity with
 * the full list and the tapped position. initListener registers on the adapter that initData
 * creates, so initData has to run first.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.DownDetailIvRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.DownLoadDetailResult;
import com.v594240366.ann.mvp.presenter.DownLoadPresenter;
import com.v594240366.ann.mvp.view.DownLoadDetailView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.PatternUtil;

import java.util.ArrayList;

public class DownDetailActivity extends BXBBaseActivity implements DownLoadDetailView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.down_all_tb)
    CustomDetailToolBar downAllTb;
    @BindView(R.id.down_detail_iv_icon)
    ImageView downDetailIvIcon;
    @BindView(R.id.down_detail_tv_title)
    TextView downDetailTvTitle;
    @BindView(R.id.down_detail_iv_rv)
    RecyclerView downDetailIvRv;
    @BindView(R.id.down_detail_tv_des)
    TextView downDetailTvDes;
    @BindView(R.id.down_detail_wb)
    CustomWebView downDetailWb;
    @BindView(R.id.down_all_tv_down)
    TextView downAllTvDown;
    private DownLoadPresenter downLoadPresenter;
    private int id;
    /**
     * Screenshot URLs shared by the adapter and the image browser intent; each result appends to
     * this list.
     */
    private ArrayList<String> imagesBeans;
    private DownDetailIvRvAdapter downDetailIvRvAdapter;
    /**
     * Download URLs from pu_url and pu_url2, null until a status-1000 result, so an earlier tap on
     * the button opens nothing.
     */
    private String url;
    private String url2;

    @Override
    public void initVar() {
        super.initVar();
        downLoadPresenter=new DownLoadPresenter();
        // A missing extra yields -1, which is passed to the fetch unchanged.
        id=getIntent().getIntExtra("id",-1);
    }

    @Override
    public void initView() {
        super.initView();
        downLoadPresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The fetch starts before the list and adapter below exist; downLoadDetailResult writes
        // into both.
        downLoadPresenter.fetchDownLoadDetailResult(id);
        imagesBeans = new ArrayList<>();
        downDetailIvRvAdapter=new DownDetailIvRvAdapter(R.layout.down_detail_iv_item,imagesBeans);
        ScrollLinearLayoutManager scrollLinearLayoutManager=new ScrollLinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false);
        // Screenshots sit in one horizontal row with scrolling turned off.
        scrollLinearLayoutManager.setScrollEnabled(false);
        downDetailIvRv.setLayoutManager(scrollLinearLayoutManager);
        downDetailIvRv.setAdapter(downDetailIvRvAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        downAllTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        // Uses the adapter built in initData; it would be null if initListener ran first.
        downDetailIvRvAdapter.setOnItemClickListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_down_detail;
    }

    @OnClick({R.id.down_all_tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_all_tv_down:
                MobclickAgent.onEvent(mContext, "down_detail_down_btn", "下载库详情_下载并安装_按钮");
                // Each URL is checked on its own: an empty or null value, or one that fails
                // PatternUtil.patternUrl, is skipped, and when both pass two BrowserActivity
                // screens open, one per URL.
                if (!TextUtils.isEmpty(url) && PatternUtil.patternUrl(url)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url",url);
                    ActivityUtil.startActivity(this,BrowserActivity.class,bundle);
                }
                if (!TextUtils.isEmpty(url2) && PatternUtil.patternUrl(url2)) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url",url2);
                    ActivityUtil.startActivity(this,BrowserActivity.class,bundle);
                }
                break;
        }
    }

    @Override
    public void downLoadDetailResult(DownLoadDetailResult downLoadDetailResult) {
        if (downLoadDetailResult.getStatus() == 1000) {
            // The placeholder shows while the icon loads, and default_re replaces it if the load
            // fails.
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.mipmap.default_re)
                    .placeholder(R.mipmap.default_icon_re);
            Glide.with(this).load(downLoadDetailResult.getData().getHead().getImage_url()).apply(requestOptions).into(downDetailIvIcon);
            downDetailTvTitle.setText(downLoadDetailResult.getData().getTitle());
            downDetailTvDes.setText(downLoadDetailResult.getData().getPu_one_desc());
            for (int i = 0; i < downLoadDetailResult.getData().getImages().size(); i++) {
                imagesBeans.add(downLoadDetailResult.getData().getImages().get(i).getImage_url());
            }
            // The new items are the last insertedCount entries; for example, 0 old plus 4 new
            // gives start 0 and count 4, while 4 old plus 3 new gives start 4 and count 3.
            int insertedCount = downLoadDetailResult.getData().getImages().size();
            downDetailIvRvAdapter.notifyItemRangeInserted(imagesBeans.size() - insertedCount, insertedCount);
            // Wraps the server's HTML in a page that links web.css, resolved against the app's
            // asset folder through the base URL.
            String data = "<html><header><link rel=\"stylesheet\"href=\"web.css\" /></header><body><div class=\"intro\" >" + downLoadDetailResult.getData().getPu_desc() + "</div></body></html>";
            downDetailWb.loadDataWithBaseURL("file:///android_asset/", data, "text/html", "utf-8", null);
            // The URLs are stored only on status 1000; other statuses leave them null, and the
            // button then does nothing.
            url=downLoadDetailResult.getData().getPu_url();
            url2=downLoadDetailResult.getData().getPu_url2();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so no late result reaches the
        // destroyed page.
        downLoadPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The whole list goes as "list" and the tapped index as "point", so the browser can open
        // at the tapped screenshot.
        Intent intent = new Intent(this, ImageBrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("point",position);
        bundle.putStringArrayList("list", imagesBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
