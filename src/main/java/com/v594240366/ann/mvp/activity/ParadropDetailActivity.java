/*
 * Shows one entry fetched by id. initData checks the intent's id, shows a loading dialog and asks
 * ParadropPresenter, which answers through paradropDetailRequestSuccess or
 * paradropDetailRequestFailed. A success fills the icon, name, time range, visit and praise
 * counts, and the label strip (paradropTipBeans, the list tipRvAdapter reads), and loads the HTML
 * body into the web view. It also hands the title, plain-text description and image to the bottom
 * fragment and keeps them for the share dialog. An IOException failure reveals the error layout.
 * initVar must run before initView, because the presenter and the id used there are set in
 * initVar.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.ParadropTipRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.ParadropDetailResult;
import com.v594240366.ann.entity.ParadropTipBean;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.fragment.BottomOpeartionFragment;
import com.v594240366.ann.mvp.presenter.ParadropPresenter;
import com.v594240366.ann.mvp.view.ParadropDetailView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;

public class ParadropDetailActivity extends BXBBaseActivity implements ParadropDetailView {


    @BindView(R.id.paradrop_detail_tb)
    CustomDetailToolBar paradropDetailTb;
    @BindView(R.id.paradrop_detail_wb)
    CustomWebView paradropDetailWb;
    @BindView(R.id.paradrop_detail_iv_icon)
    ImageView paradropDetailIvIcon;
    @BindView(R.id.paradrop_detail_tv_name)
    TextView paradropDetailTvName;
    @BindView(R.id.paradrop_lib_tip_rv)
    RecyclerView paradropLibTipRv;
    @BindView(R.id.paradrop_item_tv_time)
    TextView paradropItemTvTime;
    @BindView(R.id.paradrop_detail_title)
    RelativeLayout paradropDetailTitle;
    @BindView(R.id.loading_error_tv_retry)
    TextView loadingErrorTvRetry;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;


    /**
     * Id from the intent, or -1 when the extra is absent, which makes initData stop before
     * fetching.
     */
    private int id;
    private ParadropPresenter paradropPresenter;

    private LoadingDialog loadingDialog;

    private ParadropTipRvAdapter tipRvAdapter;
    private ArrayList<ParadropTipBean> paradropTipBeans;

    /**
     * Created in initView with the same id and given the share values on a successful response.
     */
    private BottomOpeartionFragment bottomOperation;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_good)
    TextView tvGood;
    private String title;
    private String imageUrl;
    private String des;
    private ShareDialog shareDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
        id = getIntent().getIntExtra("id", -1);
        paradropPresenter = new ParadropPresenter();
        loadingDialog = new LoadingDialog(this);
        shareDialog = new ShareDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        paradropPresenter.attachView(this);
        paradropTipBeans = new ArrayList<>();
        tipRvAdapter = new ParadropTipRvAdapter(R.layout.rv_paradrop_lib_tip_item, paradropTipBeans);
        paradropLibTipRv.setAdapter(tipRvAdapter);
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The label strip is laid out horizontally and cannot be scrolled by the user.
        linearLayoutManager.setScrollEnabled(false);
        paradropLibTipRv.setLayoutManager(linearLayoutManager);
        // The id comes from initVar; if initVar ran later, the fragment would get 0.
        bottomOperation = BottomOpeartionFragment.newInstance("paradrop", id);
        // commit() runs the transaction later on the main thread. bottomOperation.update is only called
        // once a response arrives.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_opeartion, bottomOperation).commit();
    }

    @Override
    public void initData() {
        super.initData();
        // An absent id shows a toast, and neither the dialog nor the request is started.
        if (id == -1) {
            ToastUtil.showToast("参数非法");
            return;
        }
        // Both presenter callbacks dismiss this dialog, so it closes on success and on failure.
        loadingDialog.show();
        paradropPresenter.fetchParadropDetailResult(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        paradropDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                ParadropDetailActivity.this.finish();
            }
        });
        paradropDetailTb.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                MobclickAgent.onEvent(mContext, "paradrop_detail_share_btn", "空投库详情_分享_按钮");
                shareDialog.show(id, des, title, imageUrl, "空投库");
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_paradrop_detail;
    }


    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void paradropDetailRequestSuccess(ParadropDetailResult result) {
        // Dismissed first so it closes even when the status check below fails.
        loadingDialog.dismiss();
        // Hides an error layout left from an earlier failure; INVISIBLE still keeps its space in
        // the layout.
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // For any other status the dialog is closed, but the fields stay empty and the share
        // values stay null.
        if (result.getStatus() == 1000) {
            title=result.getData().getAl_name();
            des=StringUtil.Html2Text(result.getData().getAl_content());
            imageUrl=result.getData().getAl_image();
            // The bottom fragment gets the same description, title and image used by the share
            // dialog.
            bottomOperation.update(des,title,imageUrl);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_re) //图片加载失败后，显示的图片
                    .placeholder(R.mipmap.default_icon_re);//图片加载出来前，显示的图片
            Glide.with(this).load(result.getData().getAl_image()).apply(options).into(paradropDetailIvIcon);
            paradropDetailTvName.setText(title);
            paradropItemTvTime.setText(UIUtil.time(result.getData().getAl_start_time()) + " - " + UIUtil.time(result.getData().getAl_end_time()));
            // String.valueOf is needed because an int given to setText would be taken as a
            // resource id.
            tvWatch.setText(String.valueOf(result.getData().getAl_visit_count()));
            tvGood.setText(String.valueOf(result.getData().getAl_praise_count()));
            // Each label becomes one ParadropTipBean, so three labels append three beans; the list
            // is never cleared, so a repeated success would show the labels twice.
            for (int i = 0; i < result.getData().getAppLabel().size(); i++) {
                paradropTipBeans.add(new ParadropTipBean(result.getData().getAppLabel().get(i).getId(), result.getData().getAppLabel().get(i).getValues()));
            }
            tipRvAdapter.notifyDataSetChanged();
            // The content is wrapped in a div with the paradrop class and a link to web.css, so
            // the stylesheet can style it.
            String text = "<html><header><link rel=\"stylesheet\"" +
                    "href=\"web.css\" /></header><body><div class=\"paradrop\" >"
                    + result.getData().getAl_content() + "</div></body></html>";
            paradropDetailWb.loadDataWithBaseURL(result.getData().getAl_content(), "file:///android_asset/", text, "text/html", "utf-8", null);

        }
    }

    @Override
    public void paradropDetailRequestFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only an IOException shows the error layout; any other throwable just closes the dialog
        // and leaves the screen blank.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to UMShareAPI, so share flows started from this screen receive
        // their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in initView and runs before the base class tears down.
        paradropPresenter.detachView(this);
        super.onDestroy();
    }
}
