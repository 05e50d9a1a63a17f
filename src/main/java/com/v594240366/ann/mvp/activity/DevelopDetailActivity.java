/*
 * Shows the detail page of one develop-library entry, chosen by the "id" intent extra. initVar
 * creates the presenter, reads the id and builds the share dialog, and initView uses all three.
 * initView therefore has to run after initVar. initView attaches the presenter, sets up the tag
 * strip and adds the bottom operation fragment. initData asks the presenter for the detail, and
 * the presenter answers through developDetailResult, which fills the views, the share fields and
 * the bottom fragment only when the status is 1000. onDestroy detaches the presenter before the
 * base class tears down.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.ParadropTipRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.DevelopDetailResult;
import com.v594240366.ann.entity.ParadropTipBean;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.fragment.BottomOpeartionFragment;
import com.v594240366.ann.mvp.presenter.DevelopPresenter;
import com.v594240366.ann.mvp.view.DevelopDetailView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

public class DevelopDetailActivity extends BXBBaseActivity implements DevelopDetailView {

    @BindView(R.id.develop_detail_tb)
    CustomDetailToolBar developDetailTb;
    @BindView(R.id.develop_detail_tv_name)
    TextView developDetailTvName;
    @BindView(R.id.develop_detail_tip_rv)
    RecyclerView developDetailTipRv;
    @BindView(R.id.develop_detail_tv_time)
    TextView developDetailTvTime;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.develop_detail_tv_intro)
    TextView developDetailTvIntro;
    @BindView(R.id.develop_detail_business_wb)
    CustomWebView developDetailBusinessWb;
    @BindView(R.id.develop_detail_contact_wb)
    CustomWebView developDetailContactWb;
    private DevelopPresenter developPresenter;
    /**
     * Entry id from the "id" extra, or -1 when the extra is absent; the same value goes to the
     * presenter, the bottom fragment and the share dialog.
     */
    private int id;
    /**
     * Backing list for the tag adapter; developDetailResult appends to this same list object and
     * then calls notifyDataSetChanged.
     */
    private ArrayList<ParadropTipBean> appLabelBeans;
    private ParadropTipRvAdapter paradropTipRvAdapter;
    private BottomOpeartionFragment bottomOperation;
    private ShareDialog shareDialog;
    /**
     * Share fields, null until a status-1000 result sets them from the entry's name, description
     * and image.
     */
    private String des, title, imageUrl;

    @Override
    public void initVar() {
        super.initVar();
        developPresenter = new DevelopPresenter();
        // A missing extra yields -1, which is still passed on to the fetch and the share dialog
        // unchanged.
        id = getIntent().getIntExtra("id", -1);
        shareDialog = new ShareDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Attached before initData starts the fetch, so the presenter has a view to call back
        // into.
        developPresenter.attachView(this);
        appLabelBeans = new ArrayList<>();
        paradropTipRvAdapter = new ParadropTipRvAdapter(R.layout.rv_paradrop_lib_tip_item, appLabelBeans);
        developDetailTipRv.setAdapter(paradropTipRvAdapter);
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The tags sit in a single horizontal row with scrolling turned off.
        scrollLinearLayoutManager.setScrollEnabled(false);
        developDetailTipRv.setLayoutManager(scrollLinearLayoutManager);
        // The fragment is created with type "develop" and the entry id, and is placed in
        // fl_opeartion; it receives the share fields later through update.
        bottomOperation = BottomOpeartionFragment.newInstance("develop", id);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_opeartion, bottomOperation).commit();
    }

    @Override
    public void initData() {
        super.initData();
        // The response comes back through developDetailResult; nothing on the page is filled
        // before then.
        developPresenter.fetchDevelopDetailResult(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        developDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        developDetailTb.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                MobclickAgent.onEvent(mContext, "develop_detail_share_btn", "下载库详情_分享_按钮");
                // des, title and imageUrl stay null until a status-1000 result arrives, so a share
                // tapped earlier passes nulls.
                shareDialog.show(id, des, title, imageUrl, "开发库");
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_develop_detail;
    }

    @Override
    public void developDetailResult(DevelopDetailResult developDetailResult) {
        // Only status 1000 fills the page; any other status leaves the views as the layout defines
        // them and the share fields null.
        if (developDetailResult.getStatus() == 1000) {
            title = developDetailResult.getData().getDl_name();
            des = developDetailResult.getData().getDl_desc();
            imageUrl = developDetailResult.getData().getDl_image();
            // Hands the bottom fragment the same three values the share button uses.
            bottomOperation.update(des, title, imageUrl);
            developDetailTvName.setText(developDetailResult.getData().getDl_name());
            developDetailTvTime.setText(UIUtil.time(developDetailResult.getData().getDl_create_time()));
            tvWatch.setText(String.valueOf(developDetailResult.getData().getDl_visit_count()));
            tvGood.setText(String.valueOf(developDetailResult.getData().getDl_praise_count()));
            // Each label's getValues becomes one tag bean; the list is never cleared, so every
            // result appends its tags after those already shown.
            for (int i = 0; i < developDetailResult.getData().getAppLabel().size(); i++) {
                ParadropTipBean bean = new ParadropTipBean(developDetailResult.getData().getAppLabel().get(i).getValues());
                appLabelBeans.add(bean);
            }
            paradropTipRvAdapter.notifyDataSetChanged();
            developDetailTvIntro.setText(developDetailResult.getData().getDl_desc());
            String businessUrl = "<html><header><link rel=\"stylesheet\"href=\"web.css\" /></header><body><div class=\"intro\" >" + developDetailResult.getData().getDl_business() + "</div></body></html>";
            developDetailBusinessWb.loadDataWithBaseURL("file:///android_asset/", businessUrl, "text/html", "utf-8", null);
            // The contact text gets the same wrapping and base URL as the business text.
            String contactUrl = "<html><header><link rel=\"stylesheet\"href=\"web.css\" /></header><body><div class=\"intro\" >" + developDetailResult.getData().getDl_contact() + "</div></body></html>";
            developDetailContactWb.loadDataWithBaseURL("file:///android_asset/", contactUrl, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so no callback reaches the destroyed
        // page.
        developPresenter.detachView(this);
        super.onDestroy();
    }
}
