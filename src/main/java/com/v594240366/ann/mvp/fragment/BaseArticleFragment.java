/*
 * Shows a paged, searchable list of article items and opens a detail screen when one is tapped.
 * newInstance stores a string map of request parameters in the arguments. initVar merges that map
 * into the inherited map and removes the "type" entry, and every request then reads the inherited
 * page counter and map. Initial loads, retries and searches pass 0 to ArticlePresenter and
 * load-more passes 1. The defaultRequest callbacks replace the whole list, while the pullLoad
 * callbacks append to it and roll page back when a load fails. mInit limits the first load to one
 * request: it is sent from initData for type "all", and from userVisible otherwise.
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
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.ArticleVideoRvAdapter;
import com.v594240366.ann.entity.ArticleListResult;
import com.v594240366.ann.mvp.activity.ArticleDetailActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.ArticlePresenter;
import com.v594240366.ann.mvp.view.ArticleListView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class BaseArticleFragment extends BaseRefreshFragment implements ArticleListView, BaseQuickAdapter.OnItemClickListener {
    private ArticlePresenter articlePresenter;
    private ArticleVideoRvAdapter articleVideoRvAdapter;
    private ArrayList<ArticleListResult.DataBean> articleVideoItemBeans;
    private LoadingDialog loadingDialog;
    private String type;
    /**
     * Becomes true once the first page request is sent. userVisible then stops fetching, and
     * updateSearchData may send its own request.
     */
    private boolean mInit = false;

    /**
     * The map is stored as a Serializable under "map" for initVar to read back. If it has no
     * "type" entry, or one other than "all", the first load waits for userVisible.
     */
    public static BaseArticleFragment newInstance(HashMap<String, String> map) {
        BaseArticleFragment baseArticleFragment = new BaseArticleFragment();
        Bundle args = new Bundle();
        args.putSerializable("map", map);
        baseArticleFragment.setArguments(args);
        return baseArticleFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initVar() {
        super.initVar();
        articlePresenter = new ArticlePresenter();
        // Merges the entries into the inherited map instead of replacing it. The cast relies on
        // the arguments having been built by newInstance.
        map.putAll((HashMap<String, String>) getArguments().getSerializable("map"));
        // Removing "type" keeps it out of the parameters sent with each request, while the field
        // keeps it for the check in initData.
        type = map.remove("type");
        loadingDialog = new LoadingDialog(mContext);
    }


    @Override
    public void initView() {
        super.initView();
        // The presenter keeps this view until onDestroyView detaches it.
        articlePresenter.attachView(this);
        articleVideoItemBeans = new ArrayList<>();
        // The adapter shows articleVideoItemBeans itself, so every later change to that list below
        // is followed by a matching notify call.
        articleVideoRvAdapter = new ArticleVideoRvAdapter(R.layout.article_video_rv_item, articleVideoItemBeans);
        baseRv.setAdapter(articleVideoRvAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        super.initData();

        // The isEmpty test also covers a null type. Only the "all" instance loads at once; the
        // others wait for userVisible.
        if (!TextUtils.isEmpty(type) && type.equals("all")) {
            loadingDialog.show();
            map.put("pageNo", String.valueOf(page));
            articlePresenter.fetchArticleListResult(this, 0, map);
            mInit = true;
        }
    }

    @Override
    public void userInVisible() {

    }

    @Override
    public void userVisible() {
        // Runs on each visibility change but fetches only before the first load. The "all"
        // instance already set mInit in initData, so here it does nothing.
        if (!mInit) {
            loadingDialog.show();
            map.put("pageNo", String.valueOf(page));
            articlePresenter.fetchArticleListResult(this, 0, map);
            mInit = true;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        articleVideoRvAdapter.setOnItemClickListener(this);
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When offline, load-more is ended as failed after a 500 ms delay, and page is
                // left untouched.
                if (NetWorkUtil.isNetworkAvailable(mContext)) {
                    // page is advanced before the request so that pageNo carries the next page.
                    // pullLoadSuccess and pullLoadFailed undo this on failure, for example 3 to 4
                    // and back to 3.
                    page++;
                    map.put("pageNo", page + "");
                    articlePresenter.fetchArticleListResult(BaseArticleFragment.this, 1, map);
                } else {
                    baseRefresh.finishLoadMore(500, false, false);
                }
            }
        });
    }


    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                if (NetWorkUtil.isNetworkAvailable(mContext)) {
                    loadingDialog.show();
                    // The retry resends map as it stands, including whatever pageNo was last
                    // written into it.
                    articlePresenter.fetchArticleListResult(this, 0, map);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the same list the adapter displays. work_id is passed as "id" and
        // work_type as "type".
        bundle.putInt("id", articleVideoItemBeans.get(position).getWork_id());
        bundle.putInt("type", articleVideoItemBeans.get(position).getWork_type());
        ActivityUtil.startActivity(getActivity(), ArticleDetailActivity.class, bundle);
    }

    @Override
    public void defaultRequestSuccess(ArticleListResult result) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // The size is read before clear so that the removal notice covers every old row. For
        // example, 20 rows are removed from position 0, then the new page is inserted from 0.
        int size = articleVideoItemBeans.size();
        articleVideoItemBeans.clear();
        articleVideoRvAdapter.notifyItemRangeRemoved(0, size);
        // Status 1000 fills the list and hides the empty view, and 1002 shows the empty view. Any
        // other status leaves the list cleared and the empty view unchanged.
        if (result.getStatus() == 1000) {
            articleVideoItemBeans.addAll(result.getData());
            articleVideoRvAdapter.notifyItemRangeInserted(0, result.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (result.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable e) {
        loadingDialog.dismiss();
        // Only an IOException shows the error view, whose retry button is handled by
        // onViewClicked. Other errors just close the dialog.
        if (e instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(ArticleListResult result) {
        if (result.getStatus() == 1000) {
            // New rows go after the existing ones: with 20 rows and 10 new items, the insert
            // notice covers positions 20 to 29.
            int size = articleVideoItemBeans.size();
            articleVideoItemBeans.addAll(result.getData());
            articleVideoRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            baseRefresh.finishLoadMore();
        } else if (result.getStatus() == 1002) {
            // Ends load-more at once, marked successful with no more data, which blocks further
            // load-more until updateSearchData calls setNoMoreData(false).
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Any other status undoes the page++ from onLoadMore, so a later load-more asks for
            // the same page again.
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
        // Detaches before the base class tears the view down, so presenter callbacks no longer
        // reach this fragment.
        articlePresenter.detachView(this);
        super.onDestroyView();
    }

    /**
     * Empties the list, resets to page 1, clears the no-more-data flag, and sets or removes
     * "keyWords". Before the first load no request is sent here, and the first userVisible load
     * then uses the updated map.
     */
    public void updateSearchData(String keyWord) {
        int size = articleVideoItemBeans.size();
        articleVideoItemBeans.clear();
        articleVideoRvAdapter.notifyItemRangeRemoved(0, size);
        page = 1;
        baseRefresh.setNoMoreData(false);
        map.put("pageNo", String.valueOf(page));
        if (TextUtils.isEmpty(keyWord)) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", keyWord);
        }
        if (mInit) {
            articlePresenter.fetchArticleListResult(this, 0, map);
        }
    }

    /**
     * updateSearchData does not show the dialog itself; this lets callers show it.
     */
    public void showDialog() {
        loadingDialog.show();
    }
}
