/*
 * Shows a paged list of downloadable items fetched through DownLoadPresenter, with results coming
 * back through the DownLoadListView callbacks. A single request map holds pageNo, version and
 * is_android, plus label and keyWords when set, and every fetch sends it. Type 0 requests replace
 * the list through defaultRequestSuccess/Failed, and type 1 (load-more) requests append through
 * pullLoadSuccess/Failed. mInit makes the first fetch happen once: in initData when label is -1,
 * otherwise on the first userVisible. Tapping an item opens DownDetailActivity with its id, and
 * the item's child button opens BrowserActivity for each URL field that matches pattern.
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
import com.v594240366.ann.adapter.DownAllRvAdapter;
import com.v594240366.ann.entity.DownLoadListResult;
import com.v594240366.ann.mvp.activity.BrowserActivity;
import com.v594240366.ann.mvp.activity.DownDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.DownLoadPresenter;
import com.v594240366.ann.mvp.view.DownLoadListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * 全部下载资源列表 fragment
 */
public class DownAllFragment extends BaseRefreshFragment implements BaseQuickAdapter.OnItemClickListener,
        DownLoadListView, BaseQuickAdapter.OnItemChildClickListener {
    private DownLoadPresenter downLoadPresenter;
    /**
     * Holds -1 when no label argument was given; in that case the request map never gets a label
     * key.
     */
    private int label;
    private LoadingDialog loadingDialog;
    /**
     * Shared request parameters; the retry button resends it as it stands, so it keeps the last
     * pageNo and keyWords that were set.
     */
    private HashMap<String, String> map;
    private DownAllRvAdapter downAllRvAdapter;
    private ArrayList<DownLoadListResult.DataBean> downAllItemBeans;
    /**
     * Set once the first load request has gone out; userVisible fetches only while it is false,
     * and updateSearchData fetches only once it is true.
     */
    private boolean mInit = false;
    private Pattern pattern;

    public DownAllFragment() {
    }

    public static DownAllFragment newInstance(int label) {
        DownAllFragment fragment = new DownAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("label", label);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVar() {
        super.initVar();
        downLoadPresenter = new DownLoadPresenter();
        map = new HashMap<>();
        // The -1 default is what lets initData load at once for an unlabelled instance.
        label = getArguments().getInt("label", -1);
        pattern = Pattern.compile("((https|http|ftp|rtsp|mms)?:\\/\\/)[^\\s]+");
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // Attached here so the fetches in initData and userVisible can report back to this
        // fragment.
        downLoadPresenter.attachView(this);
        downAllItemBeans = new ArrayList<>();

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);

        downAllRvAdapter = new DownAllRvAdapter(R.layout.down_all_rv_item, downAllItemBeans);
        baseRv.setAdapter(downAllRvAdapter);
        downAllRvAdapter.bindToRecyclerView(baseRv);
    }

    @Override
    public void initData() {
        super.initData();
        // Labelled instances skip this and wait for userVisible, which also adds the label
        // parameter.
        if (label == -1) {
            loadingDialog.show();
            map.put("pageNo", String.valueOf(page));
            map.put("version", "2");
            map.put("is_android", "1");
            downLoadPresenter.fetchDownLoadListResult(this, 0, map);
            mInit = true;
        }
    }

    @Override
    public void userVisible() {
        super.userVisible();
        // Without this guard, every visibility change would show the dialog and reload page 1; for
        // label -1, initData has already set the flag.
        if (!mInit) {
            loadingDialog.show();
            map.put("pageNo", String.valueOf(page));
            map.put("label", String.valueOf(label));
            map.put("version", "2");
            map.put("is_android", "1");
            downLoadPresenter.fetchDownLoadListResult(this, 0, map);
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
        downAllRvAdapter.setOnItemClickListener(this);
        downAllRvAdapter.setOnItemChildClickListener(this);

        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {// 上拉加载更多
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When offline, the load-more is closed as failed after 500 ms and page is left
                // unchanged.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    baseRefresh.finishLoadMore(500, false, false);
                    return;
                }
                // page is raised before the request; pullLoadFailed and unknown statuses lower it
                // again so the same page is asked for next time.
                page++;
                map.put("pageNo", String.valueOf(page));
                downLoadPresenter.fetchDownLoadListResult(DownAllFragment.this, 1, map);
            }
        });
    }

    @OnClick({R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // When offline the retry does nothing, and the error view stays visible.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                loadingDialog.show();
                // Type 0 with the current map, so the result replaces the whole list using
                // whatever pageNo the map now holds.
                downLoadPresenter.fetchDownLoadListResult(this, 0, map);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Detached before the view is torn down.
        downLoadPresenter.detachView(this);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes downAllItemBeans, which is the same list the adapter shows.
        bundle.putInt("id", downAllItemBeans.get(position).getPu_id());
        ActivityUtil.startActivity(getActivity(), DownDetailActivity.class, bundle);
    }

    @Override
    public void defaultRequestSuccess(DownLoadListResult downLoadListResult) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);

        // The size is taken before clearing so the removal covers every old row; with 20 rows this
        // sends notifyItemRangeRemoved(0, 20).
        int positionStart = downAllItemBeans.size();
        downAllItemBeans.clear();
        downAllRvAdapter.notifyItemRangeRemoved(0, positionStart);

        // Status 1000 fills the list. Status 1002 shows the empty view. Any other status leaves
        // the list empty and changes neither state view.
        if (downLoadListResult.getStatus() == 1000) {
            downAllItemBeans.addAll(downLoadListResult.getData());
            downAllRvAdapter.notifyItemRangeInserted(0, downLoadListResult.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (downLoadListResult.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only an IOException shows the error/retry view; other failures just dismiss the dialog.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(DownLoadListResult downLoadListResult) {
        // New rows go after the old ones: with 20 rows and 10 new items, the insert starts at 20
        // with a count of 10.
        int positionStart = downAllItemBeans.size();
        if (downLoadListResult.getStatus() == 1000) {
            downAllItemBeans.addAll(downLoadListResult.getData());
            downAllRvAdapter.notifyItemRangeInserted(positionStart, downLoadListResult.getData().size());
            baseRefresh.finishLoadMore();
        } else if (downLoadListResult.getStatus() == 1002) {
            // Marks no more data, so load-more stops until updateSearchData resets it; page stays
            // incremented.
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Undo the increment from onLoadMore so the next attempt asks for the same page.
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.down_all_tv_pb:
                // The two URLs are checked on their own; if both match, two browser screens are
                // started one after the other.
                String pu_url = downAllItemBeans.get(position).getPu_url();
                String pu_url2 = downAllItemBeans.get(position).getPu_url2();
                if (!TextUtils.isEmpty(pu_url) && pattern.matcher(pu_url).matches()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", pu_url);
                    ActivityUtil.startActivity(getActivity(), BrowserActivity.class, bundle);
                }
                if (!TextUtils.isEmpty(pu_url2) && pattern.matcher(pu_url2).matches()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", pu_url2);
                    ActivityUtil.startActivity(getActivity(), BrowserActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 按关键字重新加载第一页
     * @param keyWords 关键字
     */
    public void updateSearchData(String keyWords) {
        // Clears the list, resets page to 1 and the no-more-data flag, so load-more works again
        // for the new search.
        int positionStart = downAllItemBeans.size();
        downAllItemBeans.clear();
        downAllRvAdapter.notifyItemRangeRemoved(0, positionStart);

        page = 1;
        baseRefresh.setNoMoreData(false);
        map.put("pageNo", String.valueOf(page));
        // An empty or null keyword removes the filter rather than sending an empty value.
        if (TextUtils.isEmpty(keyWords)) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", keyWords);
        }
        // Before the first load, only the map is updated, and the initial fetch in initData or
        // userVisible then carries keyWords.
        if (mInit) {
            downLoadPresenter.fetchDownLoadListResult(DownAllFragment.this, 0, map);
        }

    }

    /**
     * Shows the shared dialog; only the defaultRequest callbacks dismiss it, not the load-more
     * ones.
     */
    public void showDialog() {
        loadingDialog.show();
    }

}
