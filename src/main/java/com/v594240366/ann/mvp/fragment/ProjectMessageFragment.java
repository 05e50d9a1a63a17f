/*
 * Lists news items for one project, chosen by the id given to newInstance, and fetches them page
 * by page through ProjectPresenter. The first page is requested the first time the fragment
 * becomes visible, and later pages on load-more. Every request uses the shared map, with only
 * pageNo rewritten, and each successful page is appended to the list the adapter shares. Tapping
 * an item opens ProjectNewsDetailActivity with that item's type and id. The presenter is attached
 * in initView and detached in onDestroyView, so requests belong between those two calls.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.ProjectMessageRvAdapter;
import com.v594240366.ann.entity.ProjectDetailNewsResult;
import com.v594240366.ann.mvp.activity.ProjectNewsDetailActivity;
import com.v594240366.ann.mvp.presenter.ProjectPresenter;
import com.v594240366.ann.mvp.view.ProjectDetailNewsView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

public class ProjectMessageFragment extends BaseRefreshFragment implements ProjectDetailNewsView, BaseQuickAdapter.OnItemClickListener {

    private int id;
    /**
     * True once the first-page request has been sent, so coming back to the fragment does not
     * reload. A failed first request sets it back to false, so the next time the fragment becomes
     * visible it retries.
     */
    private boolean mInit = false;

    private ProjectMessageRvAdapter messageRvAdapter;

    private ArrayList<ProjectDetailNewsResult.DataBean> projectMessageItemBeans;

    private ProjectPresenter projectPresenter;

    public static ProjectMessageFragment newInstance(int ids) {
        ProjectMessageFragment projectMessageFragment = new ProjectMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", ids);
        projectMessageFragment.setArguments(bundle);
        return projectMessageFragment;
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initVar() {
        super.initVar();
        // Requires arguments holding "id", as newInstance sets them.
        id = getArguments().getInt("id");
        projectPresenter = new ProjectPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        projectPresenter.attachView(this);

        projectMessageItemBeans = new ArrayList<>();

        messageRvAdapter = new ProjectMessageRvAdapter(R.layout.project_message_rv_item, projectMessageItemBeans);
        baseRv.setAdapter(messageRvAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(decoration);

        // Binding the adapter to the RecyclerView lets the later setEmptyView calls inflate their
        // layout into it.
        messageRvAdapter.bindToRecyclerView(baseRv);
    }

    @Override
    public void initData() {
        super.initData();
        // These entries stay in the map for every request; only pageNo changes per page, and each
        // page asks for 15 items.
        map.put("pageSize", "15");
        map.put("version", "1.0");
        map.put("pl_id", id + "");
    }

    @Override
    public void userVisible() {
        if (!mInit) {
            map.put("pageNo", String.valueOf(page));
            projectPresenter.fetchProjectDetailNewsResult(0, map);
            mInit = true;
        }

    }

    @Override
    public void userInVisible() {

    }

    @Override
    public void initListener() {
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request and is rolled back if the request fails.
                page++;
                map.put("pageNo", String.valueOf(page));
                projectPresenter.fetchProjectDetailNewsResult(1, map);
            }
        });

        messageRvAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onDestroyView() {
        projectPresenter.detachView(this);
        super.onDestroyView();
    }

    @Override
    public void defaultRequestSuccess(ProjectDetailNewsResult response) {
        // Only status 1000 appends the page. The empty layout is set in every case, and the
        // adapter shows it only while the list has no items.
        if (response.getStatus() == 1000) {
            projectMessageItemBeans.addAll(response.getData());
            messageRvAdapter.notifyDataSetChanged();
        }
        messageRvAdapter.setEmptyView(R.layout.message_display_no_data);
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        mInit = false;
        messageRvAdapter.setEmptyView(R.layout.message_display_no_data);
    }

    @Override
    public void pullLoadSuccess(ProjectDetailNewsResult response) {
        // Status 1000 appends and ends loading. Status 1002 ends loading at once with no-more-data
        // set, so the footer stops offering more. Any other status ends loading as failed and
        // leaves page where it is.
        if (response.getStatus() == 1000) {
            projectMessageItemBeans.addAll(response.getData());
            messageRvAdapter.notifyDataSetChanged();
            baseRefresh.finishLoadMore();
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
        // Rolls back the page advanced in the load-more listener, so the next attempt asks for the
        // same page again.
        page--;
        baseRefresh.finishLoadMore(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", projectMessageItemBeans.get(position).getType());
        bundle.putInt("id", projectMessageItemBeans.get(position).getJsn_id());
        ActivityUtil.startActivity(mContext, ProjectNewsDetailActivity.class, bundle);
    }

}
