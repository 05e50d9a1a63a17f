/*
 * Shows a paged list of traders under a bar of three filter tabs, where each tab opens a child
 * options panel on top of a background overlay. All query parameters live in one shared hashMap.
 * The sort, period, profit and search callbacks each write their key into it, reset pageNo to 1
 * and request a fresh list, while load-more increments pageNo and asks for the next page. Results
 * arrive through the TraderListView callbacks, which replace or append rows in traderListResults
 * and tell the adapter exactly which ranges changed. The presenter is attached in initView and
 * detached in onDestroyView, and initListener relies on the panels and adapter that initView
 * creates.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.TraderRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.OptionResultBean;
import com.v594240366.ann.entity.TabEntity;
import com.v594240366.ann.entity.TraderListResult;
import com.v594240366.ann.mvp.HandleBackInterface;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.SquareHomeActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.TraderPresenter;
import com.v594240366.ann.mvp.view.TraderListView;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class TraderFragment extends BaseFragment implements TraderListView, HandleBackInterface, ProjectLinearOptionFragment.OnLinearItemClickListener,TraderPerFragment.OnTraderPerClickListener, BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.trader_tab)
    MyCommonTabLayout traderTab;
    @BindView(R.id.trader_result_rv)
    RecyclerView traderResultRv;
    @BindView(R.id.trader_refresh)
    SmartRefreshLayout traderRefresh;
    @BindView(R.id.loading_error_tv_retry)
    TextView loadingErrorTvRetry;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.trader_fl)
    FrameLayout traderFl;
    @BindView(R.id.trader_bg)
    RelativeLayout traderBg;

    private ArrayList<CustomTabEntity> tabEntities;
    /**
     * The panel order matches the tab order (0 sort, 1 profit percentage, 2 period), so
     * onTabSelect can pick a panel directly by tab position.
     */
    private ArrayList<Fragment> fragments;
    private ProjectLinearOptionFragment sortOptionFragment,  horizonOptionFragment;
    private TraderPerFragment perOptionFragment;
    /**
     * Holds the panel currently shown in trader_fl; it stays null until the first tab is selected.
     */
    private Fragment currentFragment;
    /**
     * oldPosition starts at -1 so the first tab tap never counts as tapping the same tab twice.
     * position holds the row index of the last attention click, which setCareResult reads later.
     */
    private int oldPosition = -1,pageNo=1,pageSize=20,position;
    private TraderPresenter traderPresenter;
    /**
     * Holds the request parameters for every list fetch; keys persist between requests, so sort,
     * period, profit and search filters combine.
     */
    private HashMap<String, String> hashMap;
    private LoadingDialog loadingDialog;
    /**
     * This same list instance is handed to the adapter, so every change to it must be followed by
     * a matching notify call.
     */
    private ArrayList<TraderListResult.DataBean> traderListResults;
    private TraderRvAdapter traderRvAdapter;

    public static TraderFragment newInstance() {
        return new TraderFragment();
    }

    @Override
    protected void initVar() {
        traderPresenter = new TraderPresenter();
        hashMap = new HashMap<>();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trader;
    }

    @Override
    public void initView() {
        // Attached before initData issues the first fetch, so the results have a view to return
        // to.
        traderPresenter.attachView(this);
        //1.初始化数据源
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("排序", R.mipmap.up, R.mipmap.down));
        tabEntities.add(new TabEntity("获利百分比", R.mipmap.up, R.mipmap.down));
        tabEntities.add(new TabEntity("投资期限", R.mipmap.up, R.mipmap.down));
        //2.初始化tabLayout
        traderTab.setTabData(tabEntities);
        traderTab.clearDefaultSelect();
        //3.初始化orderFragment
        fragments = new ArrayList<>();
        ArrayList<OptionResultBean> linearOptionResultBeans = new ArrayList<>();
        linearOptionResultBeans.add(new OptionResultBean("最新", "order", "new", false));
        // This is the only sort entry flagged true, and it matches the order=rate1m that initData
        // sends by default.
        linearOptionResultBeans.add(new OptionResultBean("最近1月收益率由高到低", "order", "rate1m", true));
        linearOptionResultBeans.add(new OptionResultBean("上一交易日收益率由高到低", "order", "rate1d", false));
        linearOptionResultBeans.add(new OptionResultBean("关注数由高到低", "order", "fans", false));
        sortOptionFragment = ProjectLinearOptionFragment.newInstance(linearOptionResultBeans);

        perOptionFragment = TraderPerFragment.newInstance();
        ArrayList<OptionResultBean> linearHorizonOptionResultBeans = new ArrayList<>();
        linearHorizonOptionResultBeans.add(new OptionResultBean("本月", "time_type", "1", true));
        linearHorizonOptionResultBeans.add(new OptionResultBean("上月", "time_type", "2", false));
        linearHorizonOptionResultBeans.add(new OptionResultBean("近2个月", "time_type", "3", false));
        linearHorizonOptionResultBeans.add(new OptionResultBean("本季度", "time_type", "4", false));
        linearHorizonOptionResultBeans.add(new OptionResultBean("近6个月", "time_type", "5", false));
        linearHorizonOptionResultBeans.add(new OptionResultBean("今年", "time_type", "6", false));
        linearHorizonOptionResultBeans.add(new OptionResultBean("近12个月", "time_type", "7", false));
        horizonOptionFragment = ProjectLinearOptionFragment.newInstance(linearHorizonOptionResultBeans);

        fragments.add(sortOptionFragment);
        fragments.add(perOptionFragment);
        fragments.add(horizonOptionFragment);

        // All three panels are added to trader_fl and hidden in a single transaction; tab taps
        // later only toggle show/hide, so each panel keeps its state while hidden.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(R.id.trader_fl, fragments.get(i)).hide(fragments.get(i));
        }
        transaction.commit();
        //6.recyclerView初始化
        traderResultRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        traderResultRv.addItemDecoration(dividerItemDecoration);
        traderListResults = new ArrayList<>();
        traderRvAdapter = new TraderRvAdapter(R.layout.trader_rv_item,traderListResults);
        traderResultRv.setAdapter(traderRvAdapter);
    }

    @Override
    public void initData() {
        loadingDialog.show();
        // The first request asks for page 1 with 20 rows, ordered by rate1m; the pageNo field
        // already starts at 1.
        hashMap.put("pageNo",1+"");
        hashMap.put("pageSize",20+"");
        hashMap.put("order","rate1m");
        // 0 is passed by every call that replaces the list; load-more passes 1.
        traderPresenter.fetchTraderListResult(0, hashMap);
    }

    @Override
    public void initListener() {
        sortOptionFragment.setOnItemClickListener(this);
        horizonOptionFragment.setOnItemClickListener(this);
        perOptionFragment.setOnTraderPerClickListener(this);
        traderRvAdapter.setOnItemChildClickListener(this);
        traderRvAdapter.setOnItemClickListener(this);
        traderTab.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // There are three cases: if the overlay is hidden, show it with the tapped panel;
                // if the same tab is tapped again, close it; if another tab is tapped, swap
                // panels. For example, tapping tab 1 opens the profit panel, tapping tab 1 again
                // closes it, and tapping tab 2 instead swaps in the period panel.
                if (traderBg.getVisibility() == View.GONE) {
                    traderBg.setVisibility(View.VISIBLE);
                    if (currentFragment != null) {
                        getChildFragmentManager().beginTransaction().hide(currentFragment).commit();
                    }
                    currentFragment = fragments.get(position);
                    getChildFragmentManager().beginTransaction().show(currentFragment).commit();
                } else {
                    if (oldPosition == position) {
                        if (traderBg.getVisibility() == View.VISIBLE) {
                            traderTab.clearDefaultSelect();
                            traderBg.setVisibility(View.GONE);
                        }
                    } else {
                        if (currentFragment != null) {
                            getChildFragmentManager().beginTransaction().hide(currentFragment).commit();
                        }
                        currentFragment = fragments.get(position);
                        getChildFragmentManager().beginTransaction().show(currentFragment).commit();
                    }
                }
                // Remembered so the next tap can tell a repeat of this tab from a switch to
                // another one.
                oldPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        traderRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no network, the load-more spinner is ended as failed after 500 ms, and
                // pageNo is not touched.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {//无网络
                    traderRefresh.finishLoadMore(500,false,false);
                    return;
                }
                // pageNo is raised before the request. The failure paths lower it again, so a
                // later load-more asks for the same page; for example, 2 becomes 3, the request
                // fails, and it goes back to 2.
                pageNo++;
                hashMap.put("pageNo",pageNo+"");
                traderPresenter.fetchTraderListResult(1, hashMap);
            }
        });
    }


    @OnClick({R.id.loading_error_tv_retry, R.id.trader_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // Offline, a retry tap does nothing. Otherwise the button stays disabled until
                // defaultRequestSuccess or defaultRequestFailed enables it again, which blocks
                // duplicate requests.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                (loadingErrorTvRetry).setEnabled(false);
                loadingDialog.show();
                // The retry resends the current hashMap unchanged, so every active filter is kept.
                traderPresenter.fetchTraderListResult(0, hashMap);
                break;
            case R.id.trader_bg:
                // Tapping the dimmed background closes whichever panel is open.
                traderBg.setVisibility(View.GONE);
                traderTab.clearDefaultSelect();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row is stored because the follow response arrives later, in setCareResult,
        // which needs to know which row to update.
        this.position = position;
        switch (view.getId()){
            case R.id.trader_item_tv_attention:
                // A user who is not logged in is sent to the login screen, and no follow request
                // is made.
                if (!AppUtil.Login()){
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                traderPresenter.fetchSetCareResult(traderListResults.get(position).getUser_id());
                break;
        }
    }

    @Override
    public void onLinearItemClickListener(String tabType, String key, String name) {
        loadingDialog.show();
        if (traderBg.getVisibility() == View.VISIBLE) {
            traderTab.clearDefaultSelect();
            traderBg.setVisibility(View.GONE);
        }
        // key and name come from the chosen option, so picking "关注数由高到低" stores order=fans. This
        // replaces any earlier value under the same key, so only one sort and one period are
        // active at a time.
        hashMap.put(key,name);
        // Any filter change starts again from page 1, because the result list is being replaced.
        pageNo=1;
        hashMap.put("pageNo",pageNo+"");
        traderPresenter.fetchTraderListResult(0, hashMap);
    }

    @Override
    public void onPerOnClickListener(String per) {
        loadingDialog.show();
        if (traderBg.getVisibility() == View.VISIBLE) {
            traderTab.clearDefaultSelect();
            traderBg.setVisibility(View.GONE);
        }
        // Empty input clears the profit filter: has_shouyi becomes 0 and shouyi is removed. Input
        // of "15" instead sets shouyi=15 and has_shouyi=1.
        if (TextUtils.isEmpty(per)){
            hashMap.put("has_shouyi",0+"");
            if (hashMap.containsKey("shouyi")){
                hashMap.remove("shouyi");
            }
        }else {
            hashMap.put("shouyi", per);
            hashMap.put("has_shouyi",1+"");
        }
        pageNo=1;
        hashMap.put("pageNo",pageNo+"");
        traderPresenter.fetchTraderListResult(0, hashMap);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opening a trader's home page also requires login.
        if (!AppUtil.Login()){
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
            return;
        }
        Bundle bundle = new Bundle();
        // The home activity receives the trader's user id under the key "u_id".
        bundle.putInt("u_id",traderListResults.get(position).getUser_id());
        ActivityUtil.startActivity(getActivity(),SquareHomeActivity.class,bundle);
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open panel and returns true to consume the press; with no panel
        // open it returns false so the caller handles back.
        if (traderBg.getVisibility() == View.VISIBLE) {
            traderBg.setVisibility(View.GONE);
            traderTab.clearDefaultSelect();
            return true;
        }
        return false;
    }

    @Override
    public void defaultRequestSuccess(TraderListResult result) {
        // A fresh list response closes the loading dialog, enables retry again, hides the error
        // view and clears the no-more-data flag so load-more works again.
        loadingDialog.dismiss();
        loadingErrorTvRetry.setEnabled(true);
        loadingStateLlError.setVisibility(View.INVISIBLE);
        traderRefresh.setNoMoreData(false);
        // The old size is taken before clear so that exactly the removed rows are reported; new
        // rows are then inserted from index 0.
        int size = traderListResults.size();
        traderListResults.clear();
        traderRvAdapter.notifyItemRangeRemoved(0,size);
        // Status 1000 fills the list and hides the empty view, 1002 leaves the list empty and
        // shows the empty view, and any other status shows the error view.
        if (result.getStatus()==1000){
            traderListResults.addAll(result.getData());
            traderRvAdapter.notifyItemRangeInserted(0,result.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        }else if (result.getStatus()==1002){
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }else {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(TraderListResult result) {
        // A status of 1000 appends after the existing rows: with 20 rows shown and 20 new ones,
        // the insert starts at 20 with a count of 20. A status of 1002 ends loading with no more
        // data, and any other status rolls back pageNo.
        if (result.getStatus()==1000){
            int size = traderListResults.size();
            traderListResults.addAll(result.getData());
            traderRvAdapter.notifyItemRangeInserted(size,result.getData().size());
            traderRefresh.finishLoadMore();
        }else if (result.getStatus()==1002){
            traderRefresh.finishLoadMore(0,true,true);
        }else {
            pageNo--;
            traderRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable exception) {
        loadingDialog.dismiss();
        loadingErrorTvRetry.setEnabled(true);
        // Only an IOException shows the error view; any other failure just closes the dialog.
        if (exception instanceof IOException){
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadFailed(Throwable exception) {
        // Undoes the increment made in onLoadMore, so the same page is requested again next time.
        pageNo--;
        traderRefresh.finishLoadMore(false);
    }

    @Override
    public void setCareResult(AttenCareResult result) {
        // The response message is shown as a toast whatever the status.
        ToastUtil.showToast(result.getMessage());
        if (result.getStatus()==1000){
            // The stored row's is_care becomes 1 when the returned data status is 1, and 0
            // otherwise; then only that row is redrawn, with payload 0.
            if (result.getData().getStatus() == 1){//关注
                traderListResults.get(this.position).setIs_care(1);
            }else {
                traderListResults.get(this.position).setIs_care(0);
            }
            traderRvAdapter.notifyItemChanged(this.position,0);
        }
    }

    @Override
    public void setCareFailed(Throwable exception) {

    }

    /**
     * An empty search removes the keyWords filter, and other text replaces it. Either way the list
     * reloads from page 1 with the remaining filters.
     */
    public void updateSearchData(String search) {
        if (TextUtils.isEmpty(search)){
            hashMap.remove("keyWords");
        }else {
            hashMap.put("keyWords", search);
        }
        loadingDialog.show();
        pageNo=1;
        hashMap.put("pageNo",pageNo+"");
        traderPresenter.fetchTraderListResult(0, hashMap);
    }


    @Override
    public void onDestroyView() {
        // Detaches the presenter from this view before the base class releases the views.
        traderPresenter.detachView(this);
        super.onDestroyView();
    }
}
