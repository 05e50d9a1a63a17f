/*
 * Shows one page of the rating list, paging server results into the RecyclerView and refresh
 * layout it inherits, with query conditions kept in the inherited map and page fields. An "all"
 * page loads its first page in initData; an "other" page waits for its first userVisible.
 * First-page replies arrive in defaultRequestSuccess or defaultRequestFailed, which replace the
 * rows. Load-more replies arrive in pullLoadSuccess or pullLoadFailed, which append rows or step
 * the page back. Status 1000 carries rows and 1002 means none. The parent changes conditions
 * through updateState and updateSearchField.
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
import com.v594240366.ann.adapter.RatingAllRvAdapter;
import com.v594240366.ann.entity.RatingListResult;
import com.v594240366.ann.mvp.activity.RatingAllDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.RatingPresenter;
import com.v594240366.ann.mvp.view.AllRatingListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;

public class AllRatingListFragment extends BaseRefreshFragment implements AllRatingListView, BaseQuickAdapter.OnItemClickListener {

    private RatingPresenter ratingPresenter;
    private ArrayList<RatingListResult.DataBean> ratingListResults;
    private RatingAllRvAdapter ratingAllRvAdapter;
    private int id;//筛选id，-1全部
    private String type;//"all"创建后即加载，"other"可见时才加载
    private LoadingDialog loadingDialog;
    /**
     * Set when the first page is requested, by initData for "all" or by the first userVisible for
     * "other"; updateSearchField refetches only when this is true.
     */
    private boolean mInit = false;

    /**
     * initVar reads these arguments back; pass -1 as id to leave jigou out of every query.
     */
    public static AllRatingListFragment newInstance(String type, int id) {
        AllRatingListFragment rating = new AllRatingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("type", type);

        rating.setArguments(bundle);
        return rating;
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initVar() {
        super.initVar();
        // A missing id falls back to -1, the no-filter value.
        id = getArguments().getInt("id", -1);
        type = getArguments().getString("type");

        ratingPresenter = new RatingPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        //view持有人
        ratingPresenter.attachView(this);

        // The code changes this list in place below, and each change is followed by a matching
        // notify call on the adapter.
        ratingListResults = new ArrayList<>();
        ratingAllRvAdapter = new RatingAllRvAdapter(R.layout.rating_all_rv_item, ratingListResults);
        baseRv.setAdapter(ratingAllRvAdapter);
        //recycle分割线
        DividerItemDecoration decoration =
                new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(decoration);
    }

    @Override
    public void initData() {
        super.initData();
        //"all"类型在此加载第一页
        if (type.equals("all")){
            loadingDialog.show();

            // The first query sets pageNo from page, a fixed page size of 15, and jigou only for a
            // real id. Any stage or keywords already in map stay in the query.
            map.put("pageNo",""+page);
            map.put("pageSize","15");
            if (id != -1){
                map.put("jigou",""+id);
            }
            ratingPresenter.fetchRatingResult(this,0,map);
            mInit = true;

        }

    }


    @Override
    public void userVisible() {
        super.userVisible();
        //当用户第一次来加载的时候
        if (type.equals("other") && !mInit){

            loadingDialog.show();

            map.put("pageNo",""+page);
            map.put("pageSize","15");
            if (id != -1){
                map.put("jigou",""+id);
            }
            ratingPresenter.fetchRatingResult(this,0,map);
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
                  // The page moves forward before the request. A failure or an unexpected status
                  // steps it back, so if page 4 fails the page returns to 3 and the next pull asks
                  // for 4 again.
                  page++;
                   map.put("pageNo",""+page);
                   ratingPresenter.fetchRatingResult(AllRatingListFragment.this,1,map);

               } else {
                   // With no network, loading ends after 500 ms as failed without marking the list
                   // complete, so the user can pull again.
                   baseRefresh.finishLoadMore(500, false, false);
               }
            }
        });

        ratingAllRvAdapter.setOnItemClickListener(this);
    }


    @OnClick({R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // Retry resends the current map, so any filters set before the failure stay in
                // place.
                loadingDialog.show();
                //判断网络是否有效，有效为TRUE
                NetWorkUtil.isNetworkAvailable(mContext);

                ratingPresenter.fetchRatingResult(this,0,map);
                break;
        }
    }

    @Override
    public void defaultRequestSuccess(RatingListResult ratingListResult) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
//默认下拉刷新加载第一页数据

        //清空原来数据，刷新界面
        int oldSize = ratingListResults.size();
        ratingListResults.clear();
        ratingAllRvAdapter.notifyItemRangeRemoved(0, oldSize);

        if (ratingListResult.getStatus() == 1000) {

            ratingListResults.addAll(ratingListResult.getData());
            ratingAllRvAdapter.notifyItemRangeInserted(0, ratingListResult.getData().size());

            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
            // Turns load-more back on after an earlier 1002 load-more reply marked the list as
            // complete.
            baseRefresh.setNoMoreData(false);

        } else if (ratingListResult.getStatus() == 1002) {
            //显示无内容
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(RatingListResult ratingListResult) {

        if (ratingListResult.getStatus() == 1000) {

            //刷新界面
            int oldSize = ratingListResults.size();
            ratingListResults.addAll(ratingListResult.getData());
            ratingAllRvAdapter.notifyItemRangeInserted(oldSize, ratingListResult.getData().size());

            //是否成功
            baseRefresh.finishLoadMore(true);

        } else if (ratingListResult.getStatus() == 1002) {
            // No more rows: loading finishes at once as a success, and the list stays marked
            // complete until the next first-page success.
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Any other status undoes the page step taken in onLoadMore.
            page--;
            map.put("pageNo", "" + page);
            baseRefresh.finishLoadMore(false);
        }

    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only I/O failures show the retry view; the current rows stay as they were.
        if (throwable instanceof IOException) {
            //显示重试界面
            loadingStateLlError.setVisibility(View.VISIBLE);
        }

        //找不到原因的什么都不用处理

    }

    @Override
    public void pullLoadFailed(Throwable throwable) {

        // Undoes the increment from onLoadMore so the next pull asks for the same page.
        page--;
        map.put("pageNo", "" + page);
        baseRefresh.finishLoadMore(false);
    }

    @Override
    public void onDestroyView() {
        //释放view持有人
        ratingPresenter.detachView(this);
        super.onDestroyView();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundle = new Bundle();
        // The clicked row's id goes to the detail screen under the key "id".
        bundle.putInt("id", ratingListResults.get(position).getId());
        ActivityUtil.startActivity(getActivity(), RatingAllDetailActivity.class, bundle);
    }

    /**
     * Moves back to page 1 and sets or removes stage, where -1 removes it. Unlike
     * updateSearchField, it sends the request even when mInit is false, and it keeps the old rows
     * until defaultRequestSuccess replaces them.
     */
    public void updateState(int id) {
        loadingDialog.show();

//重新设定条件
        page = 1;
        map.put("pageNo", "" + page);

        if (id == -1) {
            map.remove("stage");
        } else {
            map.put("stage", "" + id);
        }

        ratingPresenter.fetchRatingResult(this,0,map);
//数据在请求成功后再更新界面

    }

    public void updateSearchField(String s) {

        int oldSize = ratingListResults.size();
        // The rows are cleared at once and the page is reset to 1. An empty or null keyword is
        // removed from map rather than sent.
        ratingListResults.clear();
        ratingAllRvAdapter.notifyItemRangeRemoved(0, oldSize);

//重新设定条件
        page = 1;
        map.put("pageNo", "" + page);

        if (TextUtils.isEmpty(s)) {
            map.remove("keywords");
        } else {
            map.put("keywords", s);
        }

        // A page that has not loaded yet only keeps the keyword, and its first load in initData or
        // userVisible then sends it.
        if (mInit) {
            ratingPresenter.fetchRatingResult(this,0,map);
        }
//数据在请求成功后再更新界面
    }

    /**
     * The parent calls this on the visible page only, because updateSearchField shows no dialog
     * itself.
     */
    public void showDialog() {
        loadingDialog.show();

    }
}
