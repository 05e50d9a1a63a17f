/*
 * Shows a paged, searchable list of capital items, which can also be re-sorted, and opens a detail
 * screen for a tapped item. newInstance puts a string map of request parameters into the
 * arguments. initVar makes that map the inherited request map and removes its "type" entry.
 * Requests go through CapitalPresenter, passing 0 for full reloads and 1 for load-more. The
 * defaultRequest callbacks replace the list, and the pullLoad callbacks append to it or roll page
 * back. mInit limits the first load to one request, sent from initData for type "all" or from
 * userVisible otherwise. updateSearchData and updateData both restart at page 1.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.CapitalRvAdapter;
import com.v594240366.ann.entity.CapitalListResult;
import com.v594240366.ann.mvp.activity.CapitalDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.CapitalPresenter;
import com.v594240366.ann.mvp.view.CapitalListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class BaseCapitalListFragment extends BaseRefreshFragment implements BaseQuickAdapter.OnItemClickListener, CapitalListView {

    private ArrayList<CapitalListResult.DataBean> capitalItemBeans;
    private CapitalRvAdapter capitalRvAdapter;
    private CapitalPresenter capitalPresenter;
    private String type;
    private LoadingDialog loadingDialog;
    /**
     * Becomes true once the first page request has gone out. It stops userVisible from fetching
     * again and gates the request in updateSearchData.
     */
    private boolean mInit = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The map is stored under "map" for initVar. Without a "type" of "all", the first load waits
     * until the fragment becomes visible.
     */
    public static BaseCapitalListFragment newInstance(HashMap<String, String> map) {
        BaseCapitalListFragment baseCapitalListFragment = new BaseCapitalListFragment();
        Bundle args = new Bundle();
        args.putSerializable("map", map);
        baseCapitalListFragment.setArguments(args);
        return baseCapitalListFragment;
    }


    @Override
    protected void initVar() {
        super.initVar();
        // Replaces the inherited map with the one from the arguments. The cast relies on
        // newInstance having built them.
        map = (HashMap<String, String>) getArguments().getSerializable("map");
        // Removing "type" keeps it out of the request parameters, while the field keeps it for the
        // check in initData.
        type = map.remove("type");
        capitalPresenter = new CapitalPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initView() {
        super.initView();
        capitalPresenter.attachView(this);
        capitalItemBeans = new ArrayList<>();
        capitalRvAdapter = new CapitalRvAdapter(R.layout.capital_rv_item, capitalItemBeans);
        baseRv.setAdapter(capitalRvAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        super.initData();
        // The isEmpty test also covers a null type. Only the "all" instance loads here.
        if (!TextUtils.isEmpty(type) && type.equals("all")) {
            map.put("pageNo", String.valueOf(page));
            capitalPresenter.fetchCapitalListResult(this, 0, map);
            mInit = true;
            loadingDialog.show();
        }
    }

    @Override
    public void userInVisible() {

    }

    @Override
    public void userVisible() {
        // Fetches only before the first load; later visibility changes do nothing.
        if (!mInit) {
            map.put("pageNo", String.valueOf(page));
            capitalPresenter.fetchCapitalListResult(this, 0, map);
            mInit = true;
            loadingDialog.show();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        capitalRvAdapter.setOnItemClickListener(this);
        // Pull-to-refresh only ends the refresh indicator; it sends no request.
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                baseRefresh.finishRefresh();
            }
        });
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When offline, load-more ends as failed after 500 ms, and page is not advanced.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    baseRefresh.finishLoadMore(500, false, false);
                    return;
                }
                // page is advanced before the request so that pageNo names the next page. The
                // pullLoad failure paths step it back, for example 2 to 3 and back to 2.
                page++;
                map.put("pageNo", String.valueOf(page));
                capitalPresenter.fetchCapitalListResult(BaseCapitalListFragment.this, 1, map);
            }
        });
    }

    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                if (NetWorkUtil.isNetworkAvailable(mContext)) {
                    loadingDialog.show();
                    // The retry resends map unchanged, with the pageNo last written into it.
                    capitalPresenter.fetchCapitalListResult(this, 0, map);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the list the adapter shows, and cl_id is passed as "id".
        bundle.putInt("id", capitalItemBeans.get(position).getCl_id());
        ActivityUtil.startActivity(getActivity(), CapitalDetailActivity.class, bundle);
    }

    @Override
    public void defaultRequestSuccess(CapitalListResult result) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // The size is taken before clear so that the removal notice spans all old rows, for
        // example 15 rows from position 0, before the new page is inserted from 0.
        int size = capitalItemBeans.size();
        capitalItemBeans.clear();
        capitalRvAdapter.notifyItemRangeRemoved(0, size);
        // Status 1000 fills the list and hides the empty view, and 1002 shows the empty view. Any
        // other status leaves the list empty.
        if (result.getStatus() == 1000) {
            capitalItemBeans.addAll(result.getData());
            capitalRvAdapter.notifyItemRangeInserted(0, result.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (result.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable e) {
        loadingDialog.dismiss();
        // Only an IOException reveals the error view with its retry button; other errors just
        // close the dialog.
        if (e instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(CapitalListResult result) {
        if (result.getStatus() == 1000) {
            // Rows are appended after the current ones: with 15 rows and 10 new items, the insert
            // notice covers positions 15 to 24.
            int size = capitalItemBeans.size();
            capitalItemBeans.addAll(result.getData());
            capitalRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            baseRefresh.finishLoadMore();
        } else if (result.getStatus() == 1002) {
            // Ends load-more at once with the no-more-data flag set. updateSearchData and
            // updateData clear that flag again.
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Any other status undoes the page++ from onLoadMore.
            page--;
            baseRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void pullLoadFailed(Throwable e) {
        page--;
        baseRefresh.finishLoadMore(false);
    }

    @Override
    public void onDestroy() {
        // Detaches from the presenter before the base class finishes destruction.
        capitalPresenter.detachView(this);
        super.onDestroy();
    }

    /**
     * Empties the list, resets to page 1, clears the no-more-data flag, and sets or removes
     * "keyWords". A request is sent only once mInit is set; otherwise the first userVisible load
     * uses the updated map.
     */
    public void updateSearchData(String keyWord) {
        int size = capitalItemBeans.size();
        capitalItemBeans.clear();
        capitalRvAdapter.notifyItemRangeRemoved(0, size);
        page = 1;
        baseRefresh.setNoMoreData(false);
        map.put("pageNo", String.valueOf(page));
        if (TextUtils.isEmpty(keyWord)) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", keyWord);
        }
        if (mInit) {
            capitalPresenter.fetchCapitalListResult(this, 0, map);
        }
    }

    /**
     * updateSearchData and updateData do not show the dialog themselves; this lets callers show
     * it.
     */
    public void showDialog() {
        loadingDialog.show();
    }

    /**
     * Puts newTime under "order" and reloads from page 1 like updateSearchData. It sends its
     * request regardless of mInit and leaves mInit unchanged.
     */
    public void updateData(String newTime) {
        int size = capitalItemBeans.size();
        capitalItemBeans.clear();
        capitalRvAdapter.notifyItemRangeRemoved(0, size);
        map.put("order", newTime);
        page = 1;
        baseRefresh.setNoMoreData(false);
        map.put("pageNo", String.valueOf(page));
        capitalPresenter.fetchCapitalListResult(this, 0, map);
    }
}
