/*
 * Shows a paged list of web media entries in the inherited RecyclerView, fetched through
 * MediaPresenter using the inherited request map of pageNo and optional keyWords. The first page
 * is requested in initData, with no wait for visibility. Type 0 results replace the list through
 * the defaultRequest callbacks, and type 1 results append a page through the pullLoad callbacks.
 * page is raised before each load-more request and lowered when it fails or returns a status other
 * than 1000 or 1002, and a search always refetches at once.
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
import com.v594240366.ann.adapter.MediaWebRvAdapter;
import com.v594240366.ann.entity.MediaWebListResult;
import com.v594240366.ann.mvp.activity.MediaWebDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.MediaPresenter;
import com.v594240366.ann.mvp.view.MediaWebListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;

public class MediaWebFragment extends BaseRefreshFragment implements BaseQuickAdapter.OnItemClickListener, MediaWebListView {

    private MediaPresenter mediaPresenter;
    private MediaWebRvAdapter mediaWebRvAdapter;
    private ArrayList<MediaWebListResult.DataBean> dataBeans;
    private LoadingDialog loadingDialog;

    @Override
    protected void initVar() {
        super.initVar();
        mediaPresenter = new MediaPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        mediaPresenter.attachView(this);
        dataBeans = new ArrayList<>();
        // The adapter shows this same dataBeans list, so each change below is paired with a notify
        // call.
        mediaWebRvAdapter = new MediaWebRvAdapter(R.layout.media_web_rv_item, dataBeans);
        baseRv.setAdapter(mediaWebRvAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        super.initData();
        loadingDialog.show();
        // The first load is type 0, so its result replaces the list.
        map.put("pageNo", String.valueOf(page));
        mediaPresenter.fetchMediaWebListResult(this, 0, map);
    }

    @Override
    public void initListener() {
        super.initListener();
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    // Offline, the spinner stops after 500 ms as failed, and page stays as it was.
                    baseRefresh.finishLoadMore(500, false, false);
                } else {
                    // Example: with page 1 loaded this sends pageNo "2"; on failure page returns
                    // to 1.
                    page++;
                    map.put("pageNo", String.valueOf(page));
                    mediaPresenter.fetchMediaWebListResult(MediaWebFragment.this, 1, map);
                }

            }
        });
        mediaWebRvAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                loadingDialog.show();
                // Retries with the current map, keywords included, as a type 0 request.
                mediaPresenter.fetchMediaWebListResult(this, 0, map);
                break;
        }
    }

    /**
     * Loading does not depend on visibility here, so both visibility hooks are empty.
     */
    @Override
    public void userVisible() {
    }

    @Override
    public void userInVisible() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Passes the tapped entry's web id to the detail screen under the key "id".
        bundle.putInt("id", dataBeans.get(position).getWeb_id());
        ActivityUtil.startActivity(getActivity(), MediaWebDetailActivity.class, bundle);
    }


    @Override
    public void defaultRequestSuccess(MediaWebListResult mediaWebListResult) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // All current rows are reported removed first, so a type 0 result always replaces the
        // list.
        int start = dataBeans.size();
        dataBeans.clear();
        mediaWebRvAdapter.notifyItemRangeRemoved(0, start);
        // A status other than 1000 or 1002 leaves the list empty and the empty view as it was.
        if (mediaWebListResult.getStatus() == 1000) {
            dataBeans.addAll(mediaWebListResult.getData());
            mediaWebRvAdapter.notifyItemRangeInserted(0, mediaWebListResult.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (mediaWebListResult.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable e) {
        loadingDialog.dismiss();
        // Only an IOException shows the error view; any other failure just closes the dialog.
        if (e instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(MediaWebListResult mediaWebListResult) {
        if (mediaWebListResult.getStatus() == 1000) {
            // New rows are reported after the old ones; for example, 20 existing rows plus 10 new
            // ones are inserted at 20 to 29.
            int start = dataBeans.size();
            dataBeans.addAll(mediaWebListResult.getData());
            mediaWebRvAdapter.notifyItemRangeInserted(start, mediaWebListResult.getData().size());
            baseRefresh.finishLoadMore();
        } else if (mediaWebListResult.getStatus() == 1002) {
            // Marks that there is no more data; updateSearchData clears this.
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Undoes the page increment from onLoadMore.
            page--;
            baseRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void pullLoadFailed(Throwable e) {
        page--;
        baseRefresh.finishLoadMore(false);
    }

    public void updateSearchData(String temp) {
        // A search restarts paging at page 1 and clears any no-more-data state.
        page = 1;
        baseRefresh.setNoMoreData(false);
        map.put("pageNo", String.valueOf(page));
        if (TextUtils.isEmpty(temp)) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", temp);
        }
        // Unlike the WeChat list, this fetches at once, whatever the visibility.
        mediaPresenter.fetchMediaWebListResult(this, 0, map);
    }

    /**
     * Closed only by the defaultRequest callbacks.
     */
    public void showDialog() {
        loadingDialog.show();
    }


    @Override
    public void onDestroyView() {
        // Paired with attachView in initView.
        mediaPresenter.detachView(this);
        super.onDestroyView();
    }

}
