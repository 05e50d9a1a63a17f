/*
 * Fetches capital labels once at start, then builds one list fragment per label behind a leading
 * "all" page and links them to the pager and the tab strip. A loading dialog covers each fetch,
 * and the empty and error overlays reflect the outcome. The retry view repeats the fetch when the
 * network is available. Search text from the toolbar is pushed to every page. The presenter is
 * created in initVar, attached in initView and used from initData, so that order is required.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.entity.LabelResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.fragment.BaseCapitalListFragment;
import com.v594240366.ann.mvp.presenter.CommonPresenter;
import com.v594240366.ann.mvp.view.CapitalCommonView;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.utils.NetWorkUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Capital library: an "all" tab, then one BaseCapitalListFragment tab per capital label.
 */
public class CapitalLibActivity extends BXBBaseActivity implements CapitalCommonView, CustomLibToolBar.OnSearchTextChangeListener {

    @BindView(R.id.capital_lib_tab)
    SlidingTabLayout capitalLibTab;
    @BindView(R.id.capital_lib_tb)
    CustomLibToolBar capitalLibTb;
    @BindView(R.id.capital_lib_vp)
    BaseViewPager capitalLibVp;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.loading_error_tv_retry)
    TextView loadingErrorTvRetry;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    private CommonPresenter commonPresenter;
    /**
     * Entry i matches pager page i: entry 0 is the all page, and entry k+1 is label k.
     */
    private ArrayList<Fragment> fragments;
    private LoadingDialog loadingDialog;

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
        capitalLibTb.setTvSearchHintText("搜索资本");
    }

    @Override
    public void initData() {
        super.initData();
        // Shown before the request; both the result and the failure callback dismiss it.
        loadingDialog.show();
        commonPresenter.fetchLabelResult(CommonPresenter.CAPITAL);
    }

    @Override
    public void initListener() {
        super.initListener();
        capitalLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        capitalLibTb.setOnSearchTextChangeListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_capital_lib;
    }

    @Override
    public void capitalLabelResult(LabelResult labelResult) {
        loadingDialog.dismiss();
        // Any answer clears an earlier error overlay, including one left before a retry.
        loadingStateLlError.setVisibility(View.INVISIBLE);
        if (labelResult.getStatus() == 1000) {
            ArrayList<String> labels = new ArrayList<>();
            // The all page is added first so its index is 0; its params carry only type "all",
            // while label pages carry the label id with type "other".
            HashMap<String, String> all = new HashMap<>();
            all.put("type", "all");
            labels.add("全部");
            fragments.add(BaseCapitalListFragment.newInstance(all));
            // Example: two labels with ids 3 and 5 give pages all, 3, 5, with tab titles in the
            // same order, so three tabs.
            for (int i = 0; i < labelResult.getData().size(); i++) {
                HashMap<String, String> params = new HashMap<>();
                params.put("label", String.valueOf(labelResult.getData().get(i).getId()));
                params.put("type", "other");
                fragments.add(BaseCapitalListFragment.newInstance(params));
                labels.add(labelResult.getData().get(i).getName());
            }
            capitalLibVp.setAdapter(new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
            // A limit equal to the page count keeps every page alive, so each fragment stays
            // created while onSearchTextChange updates all of them.
            capitalLibVp.setOffscreenPageLimit(labels.size());
            capitalLibTab.setViewPager(capitalLibVp, labels.toArray(new String[labels.size()]));
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (labelResult.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fetchLabelFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only IO failures show the error overlay with its retry; any other throwable just
        // dismisses the dialog.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // With no network the tap is ignored and the error overlay stays in place.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                loadingDialog.show();
                commonPresenter.fetchLabelResult(CommonPresenter.CAPITAL);
                break;
        }
    }

    @Override
    public void onSearchTextChange(String msg) {
        // Every page gets the search text; only the visible one shows its loading dialog.
        for (int i = 0; i < fragments.size(); i++) {
            // The cast holds because every entry is created by
            // BaseCapitalListFragment.newInstance.
            BaseCapitalListFragment fragment = (BaseCapitalListFragment) fragments.get(i);
            fragment.updateSearchData(msg);
            if (i == capitalLibVp.getCurrentItem()) {
                fragment.showDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        commonPresenter.detachView(this);
        capitalLibTb.destory();
        super.onDestroy();
    }
}
