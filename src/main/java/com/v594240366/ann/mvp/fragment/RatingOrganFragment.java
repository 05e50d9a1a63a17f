/*
 * Shows a paged list of rating entries fetched through RatingPresenter, with a loading dialog, an
 * error view with a retry button, and an empty view. The first page, with type 2, is requested the
 * first time the fragment becomes visible. updateSearch and the retry button both resend a
 * first-page request with the current map. A first-page response replaces the whole list, while
 * load-more responses append to it. Tapping an item opens OrganDetailActivity with that item's id.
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
import com.v594240366.ann.adapter.RatingOrganRvAdapter;
import com.v594240366.ann.entity.RatingOrganResult;
import com.v594240366.ann.mvp.activity.OrganDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.RatingPresenter;
import com.v594240366.ann.mvp.view.RatingOrganListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;

public class RatingOrganFragment extends BaseRefreshFragment implements RatingOrganListView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Set once the initial request is sent, so later visibility does not refetch. Nothing in this
     * class sets it back, so after a failure recovery goes through the retry button.
     */
    private boolean mInit = false;

    private RatingOrganRvAdapter ratingOrganRvAdapter;

    private ArrayList<RatingOrganResult.DataBean> dataBeans;

    private RatingPresenter ratingPresenter;

    /**
     * Shown before each first-page request and dismissed when that request succeeds or fails;
     * load-more requests never show it.
     */
    private LoadingDialog loadingDialog;

    public static RatingOrganFragment newInstance() {
        return new RatingOrganFragment();
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initVar() {
        super.initVar();
        ratingPresenter = new RatingPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();

        dataBeans = new ArrayList<>();
        ratingOrganRvAdapter = new RatingOrganRvAdapter(R.layout.rating_organ_rv_item, dataBeans);

        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(decoration);
        baseRv.setAdapter(ratingOrganRvAdapter);

        ratingPresenter.attachView(this);

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void userVisible() {
        super.userVisible();
        if (!mInit) {
            map.put("pageNo", page+"");
            map.put("type", "2");
            ratingPresenter.fetchRatingOrganResult(0, map);
            loadingDialog.show();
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
                // When offline, the footer closes as failed after 500 ms without advancing page,
                // so the next pull asks for the same page.
                if (NetWorkUtil.isNetworkAvailable(mContext)) {
                    page++;
                    map.put("pageNo", page + "");
                    ratingPresenter.fetchRatingOrganResult(1, map);
                } else {
                    baseRefresh.finishLoadMore(500, false, false);
                }
            }
        });

        ratingOrganRvAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // Resends the first-page request with the map as it stands, so pageNo and any
                // search keywords are kept.
                loadingDialog.show();
                NetWorkUtil.isNetworkAvailable(mContext);
                ratingPresenter.fetchRatingOrganResult(0, map);
                break;
        }
    }

    @Override
    public void defaultRequestSuccess(RatingOrganResult response) {
        // A first-page response hides the error view and clears the no-more-data flag, so loading
        // more works again after a search or a retry.
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        baseRefresh.setNoMoreData(false);
        // Replaces the whole list. With 15 rows shown and 4 returned, rows 0 to 14 are removed and
        // rows 0 to 3 inserted. Status 1002 shows the empty view; any other status leaves the list
        // empty and neither view changed.
        int size = dataBeans.size();
        dataBeans.clear();
        ratingOrganRvAdapter.notifyItemRangeRemoved(0, size);
        if (response.getStatus() == 1) {
            dataBeans.addAll(response.getData());
            ratingOrganRvAdapter.notifyItemRangeInserted(0, response.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else {
            if (response.getStatus() == 1002) {
                loadingStateLlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only an IOException shows the error view; other failures just dismiss the dialog and
        // leave the list as it was.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(RatingOrganResult response) {
        // New rows go after the existing ones: with 15 rows and 15 returned, positions 15 to 29
        // are inserted. Status 1002 ends loading with no-more-data set; any other status ends it
        // as failed.
        if (response.getStatus() == 1) {
            int size = dataBeans.size();
            dataBeans.addAll(response.getData());
            ratingOrganRvAdapter.notifyItemRangeInserted(size, response.getData().size());
            baseRefresh.finishLoadMore(true);
        } else {
            if (response.getStatus() == 1002) {
                baseRefresh.finishLoadMore(0, true, true);
            } else {
                baseRefresh.finishLoadMore(false);
            }
        }
    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        // Undoes the page++ from the load-more listener, so a retried pull asks for the same page.
        page--;
        baseRefresh.finishLoadMore(false);
    }

    @Override
    public void onDestroyView() {
        ratingPresenter.detachView(this);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", dataBeans.get(position).getId());
        ActivityUtil.startActivity(getActivity(), OrganDetailActivity.class, bundle);
    }

    /**
     * Needs initView to have run, since it clears the adapter's list. An empty or null query
     * removes the keywords filter instead of sending an empty one. page goes back to 1, and the
     * response replaces the list.
     */
    public void updateSearch(String result) {
        loadingDialog.show();
        int size = dataBeans.size();
        dataBeans.clear();
        ratingOrganRvAdapter.notifyItemRangeRemoved(0, size);


        if (TextUtils.isEmpty(result)) {
            map.remove("keywords");
        } else {
            map.put("keywords", result);
        }
        page = 1;
        map.put("pageNo", page+"");
        ratingPresenter.fetchRatingOrganResult(0, map);
    }

}
