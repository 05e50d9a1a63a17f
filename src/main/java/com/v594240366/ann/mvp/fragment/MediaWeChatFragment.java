/*
 * Shows a paged list of media entries in the inherited RecyclerView, fetched through
 * MediaPresenter using the inherited request map, which carries pageNo and optional keyWords. The
 * presenter answers through the view callbacks: request type 0 replaces the whole list through
 * defaultRequestSuccess or defaultRequestFailed, and type 1 appends a page through pullLoadSuccess
 * or pullLoadFailed. The first fetch waits until the fragment is first visible, guarded by mInit,
 * and a search fetches only after that. page is raised before each load-more request and lowered
 * again when that request fails or returns a status other than 1000 or 1002.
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
import com.v594240366.ann.adapter.MediaWeChatRvAdapter;
import com.v594240366.ann.entity.MediaWeChatListResult;
import com.v594240366.ann.mvp.activity.MediaWeChatDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.MediaPresenter;
import com.v594240366.ann.mvp.view.MediaWeChatListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;

public class MediaWeChatFragment extends BaseRefreshFragment implements MediaWeChatListView, BaseQuickAdapter.OnItemClickListener {

    private MediaPresenter mediaPresenter;
    private MediaWeChatRvAdapter mediaWeChatRvAdapter;
    private ArrayList<MediaWeChatListResult.DataBean> dataBeans;
    private LoadingDialog loadingDialog;
    /**
     * Set once the first fetch has been sent, whatever its outcome; it stops later visibility
     * changes from refetching and lets updateSearchData fetch.
     */
    private boolean mInit=false;

    @Override
    protected void initVar() {
        super.initVar();
        mediaPresenter = new MediaPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with detachView in onDestroyView.
        mediaPresenter.attachView(this);
        dataBeans = new ArrayList<>();
        // The adapter shows this same dataBeans list, so every change to dataBeans below is
        // followed by a matching notify call to keep the rows in step.
        mediaWeChatRvAdapter = new MediaWeChatRvAdapter(R.layout.media_web_rv_item, dataBeans);
        baseRv.setAdapter(mediaWeChatRvAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        super.initData();
    }

    // The first page is loaded lazily, the first time the fragment becomes visible.
    @Override
    public void userVisible() {
        super.userVisible();
        if(!mInit){
            loadingDialog.show();
            // The first fetch uses type 0, so its result replaces the list, and it picks up any
            // keyWords already put by updateSearchData.
            map.put("pageNo", String.valueOf(page));
            mediaPresenter.fetchMediaWeChatListResult(this, 0, map);
            mInit=true;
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
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    // With no network the spinner stops after 500 ms as failed, and page is left
                    // as it was, so the next attempt asks for the same page.
                    baseRefresh.finishLoadMore(500, false, false);
                } else {
                    // Example: with page 1 shown, page becomes 2 and pageNo "2" is sent as type 1;
                    // if that fails, pullLoadFailed sets page back to 1.
                    page++;
                    map.put("pageNo", String.valueOf(page));
                    mediaPresenter.fetchMediaWeChatListResult(MediaWeChatFragment.this, 1, map);
                }

            }
        });
        mediaWeChatRvAdapter.setOnItemClickListener(this);

    }

    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                if (!NetWorkUtil.isNetworkAvailable(mContext)){
                    // Without network the tap does nothing and the error view stays shown.
                    return;
                }
                loadingDialog.show();
                // Retries with the map as it stands, including the current pageNo and keyWords, as
                // type 0, so the result replaces the list.
                mediaPresenter.fetchMediaWeChatListResult(this, 0, map);
                break;
        }
    }

    @Override
    public void defaultRequestSuccess(MediaWeChatListResult mediaWeChatListResult) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // Every current row is reported removed before the new ones go in; for example, 20 rows
        // are removed from position 0 even if the new result has the same items.
        int start = dataBeans.size();
        dataBeans.clear();
        mediaWeChatRvAdapter.notifyItemRangeRemoved(0, start);
        // Any status other than 1000 or 1002 leaves the list empty and the empty view as it was.
        if (mediaWeChatListResult.getStatus() == 1000) {
            dataBeans.addAll(mediaWeChatListResult.getData());
            mediaWeChatRvAdapter.notifyItemRangeInserted(0, mediaWeChatListResult.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (mediaWeChatListResult.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable e) {
        loadingDialog.dismiss();
        // Only an IOException shows the error view; any other failure just closes the dialog and
        // leaves the list unchanged.
        if (e instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(MediaWeChatListResult mediaWebListResult) {
        if (mediaWebListResult.getStatus() == 1000) {
            // The old size is the insert position; for example, 20 rows plus 10 new ones are
            // reported at positions 20 to 29.
            int start = dataBeans.size();
            dataBeans.addAll(mediaWebListResult.getData());
            mediaWeChatRvAdapter.notifyItemRangeInserted(start, mediaWebListResult.getData().size());
            baseRefresh.finishLoadMore(true);
        } else if (mediaWebListResult.getStatus() == 1002) {
            // Ends loading with the no-more-data flag set; updateSearchData clears it.
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Undoes the increment made in onLoadMore.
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes dataBeans directly, which holds because the adapter shows that same
        // list.
        bundle.putInt("id",dataBeans.get(position).getMw_id());
        ActivityUtil.startActivity(getActivity(), MediaWeChatDetailActivity.class,bundle);
    }

    public void updateSearchData(String temp) {
        // A search starts again at page 1 and clears the no-more-data state left by an earlier
        // 1002.
        page = 1;
        baseRefresh.setNoMoreData(false);
        map.put("pageNo", String.valueOf(page));
        if (TextUtils.isEmpty(temp)) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", temp);
        }
        // Before the first visible load only the map changes, and userVisible's first fetch then
        // uses the new keyWords.
        if(mInit){
            mediaPresenter.fetchMediaWeChatListResult(this, 0, map);
        }
    }

    /**
     * The dialog is closed only by defaultRequestSuccess or defaultRequestFailed.
     */
    public void showDialog() {
        loadingDialog.show();
    }


    @Override
    public void onDestroyView() {
        mediaPresenter.detachView(this);
        super.onDestroyView();
    }
}
