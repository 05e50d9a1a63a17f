/*
 * Shows a paged performer rank list whose direction comes from the "type" string extra.
 * requestData asks HomePresenter for page i with 15 rows and records the title. Results come back
 * through defaultRequestSuccess, which appends rows and sets the title with the total count, or
 * through pullLoadSuccess and pullLoadFailed, which drive the adapter's load-more state. initData
 * loads page 1, and each load-more request advances page first.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.HomePerformerRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.RankResult;
import com.v594240366.ann.mvp.presenter.HomePresenter;
import com.v594240366.ann.mvp.view.RankView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

public class RankActivity extends BXBBaseActivity implements RankView {
    @BindView(R.id.rank_tb)
    CustomDetailToolBar rankTb;
    @BindView(R.id.main_rank_performer_rv)
    RecyclerView mainRankPerformerRv;
    /**
     * Must be present, because requestData calls equals on it: "up" selects the rise request, and
     * any other value the fall one.
     */
    private String type;
    private ArrayList<RankResult.DataBean> mainPerformerItemBeans;
    private HomePerformerRvAdapter homePerformerRvAdapter;

    private LinearLayoutManager performerProjectManager;
    private HomePresenter homePresenter;
    @BindView(R.id.rank_refresh)
    SwipeRefreshLayout rankRefresh;

    /**
     * Current 1-based page. It is raised before each load-more request and lowered again on
     * failure.
     */
    private int page = 1;
    /**
     * Set in requestData before the reply arrives, and read in defaultRequestSuccess to build the
     * toolbar title.
     */
    private String title;

    @Override
    public int getContentView() {
        return R.layout.activity_rank;
    }

    @Override
    public void initVar() {
        super.initVar();
        type = getIntent().getStringExtra("type");
        homePresenter = new HomePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        homePresenter.attachView(this);
        mainPerformerItemBeans = new ArrayList<>();
        // The adapter is given mainPerformerItemBeans itself, so defaultRequestSuccess can add to
        // that list and then call notifyDataSetChanged.
        homePerformerRvAdapter = new HomePerformerRvAdapter(type, R.layout.fragment_rank_performer_item, mainPerformerItemBeans);
        mainRankPerformerRv.setAdapter(homePerformerRvAdapter);

        DividerItemDecoration performerDivider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        performerDivider.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        mainRankPerformerRv.addItemDecoration(performerDivider);

        performerProjectManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mainRankPerformerRv.setLayoutManager(performerProjectManager);
        // Nested scrolling is turned off, so the list does not pass its scrolling to an enclosing
        // scrolling parent.
        mainRankPerformerRv.setNestedScrollingEnabled(false);

        rankRefresh.setColorSchemeResources(R.color.get_sugar_badge_color);

    }

    @Override
    public void initData() {
        super.initData();
        requestData(page);
    }
    @Override
    public void initListener() {
        super.initListener();
        rankTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        rankRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                rankRefresh.setRefreshing(false);
            }
        });

        // Passing the RecyclerView lets the adapter request the next page when the list end is
        // reached.
        homePerformerRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                requestData(page);
            }
        }, mainRankPerformerRv);
    }



    @Override
    protected void onDestroy() {
        homePresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void defaultRequestSuccess(RankResult rankResult) {
        // This screen checks status 1, not the 1000 the other screens use. For example, a count of
        // 42 gives the toolbar the title followed by "(42)".
        if (rankResult.getStatus() == 1){
            mainPerformerItemBeans.addAll(rankResult.getData());
            homePerformerRvAdapter.notifyDataSetChanged();
            rankTb.setTitleText(title + "("+rankResult.getCount()+")");

        }
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {

    }

    @Override
    public void pullLoadSuccess(RankResult rankResult) {
        if(rankResult.getStatus() == 1){
            // addData appends to the adapter's list. A short page ends load-more; a full page re-arms
            // it with loadMoreComplete.
            homePerformerRvAdapter.addData(rankResult.getData());
            // Short means fewer than the 15 rows requested in requestData: a page of 15 keeps
            // load-more armed, and a page of 9 ends it.
            if (rankResult.getData().size() < 15) {
                homePerformerRvAdapter.loadMoreEnd();
            } else {
                homePerformerRvAdapter.loadMoreComplete();
            }
        } else if (rankResult.getStatus() == 1002) {
            // Status 1002 also ends loading, without adding rows; any other status leaves the
            // load-more state untouched.
            homePerformerRvAdapter.loadMoreEnd();
        }

    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        // For example, a failed page 3 sets page back to 2, so the next load-more asks for page 3
        // again.
        page--;
        homePerformerRvAdapter.loadMoreFail();
    }



    /**
     * Both branches request page i with a page size of 15, the same number pullLoadSuccess
     * compares against.
     */
    public void requestData(int i){
        if(type.equals("up")){
            homePresenter.fetchRankUpData(this, i, 15);
            title = "涨幅榜";
        }else {
            homePresenter.fetchRankDownData(this, i, 15);
            title = "跌幅榜";
        }

    }
}
