/*
 * Shows a paged, filterable list of live entries and reloads it whenever a filter, the search text
 * or the page changes. Every request sends the shared map of query parameters through
 * LivePresenter, and the presenter's callbacks either rebuild liveLibItemBeans (first page) or
 * append to it (load more); the adapter reads that same list. Three tabs open an overlay showing
 * one of three pre-added, hidden option fragments, and picking an option edits map, resets page to
 * 1 and refetches. initVar must run before initView and initData, because they use the presenter,
 * map and dialog it creates.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.LiveLibRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.LiveListResult;
import com.v594240366.ann.entity.LivePaltformResult;
import com.v594240366.ann.entity.OptionResultItem;
import com.v594240366.ann.entity.TabEntity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.fragment.BaseGridOptionFragment;
import com.v594240366.ann.mvp.fragment.OptionTimeFragment;
import com.v594240366.ann.mvp.presenter.LivePresenter;
import com.v594240366.ann.mvp.view.LiveListView;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.NetWorkUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for the adapter, both option fragments, the toolbar search box and the
 * presenter's result callbacks, so all state changes pass through this one object.
 */
public class LiveLibActivity extends BXBBaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, OptionTimeFragment.OnTimeClickListener, BaseGridOptionFragment.OnOptionItemClickListener, LiveListView, CustomLibToolBar.OnSearchTextChangeListener {
    @BindView(R.id.live_option_result)
    RecyclerView optionRv;
    @BindView(R.id.live_refresh)
    SmartRefreshLayout liveRefresh;
    @BindView(R.id.live_ll_share)
    LinearLayout liveLiShare;
    @BindView(R.id.live_lib_tb)
    CustomLibToolBar liveLibTb;
    @BindView(R.id.live_option_bg)
    RelativeLayout liveOptionBg;
    @BindView(R.id.live_option_fl)
    FrameLayout liveOptionFl;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.project_lib_tab)
    MyCommonTabLayout liveLibTab;
    private OptionTimeFragment optionTimeFragment;//时间选择
    private BaseGridOptionFragment optionPaltformFragment;//平台选择
    private BaseGridOptionFragment optionTypeFragment;//类型选择
    private ArrayList<CustomTabEntity> tabEntities;
    private ArrayList<Fragment> fragments;
    private LiveLibRvAdapter liveLibRvAdapter;
    private LivePresenter livePresenter;
    /**
     * Query parameters for every list request: pageNo and pageSize always, plus
     * start_time/end_time, paltform, type and keyWords only while that filter is active.
     */
    private HashMap<String, String> map;
    private LoadingDialog loadingDialog;
    /**
     * 1-based page number, always copied into map's pageNo before a request.
     */
    private int page;
    /**
     * Option fragment currently shown in the overlay; null until the first tab tap.
     */
    private Fragment currentFragment;
    /**
     * Makes onResume load the option data only on the first resume.
     */
    private boolean fragmentInit;
    /**
     * Tag values stored in OptionResultItem.getType(), used by onOptionItemClick to tell platform
     * choices from type choices.
     */
    private final static int paltform = 0;
    private final static int type = 1;
    private ArrayList<OptionResultItem> typelists;
    /**
     * The array index becomes the item id sent as the type filter, e.g. index 2 is sent as type
     * "2"; index 0 is the entry that removes the filter.
     */
    private String[] types = {"全部", "文字直播", "视频直播", "微信群直播"};

    @Override
    public int getContentView() {
        return R.layout.activity_live_lib;
    }

    /**
     * Flat list of rows across all months; the adapter holds this same instance, so every clear or
     * add must be followed by a matching notify call.
     */
    private ArrayList<LiveListResult.DataBean.ChildBean> liveLibItemBeans;

    @Override
    public void initVar() {
        super.initVar();
        page = 1;
        fragmentInit = false;
        map = new HashMap<>();
        livePresenter = new LivePresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // Attached before any fetch so the presenter has a view to deliver results to.
        livePresenter.attachView(this);
        liveLibTb.setTvSearchHintText("搜索直播");
        liveLibItemBeans = new ArrayList<>();
        liveLibRvAdapter = new LiveLibRvAdapter(R.layout.live_lib_rv_item, liveLibItemBeans);
        optionRv.setAdapter(liveLibRvAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        optionRv.setLayoutManager(layoutManager);
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("直播时间", R.mipmap.up, R.mipmap.down));
        tabEntities.add(new TabEntity("直播平台", R.mipmap.up, R.mipmap.down));
        tabEntities.add(new TabEntity("直播类型", R.mipmap.up, R.mipmap.down));
        liveLibTab.setTabData(tabEntities);
        // No tab looks selected until the user taps one.
        liveLibTab.clearDefaultSelect();
        //初始化FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragments = new ArrayList<>();
        optionTimeFragment = new OptionTimeFragment();
        optionPaltformFragment = new BaseGridOptionFragment();
        optionTypeFragment = new BaseGridOptionFragment();
        fragments.add(optionTimeFragment);
        fragments.add(optionPaltformFragment);
        fragments.add(optionTypeFragment);
        // All three fragments are added and hidden in one transaction; tab taps later only show or
        // hide them, so each keeps its state between openings.
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(R.id.live_option_fl, fragments.get(i));
            transaction.hide(fragments.get(i));
        }
        transaction.commit();
    }

    @Override
    public void initData() {
        super.initData();
        loadingDialog.show();
        liveLibTb.setType(3, 0);
        map.put("pageNo", String.valueOf(page));
        // Page size is fixed at 15 for the whole session.
        map.put("pageSize", String.valueOf(15));
        typelists = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            typelists.add(new OptionResultItem(type, i, types[i]));
        }
        // Mode 0 is used for every first-page load (here, retry, filters, search); mode 1 only for
        // load more, and the results arrive in defaultRequest* or pullLoad* respectively.
        livePresenter.fetchLiveListResult(this, 0, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!fragmentInit) {
            fragmentInit = true;
            livePresenter.fetchLivePaltformResult();
            // Type options are built locally in initData, so only the platform list needs a
            // network call.
            optionTypeFragment.updateData(typelists);
        }
    }

    @Override
    protected void onDestroy() {
        livePresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void initListener() {
        super.initListener();
        liveLibRvAdapter.setOnItemChildClickListener(this);//监听item中child点击
        liveLibRvAdapter.setOnItemClickListener(this);//监听item点击
        optionTimeFragment.setOnTimeClickListener(this);
        optionPaltformFragment.setOnOptionItemClickListener(this);
        optionTypeFragment.setOnOptionItemClickListener(this);
        liveLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        liveLibTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Three cases: overlay hidden shows the tapped fragment; same tab while open
                // closes the overlay; another tab swaps fragments. Example: tap 0 opens time, tap
                // 1 swaps to platform, tap 1 again closes.
                if (liveOptionBg.getVisibility() == View.GONE) {
                    liveOptionBg.setVisibility(View.VISIBLE);
                    if (currentFragment != null) {
                        getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
                    }
                    currentFragment = fragments.get(position);
                    getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
                } else if (oldPosition == position) {
                    if (liveOptionBg.getVisibility() == View.VISIBLE) {
                        liveLibTab.clearDefaultSelect();
                        liveOptionBg.setVisibility(View.GONE);
                    }
                } else {
                    if (currentFragment != null) {
                        getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
                    }
                    currentFragment = fragments.get(position);
                    getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
                }
                // Updated in every case; after the background closes the overlay the hidden branch
                // runs first, so a stale value does no harm.
                oldPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        liveRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only ends the animation; it does not refetch.
                liveRefresh.finishRefresh();
            }
        });
        liveRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    // Offline, load more is reported as failed after 500 ms without marking the
                    // end of data, and page stays unchanged.
                    liveRefresh.finishLoadMore(500, false, false);
                    return;
                }
                // Incremented before the request; pullLoadSuccess and pullLoadFailed roll it back
                // when the page does not load.
                page++;
                map.put("pageNo", String.valueOf(page));
                livePresenter.fetchLiveListResult(LiveLibActivity.this, 1, map);
            }
        });
        liveLibTb.setOnSearchTextChangeListener(this);
    }

    @OnClick({R.id.live_ll_share, R.id.live_option_bg, R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                loadingDialog.show();
                // Resends map unchanged, so active filters, search text and page number survive
                // the retry.
                livePresenter.fetchLiveListResult(this, 0, map);
                break;
            case R.id.live_ll_share:
                MobclickAgent.onEvent(mContext, "live_lib_share_btn", "直播库列表_分享_按钮");
                // Sharing needs a logged-in user; otherwise the login screen opens and nothing
                // else happens.
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(this, LoginActivity.class);
                    return;
                }
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("layoutType", "live");
                ActivityUtil.startActivity(this, ShareActivity.class, bundle);
                // Zero animations make the share screen appear without a transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.live_option_bg:
                liveOptionBg.setVisibility(View.GONE);
                liveLibTab.clearDefaultSelect();
                break;
            default:
                break;
        }
    }

    //item child
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.live_item_tv_go:
                // The adapter position indexes liveLibItemBeans directly because the adapter
                // displays that list.
                LiveListResult.DataBean.ChildBean childBean = liveLibItemBeans.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("url", childBean.getLive_link());
                ActivityUtil.startActivity(this, BrowserActivity.class, bundle);
                break;
        }
    }

    //item
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle dataBundle = new Bundle();
        dataBundle.putInt("id", liveLibItemBeans.get(position).getId());
        ActivityUtil.startActivity(this, LiveLibDetailActivity.class, dataBundle);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter overlay; only a second press leaves the screen.
        if (liveOptionBg.getVisibility() == View.VISIBLE) {
            liveOptionBg.setVisibility(View.GONE);
            liveLibTab.clearDefaultSelect();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Starts at -1 so the first tap never matches the "same tab" case.
     */
    private int oldPosition = -1;

    @Override
    public void onTimeClick(String start, String end) {
        loadingDialog.show();
        // The time filter needs both ends; if either is empty both keys are removed.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            map.put("start_time", start);
            map.put("end_time", end);
        } else {
            map.remove("start_time");
            map.remove("end_time");
        }
        // Any filter change restarts paging at page 1 so load more continues from the new result
        // set.
        page = 1;
        map.put("pageNo", String.valueOf(page));
        livePresenter.fetchLiveListResult(this, 0, map);
        if (liveOptionBg.getVisibility() == View.VISIBLE) {
            liveOptionBg.setVisibility(View.GONE);
            liveLibTab.clearDefaultSelect();
        }
    }

    @Override
    public void onOptionItemClick(OptionResultItem item) {
        loadingDialog.show();
        switch (item.getType()) {
            case paltform:
                // The tab label is replaced by the chosen option's name.
                liveLibTab.set(1, new TabEntity(item.getName(), R.mipmap.up, R.mipmap.down));
                if (item.getName().equals("全部")) {
                    map.remove("paltform");
                } else {
                    // Platforms are filtered by name, while types are filtered by their index id.
                    map.put("paltform", item.getName());
                }
                break;
            case type:
                liveLibTab.set(2, new TabEntity(item.getName(), R.mipmap.up, R.mipmap.down));
                if (item.getName().equals("全部")) {
                    map.remove("type");
                } else {
                    map.put("type", String.valueOf(item.getId()));
                }
                break;
        }
        page = 1;
        map.put("pageNo", String.valueOf(page));
        livePresenter.fetchLiveListResult(this, 0, map);
        if (liveOptionBg.getVisibility() == View.VISIBLE) {
            liveOptionBg.setVisibility(View.GONE);
            liveLibTab.clearDefaultSelect();
        }
    }

    @Override
    public void livePaltformResult(LivePaltformResult result) {
        // Only status 1000 updates the platform options; any other status leaves the fragment as
        // it was.
        if (result.getStatus() == 1000) {
            ArrayList<OptionResultItem> paltforms = new ArrayList<>();
            for (int i = 0; i < result.getData().size(); i++) {
                // Platform items all carry id 0, since the filter uses the name.
                OptionResultItem item = new OptionResultItem(paltform, 0, result.getData().get(i));
                paltforms.add(item);
            }
            // Inserted at index 0 so the entry that clears the filter is always listed first.
            paltforms.add(0, new OptionResultItem(paltform, 0, "全部"));
            optionPaltformFragment.updateData(paltforms);
        }
    }

    @Override
    public void defaultRequestSuccess(LiveListResult result) {
        loadingStateLlError.setVisibility(View.INVISIBLE);
        loadingDialog.dismiss();
        // Re-enables load more in case an earlier pull reached the end of the data.
        liveRefresh.setNoMoreData(false);
        // The old count is read before clear so the removal notification covers every previous
        // row.
        int size = liveLibItemBeans.size();
        // The list is emptied whatever the status, so an empty or error result never leaves stale
        // rows.
        liveLibItemBeans.clear();
        liveLibRvAdapter.notifyItemRangeRemoved(0, size);
        if (result.getStatus() == 1000) {
            // Flattens month groups into rows, copying the month onto each child; e.g. months with
            // 3 and 2 children give 5 rows.
            for (int i = 0; i < result.getData().size(); i++) {
                String month = result.getData().get(i).getMonth();
                List<LiveListResult.DataBean.ChildBean> beanChild = result.getData().get(i).getChild();
                for (int j = 0; j < beanChild.size(); j++) {
                    LiveListResult.DataBean.ChildBean childBean = beanChild.get(j);
                    childBean.setMonth(month);
                    liveLibItemBeans.add(childBean);
                }
            }
            liveLibRvAdapter.notifyItemRangeInserted(0, liveLibItemBeans.size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (result.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable t) {
        loadingDialog.dismiss();
        // Only IOException failures show the retry view; other errors just close the dialog.
        if (t instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(LiveListResult result) {
        if (result.getStatus() == 1000) {
            // Rows are appended after the existing ones; e.g. 15 existing plus 15 new inserts 15
            // items starting at position 15.
            int start = liveLibItemBeans.size();
            for (int i = 0; i < result.getData().size(); i++) {
                String month = result.getData().get(i).getMonth();
                for (int j = 0; j < result.getData().get(i).getChild().size(); j++) {

                    LiveListResult.DataBean.ChildBean childBean = result.getData().get(i).getChild().get(j);
                    childBean.setMonth(month);
                    liveLibItemBeans.add(childBean);
                }
            }
            liveLibRvAdapter.notifyItemRangeInserted(start, liveLibItemBeans.size() - start);
            liveRefresh.finishLoadMore();
        } else if (result.getStatus() == 1002) {
            // Status 1002 ends loading as successful with no more data, which stops further
            // load-more pulls until setNoMoreData(false).
            liveRefresh.finishLoadMore(0, true, true);
        } else {
            // Any other status undoes the page increment so the next pull asks for the same page
            // again.
            page--;
            map.put("pageNo", String.valueOf(page));
            liveRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void pullLoadFailed(Throwable t) {
        // A failed request also undoes the increment from onLoadMore.
        page--;
        map.put("pageNo", String.valueOf(page));
        liveRefresh.finishLoadMore(false);
        NetWorkUtil.isNetworkAvailable(mContext);
    }

    @Override
    public void onSearchTextChange(String keyWord) {
        MobclickAgent.onEvent(mContext, "live_lib_search_btn", "直播库列表_搜索_按钮");
        // Rows are cleared immediately, before the response arrives, so the old results never sit
        // under a new search.
        int size = liveLibItemBeans.size();
        liveLibItemBeans.clear();
        liveLibRvAdapter.notifyItemRangeRemoved(0, size);
        loadingDialog.show();
        if (TextUtils.isEmpty(keyWord)) {
            // An empty keyword removes the search filter instead of sending an empty value.
            map.remove("keyWords");
        } else {
            map.put("keyWords", keyWord);
        }
        page = 1;
        map.put("pageNo", String.valueOf(page));
        livePresenter.fetchLiveListResult(LiveLibActivity.this, 0, map);
    }
}
