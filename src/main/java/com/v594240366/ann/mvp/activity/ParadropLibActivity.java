/*
 * Builds a tabbed list screen whose tabs come from labels that CommonPresenter fetches, then
 * forwards search text to every tab page. initVar creates the presenter and loading dialog,
 * initView attaches this activity as the presenter's view, and initData shows the dialog and
 * starts the label request. The presenter answers through fetchLabelResult or fetchLabelFailed,
 * and both dismiss the dialog. The fragments and titles lists are filled together and stay
 * index-aligned, which the pager adapter, the tab strip and onSearchTextChange all depend on.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.entity.LabelResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.fragment.BaseParadropListFragment;
import com.v594240366.ann.mvp.presenter.CommonPresenter;
import com.v594240366.ann.mvp.view.ParadropView;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述 空投库
 */
public class ParadropLibActivity extends BXBBaseActivity implements ParadropView, CustomLibToolBar.OnSearchTextChangeListener {

    @BindView(R.id.paradrop_lib_tab)
    SlidingTabLayout paradropLibTab;
    @BindView(R.id.paradrop_lib_vp)
    BaseViewPager paradropLibVp;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.paradrop_lib_tb)
    CustomLibToolBar paradropLibTb;
    @BindView(R.id.paradrop_ll_share)
    LinearLayout paradropLlShare;

    /**
     * Tab pages in tab order. Index 0 is the "all" page and index i+1 is label i. The list stays
     * empty until a status-1000 result arrives.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles = new ArrayList<>();
    private CommonPresenter commonPresenter;
    private LoadingDialog loadingDialog;

    /**
     * The presenter and dialog must exist before initView attaches the presenter and initData
     * shows the dialog.
     */
    @Override
    public void initVar() {
        super.initVar();
        fragments = new ArrayList<>();
        commonPresenter = new CommonPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        commonPresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The dialog stays up until one of the presenter callbacks dismisses it.
        loadingDialog.show();
        commonPresenter.fetchLabelResult(CommonPresenter.PARADROP);
        paradropLibTb.setTvSearchHintText("搜索空投");
        paradropLibTb.setType(4, 0);
    }
    @Override
    public int getContentView() {
        return R.layout.activity_paradrop_lib;
    }
    @Override
    public void initListener() {
        super.initListener();
        paradropLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        paradropLibTb.setOnSearchTextChangeListener(this);
    }

    @OnClick({R.id.loading_error_tv_retry, R.id.paradrop_ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retry shows the dialog again and repeats the same PARADROP label request that
            // initData makes.
            case R.id.loading_error_tv_retry:
                loadingDialog.show();
                NetWorkUtil.isNetworkAvailable(mContext);
                commonPresenter.fetchLabelResult(CommonPresenter.PARADROP);
                break;
            case R.id.paradrop_ll_share:
                MobclickAgent.onEvent(mContext,"paradrop_lib_share_btn","空投库列表_分享_按钮");
                Bundle bundle = new Bundle();
                // ShareActivity receives "layoutType" set to "paradrop" in its extras.
                bundle.putString("layoutType","paradrop");
                ActivityUtil.startActivity(this, ShareActivity.class,bundle);
                break;
        }
    }

    /**
     * Status 1000 builds the tabs and status 1002 shows the empty layout. Any other status only
     * dismisses the dialog and hides the error layout.
     */
    @Override
    public void fetchLabelResult(LabelResult labelResult) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        if (labelResult.getStatus() == 1000) {
            HashMap<String, String> map = new HashMap<>();
            // Example: labels [A (id 3), B (id 7)] give titles ["全部", "A", "B"] and pages with
            // {position=all}, {label=3, position=other} and {label=7, position=other}.
            titles.add("全部");
            map.put("position","all");
            BaseParadropListFragment baseParadropListFragment = BaseParadropListFragment.newInstance(map);
            fragments.add(baseParadropListFragment);
            //加载标签布局
            for (int i = 0; i < labelResult.getData().size(); i++) {
                int id = labelResult.getData().get(i).getId();
                HashMap<String, String> otherMap = new HashMap<>();
                otherMap.put("label", String.valueOf(id));
                otherMap.put("position","other");
                BaseParadropListFragment baseParadropListFragment2 = BaseParadropListFragment.newInstance(otherMap);
                fragments.add(baseParadropListFragment2);
                String name = labelResult.getData().get(i).getName();
                titles.add(name);
            }
            BaseViewPagerFragmentAdapter adapter = new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
            paradropLibVp.setAdapter(adapter);
            // The limit equals the page count, so pages other than the visible one are kept rather
            // than recreated as tabs change.
            paradropLibVp.setOffscreenPageLimit(titles.size());
            String[] ssss = titles.toArray(new String[titles.size()]);
            // The tab strip takes its titles from this array. Its length matches the adapter's
            // page count because both lists grow in step.
            paradropLibTab.setViewPager(paradropLibVp, ssss);
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (labelResult.getStatus() == 1002) {
            //无数据
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fetchLabelFailed(Throwable ex) {
        loadingDialog.dismiss();
        if (ex instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchTextChange(String s) {
        MobclickAgent.onEvent(mContext,"paradrop_lib_search_btn","空投库列表_搜索_按钮");
        for (int i = 0; i < fragments.size(); i++) {
            BaseParadropListFragment baseParadropListFragment = (BaseParadropListFragment) fragments.get(i);
            baseParadropListFragment.updateSearchData(s);
            if(i == paradropLibVp.getCurrentItem()){
                baseParadropListFragment.showDialog();
            }
        }
    }
    @Override
    protected void onDestroy() {
        commonPresenter.detachView(this);
        paradropLibTb.destory();
        super.onDestroy();
    }
}
