/*
 * Shows a paged, searchable list of develop items and opens a detail screen when one is tapped.
 * newInstance puts a string map of request parameters into the arguments. initVar installs that
 * map as the inherited request map and pulls out its "type" entry. Requests go through
 * DevelopPresenter, passing 0 for full loads and 1 for load-more. The defaultRequest callbacks
 * replace the list, while the pullLoad callbacks append to it or roll page back. mInit limits the
 * first load to one request, sent from initData for type "all" or from userVisible otherwise.
 * updateSearchData restarts the list at page 1.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.DevelopRvAdapter;
import com.v594240366.ann.entity.DevelopListResult;
import com.v594240366.ann.mvp.activity.DevelopDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.DevelopPresenter;
import com.v594240366.ann.mvp.view.DevelopListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class BaseDevelopFragment extends BaseRefreshFragment implements BaseQuickAdapter.OnItemClickListener, DevelopListView {

    private DevelopRvAdapter developRvAdapter;
    private ArrayList<DevelopListResult.DataBean> developItemBeans;
    private DevelopPresenter developPresenter;
    private String type;
    private LoadingDialog loadingDialog;
    /**
     * Becomes true once the first page request is sent. It blocks repeat loads in userVisible and
     * gates the request in updateSearchData.
     */
    private boolean mInit = false;

    /**
     * The map is stored under "map" for initVar. If its "type" is missing or not "all", the first
     * load waits for userVisible.
     */
    public static BaseDevelopFragment newInstance(HashMap<String, String> map) {
        BaseDevelopFragment baseDevelopFragment = new BaseDevelopFragment();
        Bundle args = new Bundle();
        args.putSerializable("map", map);
        baseDevelopFragment.setArguments(args);
        return baseDevelopFragment;
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initVar() {
        super.initVar();
        // Replaces the inherited map with the argument map. The cast assumes newInstance built the
        // arguments.
        map = (HashMap<String, String>) getArguments().getSerializable("map");
        // Removing "type" keeps it out of every request's parameters, while the field keeps it for
        // initData.
        type = map.remove("type");
        developPresenter = new DevelopPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter holds this view until onDestroyView detaches it.
        developPresenter.attachView(this);
        developItemBeans = new ArrayList<>();
        developRvAdapter = new DevelopRvAdapter(R.layout.develop_rv_item, developItemBeans);
        baseRv.setAdapter(developRvAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        super.initData();
        // isEmpty also covers a null type. Only the "all" instance loads without waiting to be
        // shown.
        if (!TextUtils.isEmpty(type) && type.equals("all")) {
            loadingDialog.show();
            map.put("pageNo", String.valueOf(page));
            developPresenter.fetchDevelopListResult(this, 0, map);
            mInit = true;
        }
    }

    @Override
    public void userInVisible() {

    }

    @Override
    public void userVisible() {
        // Fetches only before the first load, so showing the fragment again does not reload it.
        if (!mInit) {
            loadingDialog.show();
            map.put("pageNo", String.valueOf(page));
            developPresenter.fetchDevelopListResult(this, 0, map);
            mInit = true;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        developRvAdapter.setOnItemClickListener(this);
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When offline, load-more ends as failed after 500 ms, and page is not advanced.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    baseRefresh.finishLoadMore(500, false, false);
                    return;
                }
                // page advances first so that pageNo names the next page. The pullLoad failure
                // paths step it back, for example 4 to 5 and back to 4.
                page++;
                map.put("pageNo", String.valueOf(page));
                developPresenter.fetchDevelopListResult(BaseDevelopFragment.this, 1, map);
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
                    developPresenter.fetchDevelopListResult(this, 0, map);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the list the adapter displays, and dl_id is passed as "id".
        bundle.putInt("id", developItemBeans.get(position).getDl_id());
        ActivityUtil.startActivity(getActivity(), DevelopDetailActivity.class, bundle);
    }

    @Override
    public void defaultRequestSuccess(DevelopListResult result) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // The size is captured before clear so that the removal notice covers every old row,
        // before the new page is inserted from position 0.
        int size = developItemBeans.size();
        developItemBeans.clear();
        developRvAdapter.notifyItemRangeRemoved(0, size);
        // Status 1000 fills the list and hides the empty view, and 1002 shows the empty view.
        // Other statuses leave the list empty.
        if (result.getStatus() == 1000) {
            developItemBeans.addAll(result.getData());
            developRvAdapter.notifyItemRangeInserted(0, result.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (result.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable e) {
        loadingDialog.dismiss();
        // Only an IOException shows the error view with its retry button.
        if (e instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(DevelopListResult result) {
        if (result.getStatus() == 1000) {
            // New rows start at the old size: with 20 rows and 10 new items, positions 20 to 29
            // are announced.
            int size = developItemBeans.size();
            developItemBeans.addAll(result.getData());
            developRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            baseRefresh.finishLoadMore();
        } else if (result.getStatus() == 1002) {
            // Ends load-more at once with the no-more-data flag set, which updateSearchData
            // clears.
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
    public void onDestroyView() {
        // Detaches before the base class tears down the view, so presenter callbacks stop reaching
        // this fragment.
        developPresenter.detachView(this);
        super.onDestroyView();
    }

    /**
     * Clears the list, returns to page 1, resets the no-more-data flag, and sets or removes
     * "keyWords". Before the first load no request is sent, and userVisible later loads with the
     * updated map.
     */
    public void updateSearchData(String keyWord) {
        int size = developItemBeans.size();
        developItemBeans.clear();
        developRvAdapter.notifyItemRangeRemoved(0, size);
        page = 1;
        baseRefresh.setNoMoreData(false);
        map.put("pageNo", String.valueOf(page));
        if (TextUtils.isEmpty(keyWord)) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", keyWord);
        }
        if (mInit) {
            developPresenter.fetchDevelopListResult(this, 0, map);
        }
    }

    /**
     * updateSearchData does not show the dialog itself; this lets callers show it.
     */
    public void showDialog() {
        loadingDialog.show();
    }

}
