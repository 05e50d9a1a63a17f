/*
 * Shows platform notices fifteen to a page in a RecyclerView with dividers, loading the next page
 * whenever the adapter asks for more at the end of the list. The page counter is moved forward
 * before each request and moved back when a request fails. Every answer, the first page's
 * included, ends in pullLoadSuccess, which appends the items and tells the adapter whether more
 * can follow. A tap reads the tapped item's id and opens NoticeDetailActivity with it.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.HomeNoticeRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.NoticeResult;
import com.v594240366.ann.mvp.presenter.NoticePresenter;
import com.v594240366.ann.mvp.view.NoticeListView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

/**
 * Paged list of platform notices; a tap opens the notice's detail.
 */
public class NoticeListActivity extends BXBBaseActivity implements NoticeListView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.notice_list_tb)
    CustomDetailToolBar noticeListTb;
    @BindView(R.id.notice_list_rv)
    RecyclerView noticeListRv;

    /**
     * Handed to the adapter as its data, so the positions onItemClick receives index this list.
     */
    private ArrayList<NoticeResult.DataBeanX.DataBean> noticeItemBeans;
    private HomeNoticeRvAdapter homeNoticeRvAdapter;
    private NoticePresenter noticePresenter;
    /**
     * Number of the page last asked for; it starts at 1 for the first request.
     */
    private int page = 1;

    @Override
    public int getContentView() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initVar() {
        super.initVar();
        noticePresenter = new NoticePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        noticePresenter.attachView(this);
        noticeItemBeans = new ArrayList<>();
        homeNoticeRvAdapter = new HomeNoticeRvAdapter("more", R.layout.main_notice_rv_item, noticeItemBeans);
        noticeListRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        noticeListRv.addItemDecoration(decoration);
        noticeListRv.setAdapter(homeNoticeRvAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        noticePresenter.fetchNoticeData(this, page, 15);
    }

    @Override
    public void initListener() {
        super.initListener();
        noticeListTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        homeNoticeRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                noticePresenter.fetchNoticeData(NoticeListActivity.this, page, 15);
            }
        }, noticeListRv);
        homeNoticeRvAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", noticeItemBeans.get(position).getAm_id());
        ActivityUtil.startActivity(this, NoticeDetailActivity.class, bundle);
    }

    @Override
    public void defaultRequestSuccess(NoticeResult noticeResult) {
        pullLoadSuccess(noticeResult);
    }

    @Override
    public void defaultRequestFailed(Throwable t) {
    }

    /**
     * NoticePresenter answers every page here, the first one included.
     */
    @Override
    public void pullLoadSuccess(NoticeResult result) {
        if (result.getStatus() == 1000) {
            homeNoticeRvAdapter.addData(result.getData().getData());
            // A page shorter than 15 is taken as the last: if page 3 brings 7 notices, loading
            // more stops. A full page of 15 keeps loading open even if no more exist, so the next
            // request may come back with status 1002.
            if (result.getData().getData().size() < 15) {
                homeNoticeRvAdapter.loadMoreEnd();
            } else {
                homeNoticeRvAdapter.loadMoreComplete();
            }
        } else if (result.getStatus() == 1002) {
            homeNoticeRvAdapter.loadMoreEnd();
        } else {
            pullLoadFailed(null);
        }
    }

    @Override
    public void pullLoadFailed(Throwable t) {
        // Steps back so the retry the adapter offers asks again for the same page. If page 3
        // fails, page drops to 2, and the next load-more raises it to 3 again.
        page--;
        homeNoticeRvAdapter.loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        noticePresenter.detachView(this);
        super.onDestroy();
    }
}
