/*
 * Shows media blog entries in a paged list with load-more and opens a detail screen for a tapped
 * entry. Each request goes through MediaPresenter with the query map inherited from the base
 * class, which carries pageNo and an optional keyWords. The first request is sent the first time
 * the fragment becomes visible. Later requests come from load-more, the retry view or
 * updateSearchData. The default callbacks replace the list contents, while the pull-load callbacks
 * append to them and step page back on failure. dataBeans and the adapter share one list that
 * these callbacks edit in place.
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
import com.v594240366.ann.adapter.MediaBlogRvAdapter;
import com.v594240366.ann.entity.MediaBlogListResult;
import com.v594240366.ann.mvp.activity.MediaBlogDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.MediaPresenter;
import com.v594240366.ann.mvp.view.MediaBlogListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;

public class MediaBlogFragment extends BaseRefreshFragment implements MediaBlogListView, BaseQuickAdapter.OnItemClickListener {
    private ArrayList<MediaBlogListResult.DataBean> dataBeans;
    private MediaBlogRvAdapter mediaBlogRvAdapter;
    private LoadingDialog loadingDialog;
    private MediaPresenter mediaPresenter;
    /**
     * Set once userVisible has sent the first request. It stops later visibility changes from
     * fetching again and lets updateSearchData send a request only after that first one.
     */
    private boolean mInit = false;

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initVar() {
        super.initVar();
        mediaPresenter = new MediaPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter is attached here and detached in onDestroyView.
        mediaPresenter.attachView(this);
        dataBeans = new ArrayList<>();
        mediaBlogRvAdapter = new MediaBlogRvAdapter(R.layout.media_web_rv_item, dataBeans);
        baseRv.setAdapter(mediaBlogRvAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void userVisible() {
        super.userVisible();
        // For example, if updateSearchData("abc") ran before the fragment was first shown, it sent
        // nothing; this first fetch then carries keyWords "abc" with pageNo 1.
        if (!mInit) {
            loadingDialog.show();
            map.put("pageNo", String.valueOf(page));
            mediaPresenter.fetchMediaBlogListResult(this, 0, map);
            mInit = true;
        }
    }

    @Override
    public void userInVisible() {
        super.userInVisible();
    }

    @Override
    public void initListener() {
        super.initListener();

        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (NetWorkUtil.isNetworkAvailable(mContext)) {
                    // page is advanced before the request; pullLoadFailed, and pullLoadSuccess
                    // with an unrecognised status, step it back so the next attempt asks for the
                    // same page.
                    page++;
                    map.put("pageNo", String.valueOf(page));
                    mediaPresenter.fetchMediaBlogListResult(MediaBlogFragment.this, 1, map);
                } else {
                    // Without a network, load-more ends as failed after 500 ms and no-more-data
                    // stays off, so the user can try again.
                    baseRefresh.finishLoadMore(500, false, false);
                }
            }
        });

        mediaBlogRvAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // Without a network the retry does nothing and the error view stays visible.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                loadingDialog.show();
                // The map is sent as it is, so whatever pageNo it currently holds is requested.
                mediaPresenter.fetchMediaBlogListResult(this, 0, map);
                break;
        }
    }

    @Override
    public void defaultRequestSuccess(MediaBlogListResult mediaListResult) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // Old rows are removed from the adapter before new ones are inserted. With 20 old rows and
        // 10 new ones, range 0..20 is removed and then 10 rows are inserted at 0.
        int size = dataBeans.size();
        dataBeans.clear();
        mediaBlogRvAdapter.notifyItemRangeRemoved(0, size);
        if (mediaListResult.getStatus() == 1000) {
            dataBeans.addAll(mediaListResult.getData());
            mediaBlogRvAdapter.notifyItemRangeInserted(0, mediaListResult.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (mediaListResult.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only an IOException shows the error view; other failures just dismiss the dialog.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(MediaBlogListResult mediaListResult) {
        if (mediaListResult.getStatus() == 1000) {
            int size = dataBeans.size();
            dataBeans.addAll(mediaListResult.getData());
            // New rows go after the existing ones: with 20 rows and 10 more, insertion starts at
            // position 20.
            mediaBlogRvAdapter.notifyItemRangeInserted(size, mediaListResult.getData().size());
            baseRefresh.finishLoadMore();
        } else if (mediaListResult.getStatus() == 1002) {
            // Status 1002 ends loading and sets no-more-data, which blocks further load-more until
            // updateSearchData clears it.
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            page--;
            baseRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        page--;
        baseRefresh.finishLoadMore(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the shared list, so it matches the tapped adapter row.
        bundle.putInt("id",dataBeans.get(position).getMmb_id());
        ActivityUtil.startActivity(getActivity(), MediaBlogDetailActivity.class, bundle);
    }

    public void updateSearchData(String keyWords) {
        // A new search restarts at page 1 and turns load-more back on after an earlier
        // no-more-data.
        page = 1;
        baseRefresh.setNoMoreData(false);
        map.put("pageNo", String.valueOf(page));
        if (TextUtils.isEmpty(keyWords)) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", keyWords);
        }
        // Before the first fetch only the map is updated; userVisible later sends it.
        if (mInit) {
            mediaPresenter.fetchMediaBlogListResult(this, 0, map);
        }
    }

    /**
     * Shows the loading dialog without sending a request; in this class, only the default request
     * callbacks dismiss it.
     */
    public void showDialog() {
        loadingDialog.show();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        mediaPresenter.detachView(this);
        super.onDestroyView();
    }
}
