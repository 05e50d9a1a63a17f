/*
 * Shows a paged, filterable list of projects. A four-tab bar opens one of four option fragments
 * over a dimmed background. Picking an option writes a key into the shared query map and reloads
 * page 1 through ProjectPresenter, which reports back through the ProjectListView callbacks:
 * defaultRequest* replace the list, pullLoad* append to it, and fetch*OptionSuccess fill the
 * option fragments. The map and page counter are shared by every request, so filters, sort, search
 * keyword and paging build up across calls. The option lists are fetched only on the first
 * onResume.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.v594240366.ann.adapter.ProjectScreenRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.OptionResultBean;
import com.v594240366.ann.entity.OptionResultItem;
import com.v594240366.ann.entity.ProjectListResult;
import com.v594240366.ann.entity.ProjectOptionResult;
import com.v594240366.ann.entity.TabEntity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.fragment.BaseGridOptionFragment;
import com.v594240366.ann.mvp.fragment.ProjectLinearOptionFragment;
import com.v594240366.ann.mvp.presenter.ProjectPresenter;
import com.v594240366.ann.mvp.view.ProjectListView;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectListLibActivity extends BXBBaseActivity implements BaseQuickAdapter.OnItemClickListener, ProjectListView, ProjectLinearOptionFragment.OnLinearItemClickListener, BaseGridOptionFragment.OnOptionItemClickListener, CustomLibToolBar.OnSearchTextChangeListener {
    @BindView(R.id.project_option_result)
    RecyclerView optionResultRv;
    @BindView(R.id.project_lib_option_bg)
    RelativeLayout projectLinOptionBg;
    @BindView(R.id.project_option_refresh)
    SmartRefreshLayout projectOptionRefresh;
    @BindView(R.id.project_lib_tb)
    CustomLibToolBar projectLibTb;
    @BindView(R.id.project_lib_tab)
    MyCommonTabLayout projectLibTab;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    /**
     * Option kinds passed to parseBean and carried by each OptionResultItem. onOptionItemClick
     * hands the item's kind straight to projectLibTab.set, so each value is also the tab position
     * and fragments index of that filter.
     */
    public static final int STAGE = 1;
    public static final int CONCEPT = 2;
    public static final int CATEGORY = 3;
    private ArrayList<CustomTabEntity> tabEntities;
    private ProjectLinearOptionFragment sortOptionFragment;
    private BaseGridOptionFragment stageOptionFragment;
    private BaseGridOptionFragment conceptOptionFragment;
    private BaseGridOptionFragment categoryOptionFragment;
    private ArrayList<Fragment> fragments;
    /**
     * Last requested page. onLoadMore increments it before the request and the pull-load callbacks
     * decrement it when that page did not arrive; any filter, sort or search change resets it to
     * 1.
     */
    private int page = 1;
    /**
     * Query parameters sent with every list request. A key stays until it is overwritten or
     * removed, so a new filter is combined with all earlier ones.
     */
    private Map<String, String> map;
    private ArrayList<OptionResultBean> optionResultBeans;
    private ProjectPresenter projectPresenter;
    /**
     * Set on the first onResume so the three option lists are requested once per activity
     * instance.
     */
    public boolean fragmentInit = false;
    /**
     * Tab position from the last onTabSelect, -1 before any tap. Tapping the same position again
     * while the panel is shown closes the panel.
     */
    private int oldPosition = -1;
    private ArrayList<ProjectListResult.DataBean> projectScreenItemBeans;
    private ProjectScreenRvAdapter projectScreenRvAdapter;
    private Fragment currentFragment;
    private LoadingDialog loadingDialog;
    /**
     * Sort mode set by onLinearItemClickListener: 0 for "最新", 1 for "最热", 2 for "字母排序". It starts
     * at 1 to match the order requested in initData, and defaultRequestSuccess reads it to tag the
     * leading rows.
     */
    private int type = 1;

    @Override
    public void initVar() {
        super.initVar();
        map = new HashMap();
        optionResultBeans = new ArrayList<>();
        // Sort choices for the linear fragment. Only the "最热" entry is built with true, and that
        // is the same order initData requests.
        optionResultBeans.add(new OptionResultBean("最新", "order", "pl.pl_id", false));
        optionResultBeans.add(new OptionResultBean("最热", "order", "pl.pl_is_hot", true));
        optionResultBeans.add(new OptionResultBean("字母排序", "order", "pl.pl_english_name", false));
        projectPresenter = new ProjectPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter is created in initVar, so initVar must have run before this point.
        projectPresenter.attachView(this);
        projectScreenItemBeans = new ArrayList<>();
        projectScreenRvAdapter = new ProjectScreenRvAdapter(R.layout.project_screen_rv_item, projectScreenItemBeans);
        optionResultRv.setAdapter(projectScreenRvAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        optionResultRv.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        optionResultRv.addItemDecoration(itemDecoration);
        //设置tablayout
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("最热", R.mipmap.up, R.mipmap.down));
        tabEntities.add(new TabEntity("所处阶段", R.mipmap.up, R.mipmap.down));
        tabEntities.add(new TabEntity("概念板块", R.mipmap.up, R.mipmap.down));
        tabEntities.add(new TabEntity("评分", R.mipmap.up, R.mipmap.down));
        projectLibTab.setTabData(tabEntities);
        projectLibTab.clearDefaultSelect();

        //加载Fragment，全部添加后先隐藏
        fragments = new ArrayList<>();
        sortOptionFragment = new ProjectLinearOptionFragment();
        stageOptionFragment = new BaseGridOptionFragment();
        conceptOptionFragment = new BaseGridOptionFragment();
        categoryOptionFragment = new BaseGridOptionFragment();
        fragments.add(sortOptionFragment);
        fragments.add(stageOptionFragment);
        fragments.add(conceptOptionFragment);
        fragments.add(categoryOptionFragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each option fragment is added to the same container and hidden in one transaction. After
        // that, tab taps only toggle show and hide, so each fragment and the options it was given
        // stay alive while the user switches tabs.
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(R.id.project_option_fl, fragments.get(i)).hide(fragments.get(i));
        }
        transaction.commit();

    }

    @Override
    public void initData() {
        super.initData();
        // First load asks for page 1 with 15 rows, ordered by pl.pl_is_hot. Mode 0 is used here
        // and for every reload; mode 1 is used only by pull-up loading.
        loadingDialog.show();
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", "15");
        map.put("order", "pl.pl_is_hot");
        projectPresenter.fetchProjectListResult(this, 0, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!fragmentInit) {
            fragmentInit = true;
            projectPresenter.fetchStageOptionResult();
            projectPresenter.fetchConceptOptionResult();
            projectPresenter.fetchCategoryOptionResult();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        projectScreenRvAdapter.setOnItemClickListener(this);
        sortOptionFragment.setOnItemClickListener(this);
        stageOptionFragment.setOnOptionItemClickListener(this);
        conceptOptionFragment.setOnOptionItemClickListener(this);
        categoryOptionFragment.setOnOptionItemClickListener(this);
        projectLibTb.setOnSearchTextChangeListener(this);
        projectLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // There are three cases. If the panel is hidden, show it and swap to the tapped fragment.
        // If it is shown and the same tab is tapped again, close it and clear the selection. If it
        // is shown and another tab is tapped, only swap fragments. Example: tapping tab 1, then
        // tab 1 again, closes the panel; tapping tab 1, then tab 2, switches from stage to concept
        // options.
        projectLibTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //选项背景未显示时，显示背景和所选Fragment
                if (projectLinOptionBg.getVisibility() == View.GONE) {
                    projectLinOptionBg.setVisibility(View.VISIBLE);

                    // The previous fragment is hidden first so only the tapped fragment is visible
                    // in the shared container.
                    if (currentFragment != null) {
                        getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
                    }
                    currentFragment = fragments.get(position);
                    getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
                } else {
                    //上一次与这一次是同一个位置
                    if (oldPosition == position) {
                        //隐藏背景，取消选定
                        if (projectLinOptionBg.getVisibility() == View.VISIBLE) {
                            projectLibTab.clearDefaultSelect();
                            projectLinOptionBg.setVisibility(View.GONE);
                        }
                    } else {
                        if (currentFragment != null) {
                            getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
                        }
                        currentFragment = fragments.get(position);
                        getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
                    }
                }
                oldPosition = position;

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //设置下拉刷新监听
        projectOptionRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pulling down only ends the refresh animation; no request is sent.
                projectOptionRefresh.finishRefresh();
            }
        });
        //设置上拉加载监听
        projectOptionRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When offline, loading ends after 500 ms as failed and page is not advanced, so
                // the next attempt asks for the same page.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    projectOptionRefresh.finishLoadMore(500, false, false);
                    return;
                }
                // Page is advanced before the request; pullLoadSuccess and pullLoadFailed roll it
                // back if the page did not arrive.
                page++;
                map.put("pageNo", String.valueOf(page));
                projectPresenter.fetchProjectListResult(ProjectListLibActivity.this, 1, map);
            }
        });
    }

    @OnClick({R.id.project_lib_option_bg, R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retry resends the map as it stands, including its filters, keyword and pageNo.
            case R.id.loading_error_tv_retry:
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                loadingDialog.show();
                projectPresenter.fetchProjectListResult(ProjectListLibActivity.this, 0, map);
                break;
            // Tapping the dimmed background closes the option panel and clears the tab selection.
            case R.id.project_lib_option_bg:
                projectLinOptionBg.setVisibility(View.GONE);
                projectLibTab.clearDefaultSelect();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open option panel; only a press with the panel hidden leaves the
        // activity.
        if (projectLinOptionBg.getVisibility() == View.VISIBLE) {
            projectLibTab.clearDefaultSelect();
            projectLinOptionBg.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in initView.
        projectPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Position indexes projectScreenItemBeans, the list behind the adapter, so the tapped
        // row's pl_id is passed as "id".
        bundle.putInt("id", projectScreenItemBeans.get(position).getPl_id());
        ActivityUtil.startActivity(this, ProjectLibDetailActivity.class, bundle);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_project_lib;
    }

    @Override
    public void fetchStageOptionSuccess(ProjectOptionResult data) {
        // The sort choices reach their fragment only when the stage options arrive.
        sortOptionFragment.setData(optionResultBeans);
        stageOptionFragment.updateData(parseBean(STAGE, data));
    }

    @Override
    public void fetchConceptOptionSuccess(ProjectOptionResult data) {
        conceptOptionFragment.updateData(parseBean(CONCEPT, data));
    }

    @Override
    public void fetchCategoryOptionSuccess(ProjectOptionResult data) {
        categoryOptionFragment.updateData(parseBean(CATEGORY, data));
    }

    @Override
    public void defaultRequestSuccess(ProjectListResult data) {
        //隐藏加载错误页
        loadingStateLlError.setVisibility(View.INVISIBLE);
        loadingDialog.dismiss();
        // The whole list is replaced. The no-more-data flag left by earlier paging is reset, the
        // old rows are reported removed, and new rows are then inserted at 0.
        projectOptionRefresh.setNoMoreData(false);
        int size = projectScreenItemBeans.size();
        projectScreenItemBeans.clear();
        projectScreenRvAdapter.notifyItemRangeRemoved(0, size);
        // Status 1000 fills the list and hides the empty view. Status 1002 shows the empty view
        // and leaves the list cleared. Any other status leaves the list empty and the empty view
        // unchanged.
        if (data.getStatus() == 1000) {
            // Rows are tagged only when no stage, concept, orderField or keyWords key is set. At
            // most six leading rows are touched: in mode 1, rows 0–2 get 1 and rows 3–5 get 0; in
            // mode 0, all six get 0; in mode 2, none change. Example: 10 rows in mode 1 gives rows
            // 0–2 type 1, rows 3–5 type 0, and rows 6–9 untouched.
            if (!map.containsKey("stage") && !map.containsKey("concept") && !map.containsKey("orderField") && !map.containsKey("keyWords")) {
                for (int i = 0; i < Math.min(6, data.getData().size()); i++) {
                    switch (type) {
                        case 0://最新
                            data.getData().get(i).setType(type);
                            break;
                        case 1://最热
                            if (i < 3) {
                                data.getData().get(i).setType(type);
                            } else {
                                data.getData().get(i).setType(0);
                            }
                            break;
                    }
                }
            }
            projectScreenItemBeans.addAll(data.getData());
            projectScreenRvAdapter.notifyItemRangeInserted(0, data.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (data.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable data) {
        loadingDialog.dismiss();
        // Only an IOException shows the error view; any other failure just closes the dialog.
        if (data instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(ProjectListResult data) {
        // Status 1000 appends after the current rows. Status 1002 ends loading as a success and
        // marks that there is no more data. Any other status undoes the page increment.
        if (data.getStatus() == 1000) {
            int size = projectScreenItemBeans.size();
            projectScreenItemBeans.addAll(data.getData());
            projectScreenRvAdapter.notifyItemRangeInserted(size, data.getData().size());
            projectOptionRefresh.finishLoadMore(true);
        } else if (data.getStatus() == 1002) {
            projectOptionRefresh.finishLoadMore(0, true, true);
        } else {
            page--;
            projectOptionRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void pullLoadFailed(Throwable data) {
        // Undoes the increment from onLoadMore so the next pull asks for the same page again.
        page--;
        projectOptionRefresh.finishLoadMore(false);
    }

    @Override
    public void onLinearItemClickListener(final String title, final String field, final String condition) {
        loadingDialog.show();
        switch (title) {
            case "最新":
                type = 0;
                break;
            case "最热":
                type = 1;
                break;
            case "字母排序":
                type = 2;
                break;
        }
        page = 1;
        projectLibTab.set(0, new TabEntity(title, R.mipmap.up, R.mipmap.down));
        map.put(field, condition);
        map.put("pageNo", String.valueOf(page));
        projectPresenter.fetchProjectListResult(this, 0, map);
        // The panel is closed after a choice so the reloaded list is visible.
        if (projectLinOptionBg.getVisibility() == View.VISIBLE) {
            projectLibTab.clearDefaultSelect();
            projectLinOptionBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOptionItemClick(OptionResultItem data) {
        loadingDialog.show();
        page = 1;
        String name = data.getName();
        // This local type hides the sort-mode field. Here it is the option kind, which is also the
        // tab to relabel.
        int type = data.getType();
        String id = String.valueOf(data.getId());
        projectLibTab.set(type, new TabEntity(name, R.mipmap.up, R.mipmap.down));
        switch (type) {
            case STAGE:
                map.put("stage", id);
                break;
            case CONCEPT:
                map.put("concept", id);
                break;
            case CATEGORY:
                // A category choice is sent as orderField "score" plus the id, e.g. id 3 becomes
                // "score3".
                map.put("orderField", "score" + id);
                break;
        }
        // The "全部" entry, which has id 0 from parseBean, removes the key just set, clearing that
        // filter.
        if (name.equals("全部")) {
            switch (type) {
                case STAGE:
                    map.remove("stage");
                    break;
                case CONCEPT:
                    map.remove("concept");
                    break;
                case CATEGORY:
                    map.remove("orderField");
                    break;
            }
        }
        map.put("pageNo", String.valueOf(page));
        projectPresenter.fetchProjectListResult(this, 0, map);
        if (projectLinOptionBg.getVisibility() == View.VISIBLE) {
            projectLibTab.clearDefaultSelect();
            projectLinOptionBg.setVisibility(View.GONE);
        }
    }

    //转换数据
    public List<OptionResultItem> parseBean(int stage, ProjectOptionResult data) {
        // Builds one item per option, tagged with the given kind, then puts "全部" with id 0 in
        // front. So N options give N+1 items, with "全部" at index 0.
        List<OptionResultItem> items = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            items.add(new OptionResultItem(stage, data.getData().get(i).getId(), data.getData().get(i).getName()));
        }
        items.add(0, new OptionResultItem(stage, 0, "全部"));
        return items;
    }

    @Override
    public void onSearchTextChange(String key) {
        MobclickAgent.onEvent(mContext, "project_lib_search_btn", "项目库列表_搜索_按钮");
        // Old rows are cleared before the request so earlier results are not shown while loading.
        int size = projectScreenItemBeans.size();
        projectScreenItemBeans.clear();
        projectScreenRvAdapter.notifyItemRangeRemoved(0, size);
        loadingDialog.show();
        // An empty key removes keyWords. Without it, and with no other filter set,
        // defaultRequestSuccess tags the leading rows again.
        if (TextUtils.isEmpty(key)) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", key);
        }
        page = 1;
        map.put("pageNo", String.valueOf(page));
        projectPresenter.fetchProjectListResult(this, 0, map);
    }

}
