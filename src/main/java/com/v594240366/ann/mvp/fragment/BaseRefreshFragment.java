/*
 * Base for list screens: holds the RecyclerView, SmartRefreshLayout and the empty and error
 * layouts bound from fragment_base_refresh, plus a request parameter map and a page counter that
 * subclasses fill and advance. initVar must run before map is used, and initListener turns
 * pull-to-refresh on; the data and visibility hooks do nothing here.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;

import java.util.HashMap;

public class BaseRefreshFragment extends BaseFragment {


    @BindView(R.id.base_rv)
    protected RecyclerView baseRv;

    @BindView(R.id.base_refresh)
    protected SmartRefreshLayout baseRefresh;

    //数据为空布局
    @BindView(R.id.loading_state_ll_empty)
    protected RelativeLayout loadingStateLlEmpty;
    //出错重试按钮
    @BindView(R.id.loading_error_tv_retry)
    protected TextView loadingErrorTvRetry;

    //出错布局
    @BindView(R.id.loading_state_ll_error)
    protected RelativeLayout loadingStateLlError;


    /**
     * Created in initVar and null until then, so subclasses call super.initVar before putting
     * keys.
     */
    protected HashMap<String, String> map;


    /**
     * Starts at 1; subclasses copy it into map under their own page key.
     */
    protected int page = 1;

    @Override
    protected void initVar() {
        map = new HashMap<>();
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        baseRv.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        baseRefresh.setEnableRefresh(true);
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_refresh;
    }
}
