/*
 * Shows a paged list of project progress items grouped by month, with a keyword search in the
 * toolbar and a time-filter panel opened from a single tab. All query state lives in map (pageNo,
 * keyWords, year, month). Every search, filter change, retry or load-more writes to map and passes
 * it to progressPresenter. Results arrive through the ProgressListView callbacks: the
 * defaultRequest methods replace the list and the pullLoad methods append to it. progressItemBeans
 * backs the adapter and is changed in place, each change followed by a matching notifyItem call.
 * initVar must run before initView and initListener, because they use the objects it creates.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.v594240366.ann.adapter.ProgressRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.ProgressListResult;
import com.v594240366.ann.entity.TabEntity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.fragment.ProgressOptionTimeFragment;
import com.v594240366.ann.mvp.presenter.ProgressPresenter;
import com.v594240366.ann.mvp.view.ProgressListView;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

public class ProgressLibActivity extends BXBBaseActivity implements BaseQuickAdapter.OnItemClickListener, ProgressListView, ProgressOptionTimeFragment.OnTimeClickListener, CustomLibToolBar.OnSearchTextChangeListener {
    @BindView(R.id.progress_lib_tb)
    CustomLibToolBar progressLibTb;
    @BindView(R.id.progress_lib_tab)
    MyCommonTabLayout progressLibTab;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.progress_option_rv)
    RecyclerView progressOptionRv;
    @BindView(R.id.progress_ll_share)
    LinearLayout progressLlShare;
    @BindView(R.id.progress_option_bg)
    RelativeLayout progressOptionBg;
    @BindView(R.id.progress_refresh)
    SmartRefreshLayout prgressRefresh;

    private ProgressPresenter progressPresenter;
    private ArrayList<Fragment> fragments;
    private ArrayList<CustomTabEntity> tabEntities;
    private ProgressOptionTimeFragment optionTimeFragment;
    /**
     * This is the flat list of child items behind progressRvAdapter. It is only cleared and
     * appended to, never replaced, so the adapter always sees the same list.
     */
    private ArrayList<ProgressListResult.DataBeanX.DataBean.ChildBean> progressItemBeans;
    private ProgressRvAdapter progressRvAdapter;
    /**
     * Holds the request parameters shared by every fetch. A key stays set until something removes
     * it, so a keyword remains applied when a time filter is picked later.
     */
    private HashMap<String, String> map;
    private Fragment currentFragment;
    private LoadingDialog loadingDialog;
    /**
     * Holds the number of the last page requested. It goes back to 1 for every new query, goes up
     * on load-more, and is rolled back when that load fails.
     */
    private int page = 1;
    /**
     * Holds the adapter position the list scrolls to after a first-page load. It is not reset
     * between loads, so it keeps its old value when no month matches.
     */
    private int pointer = 0;

    @Override
    public void initVar() {
        super.initVar();
        map = new HashMap<>();
        progressPresenter = new ProgressPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // The view is attached before any fetch so results have somewhere to go; onDestroy
        // detaches it again.
        progressPresenter.attachView(this);
        progressLibTb.setTvSearchHintText("搜索项目进度");
        // 顶部覆盖框
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("时间", R.mipmap.up, R.mipmap.down));
        progressLibTab.setTabData(tabEntities);
        // The single tab starts unselected, so the option panel stays closed until the user taps
        // it.
        progressLibTab.clearDefaultSelect();
        //初始化Rv
        progressItemBeans = new ArrayList<>();
        progressRvAdapter = new ProgressRvAdapter(R.layout.progress_rv_item, progressItemBeans);
        progressOptionRv.setAdapter(progressRvAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        progressOptionRv.setLayoutManager(manager);
        // frg
        fragments = new ArrayList<>();
        optionTimeFragment = new ProgressOptionTimeFragment();
        fragments.add(optionTimeFragment);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // Each panel fragment is added hidden at the start, so picking a tab later only
            // toggles visibility instead of adding fragments.
            ft.add(R.id.progress_option_fl, fragments.get(i)).hide(fragments.get(i));
        }
        ft.commit();
    }

    @Override
    public void initData() {
        super.initData();
        loadingDialog.show();
        // The first load always requests page 1 with no keyword or time filter in map.
        map.put("pageNo", String.valueOf(page));
        progressPresenter.fetchProgressListResult(this, 0, map);
    }

    @Override
    public void initListener() {
        super.initListener();
        progressRvAdapter.setOnItemClickListener(this);
        optionTimeFragment.setOnTimeClickListener(this);
        // This search handler clears year and month while resetting the page, unlike the
        // activity's own onSearchTextChange, which keeps the chosen time. The activity itself is
        // passed to the same setter at the end of this method.
        progressLibTb.setOnSearchTextChangeListener(new CustomLibToolBar.OnSearchTextChangeListener() {
            @Override
            public void onSearchTextChange(String text) {
                // 设置 keyWords参数
                if (TextUtils.isEmpty(text)) {
                    map.remove("keyWords");
                } else {
                    map.put("keyWords", text);
                }
                page = 1;
                map.remove("year");
                map.remove("month");
                map.put("pageNo", String.valueOf(page));
                progressPresenter.fetchProgressListResult(ProgressLibActivity.this, 0, map);
            }
        });
        progressLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        progressLibTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting the tab reveals the dimmed overlay that holds the panel fragments.
                if (progressOptionBg.getVisibility() == View.GONE) {
                    progressOptionBg.setVisibility(View.VISIBLE);
                }
                // The previously shown panel is hidden first, so only the selected fragment is
                // ever visible.
                if (currentFragment != null) {
                    getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
                }
                currentFragment = fragments.get(position);
                getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //刷新
        prgressRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the header and sends no request.
                prgressRefresh.finishRefresh();
            }
        });
        // 加载
        prgressRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When offline, load-more ends after 500 ms as a failure and page is left alone,
                // so a later pull asks for the same page.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    prgressRefresh.finishLoadMore(500, false, false);
                    return;
                }
                // For example, with page 2 loaded this asks for pageNo 3. The 1 passed to the
                // presenter sets it apart from the 0 that every first-page fetch passes.
                page++;
                map.put("pageNo", String.valueOf(page));
                progressPresenter.fetchProgressListResult(ProgressLibActivity.this, 1, map);
            }
        });
        progressLibTb.setOnSearchTextChangeListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes progressItemBeans directly because the adapter shows that same
        // list. Items with an empty link ignore the tap.
        if (!TextUtils.isEmpty(progressItemBeans.get(position).getPn_link())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", progressItemBeans.get(position).getPn_link());
            ActivityUtil.startActivity(this, BrowserActivity.class, bundle);
        }
    }

    @OnClick({R.id.progress_ll_share, R.id.progress_option_bg, R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // Retry resends map unchanged, so the last keyword, time filter and pageNo are
                // reused.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) return;
                loadingDialog.show();
                progressPresenter.fetchProgressListResult(this, 0, map);
                break;
            case R.id.progress_ll_share:
                // The event is logged before the network and login checks, so it counts taps even
                // when no screen opens.
                MobclickAgent.onEvent(mContext, "progress_lib_share_btn", "项目进度库列表_分享_按钮");
                if (!NetWorkUtil.isNetworkAvailable(mContext)) return;
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(this, LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("layoutType", "progress");
                ActivityUtil.startActivity(this, ShareActivity.class, bundle);
                // Passing 0 for both animations makes the share screen appear without a
                // transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.progress_option_bg:
                // Tapping the dimmed background closes the panel and unmarks the tab.
                progressOptionBg.setVisibility(View.GONE);
                progressLibTab.clearDefaultSelect();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps late results from reaching an activity that is
        // being torn down.
        progressPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the panel is open, back only closes it; a second back leaves the screen.
        if (progressOptionBg.getVisibility() == View.VISIBLE) {
            progressOptionBg.setVisibility(View.GONE);
            progressLibTab.clearDefaultSelect();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_progress_lib;
    }

    @Override
    public void defaultRequestSuccess(ProgressListResult progressListResult) {
        loadingStateLlError.setVisibility(View.INVISIBLE);
        loadingDialog.dismiss();
        // Load-more is turned back on here because pullLoadSuccess switches it off with
        // finishLoadMore(0, true, true) when a page comes back with status 1002.
        prgressRefresh.setNoMoreData(false);
        // The size is read before clear so the removal notice covers every old row.
        int removeSize = progressItemBeans.size();
        progressItemBeans.clear();
        progressRvAdapter.notifyItemRangeRemoved(0, removeSize);
        // 截取数据 1. Rv中添加月份 2. 获取当月月份 锚点
        if (progressListResult.getStatus() == 1000) {
            // 展示搜索的数据
            // 锚点
            String currentTime = UIUtil.time(System.currentTimeMillis() / 1000);
            // 截取数据
            ProgressListResult.DataBeanX dataBeanX = GsonUtil.fromJson(GsonUtil.toJson(progressListResult.getData()), ProgressListResult.DataBeanX.class);
            // Months are walked in the order received. Each month's children are appended to the
            // flat list, and pointer is worked out along the way. dataBeanX is getData() turned
            // into JSON and parsed back as DataBeanX.
            for (int i = 0; i < dataBeanX.getData().size(); i++) {
                ProgressListResult.DataBeanX.DataBean dataBean = dataBeanX.getData().get(i);
                String itemTime = dataBean.getMonth();
                // 锚点
                if (currentTime.equals(itemTime)) {
                    // 刚好的
                    pointer = progressItemBeans.size();
                    if (i != 0) {
                        pointer -= dataBeanX.getData().get(i - 1).getChild().size();
                    }
                }
                if (i != 0) {
                    try {
                        // 没正好的
                        String currentFormatTime = UIUtil.timeToSecond(currentTime);
                        // The three time strings are turned into numeric strings by
                        // UIUtil.timeToSecond and compared as ints. A ParseException only skips
                        // this check for the current month.
                        String itemFormatTime = UIUtil.timeToSecond(itemTime);
                        String lastItemFormatTime = UIUtil.timeToSecond(dataBeanX.getData().get(i - 1).getMonth());
                        // 当前时间 大于 项目时间
                        // 当前时间 小于 前一个项目时间
                        if (Integer.parseInt(currentFormatTime) > Integer.parseInt(itemFormatTime) && Integer.parseInt(currentFormatTime) < Integer.parseInt(lastItemFormatTime)) {
                            // If the current time falls strictly between this month and the
                            // previous one, pointer again lands on the start of the previous
                            // month's group. It is computed before this month's children are
                            // added.
                            pointer = progressItemBeans.size() - dataBeanX.getData().get(i - 1).getChild().size();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                for (int j = 0; j < dataBean.getChild().size(); j++) {
                    ProgressListResult.DataBeanX.DataBean.ChildBean child = dataBean.getChild().get(j);
                    // 每一个Child内部设置 月份, 判断同一月份用于添加头部
                    if (j == 0) {
                        child.setMonth(itemTime);
                    }
                    progressItemBeans.add(child);
                }
            }
            // Everything is inserted from position 0, matching the full removal done before the
            // loop.
            progressRvAdapter.notifyItemRangeInserted(0, progressItemBeans.size());
            // The empty view is hidden only for status 1000 and shown for 1002. Any other status
            // leaves the list cleared and neither view changed.
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
            //定位当前日期 ( pointer )
            if (pointer != -1) {
                // scrollToPositionWithOffset with offset 0 then pins the pointer item to the top
                // edge.
                progressOptionRv.scrollToPosition(pointer);
                ((LinearLayoutManager) progressOptionRv.getLayoutManager()).scrollToPositionWithOffset(pointer, 0);
            }
        } else if (progressListResult.getStatus() == 1002) {
            // 没有数据
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only an IOException shows the error view with its retry button; any other failure just
        // closes the dialog.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override

    public void pullLoadSuccess(ProgressListResult progressListResult) {
        // Status 1002 ends load-more with no-more-data set. Any status other than 1000 or 1002
        // counts as a failure and rolls page back.
        if (progressListResult.getStatus() == 1000) {
            //添加数据
            ProgressListResult.DataBeanX dataBeanX = GsonUtil.fromJson(GsonUtil.toJson(progressListResult.getData()), ProgressListResult.DataBeanX.class);
            // Appended rows start at the old size. For example, with 20 rows loaded and 10
            // arriving, positions 20 to 29 are announced.
            int insertStartIndex = progressItemBeans.size();
            for (int i = 0; i < dataBeanX.getData().size(); i++) {
                ProgressListResult.DataBeanX.DataBean dataBean = dataBeanX.getData().get(i);
                String itemTime = dataBean.getMonth();
                for (int j = 0; j < dataBean.getChild().size(); j++) {
                    ProgressListResult.DataBeanX.DataBean.ChildBean child = dataBean.getChild().get(j);
                    // 每一个Child内部设置 月份, 判断同一月份用于添加头部
                    child.setMonth(itemTime);
                    progressItemBeans.add(child);
                }
            }
            progressRvAdapter.notifyItemRangeInserted(insertStartIndex, progressItemBeans.size() - insertStartIndex);
            prgressRefresh.finishLoadMore(true);
        } else if (progressListResult.getStatus() == 1002) {
            // 没有数据
            prgressRefresh.finishLoadMore(0, true, true);
        } else {
            // This undoes the increment from onLoadMore. A failed request for page 3 leaves page
            // at 2, so the next pull asks for 3 again.
            page--;
            prgressRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        // Transport failures roll page back the same way, so the failed page is asked for again.
        page--;
        prgressRefresh.finishLoadMore(false);
    }

    @Override
    public void onTimeClick(String time) {
        // 展示搜索的数据
        loadingDialog.show();
        // An empty value or the placeholder label removes the time filter. Otherwise the first
        // four characters go to year and everything after index 4 goes to month, skipping the
        // character at index 4.
        if (TextUtils.isEmpty(time) || time.equals("选择日期")) {
            map.remove("year");
            map.remove("month");
        } else {
            map.put("year", time.substring(0, 4));
            map.put("month", time.substring(5));
        }
        // Any time-filter change restarts the list at page 1, keeping the current keyword.
        page = 1;
        map.put("pageNo", String.valueOf(page));
        progressPresenter.fetchProgressListResult(this, 0, map);
        // The panel closes once a time is chosen, so the reloaded list is visible.
        if (progressOptionBg.getVisibility() == View.VISIBLE) {
            progressOptionBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchTextChange(String text) {
        // The search event is logged on every text change that reaches this listener.
        MobclickAgent.onEvent(mContext, "progress_lib_search_btn", "项目进度库列表_搜索_按钮");
        loadingDialog.show();
        // Clearing here makes old rows disappear while the request is pending.
        // defaultRequestSuccess then clears again with a size of 0.
        int removeSize = progressItemBeans.size();
        progressItemBeans.clear();
        progressRvAdapter.notifyItemRangeRemoved(0, removeSize);
        // 设置 keyWords参数
        if (TextUtils.isEmpty(text)) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", text);
        }
        // 已选时间不再重新设置
        page = 1;
        map.put("pageNo", String.valueOf(page));
        progressPresenter.fetchProgressListResult(ProgressLibActivity.this, 0, map);
    }
}
