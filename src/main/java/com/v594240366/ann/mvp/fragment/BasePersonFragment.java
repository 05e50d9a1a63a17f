/*
 * Shows a paged list of posts for one user id and sort type, on top of the refresh-list base
 * fragment. newInstance stores both arguments, and initVar copies them into the shared request
 * map. initData or the first userVisible call sends that map to SquareHomePresenter, and load-more
 * then advances pageNo, rolling it back when a page fails. Row clicks open the image, share,
 * project, comment and delete flows, while votes and deletes come back through the
 * BasePersonListView callbacks, which patch the cached rows and the visible view holder. A
 * DeleteRecordEvent on EventBus clears the list and reloads page one.
 */
package com.v594240366.ann.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.SquarePersonRvAdapter;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SquareHomeResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.PolicyCommDetailActivity;
import com.v594240366.ann.mvp.activity.ProjectLibDetailActivity;
import com.v594240366.ann.mvp.activity.ShareActivity;
import com.v594240366.ann.mvp.dialog.DeleteMsgDialog;
import com.v594240366.ann.mvp.presenter.PolicyPresenter;
import com.v594240366.ann.mvp.presenter.SquareHomePresenter;
import com.v594240366.ann.mvp.view.BasePersonListView;
import com.v594240366.ann.section.SquarePersonMultiItem;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;
import com.v594240366.ann.mvp.activity.ImageBrowserActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the list view callbacks and the adapter's item, child and comment click listeners
 * itself, so the adapter and both presenters all call back into this one instance.
 */
public class BasePersonFragment extends BaseRefreshFragment implements BasePersonListView,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, SquarePersonRvAdapter.OnCommClickListener {

    /**
     * Set once the first list request has gone out, so that initData (for sort type "new") or the
     * first userVisible call fetches, and later visibility changes do not fetch again.
     */
    private boolean mInit = false;
    private String sortType;

    private int uId;

    private SquarePersonRvAdapter squarePersonRvAdapter;
    /**
     * Backing list handed to the adapter in initView; rows change by editing this list in place
     * and then notifying the adapter, so it must not be replaced afterwards.
     */
    private ArrayList<SquarePersonMultiItem> squarePersonMultiItems;

    /**
     * Loads list pages and deletes single posts; votes go through policyPresenter instead.
     */
    private SquareHomePresenter squareHomePresenter;
    private PolicyPresenter policyPresenter;

    /**
     * One dialog reused for every row; its delete listener is replaced on each delete click.
     */
    private DeleteMsgDialog deleteMsgDialog;
    /**
     * For the async callbacks, position holds the row of the last vote or delete request, and
     * likeType and view hold the last vote. Other clicks leave them alone.
     */
    private int position;

    private int likeType;
    private View view;

    /**
     * initVar reads these back under the same keys "sort_type" and "uId" without a null check on
     * the arguments, so the fragment needs to be created through here.
     */
    public static BasePersonFragment newInstance(String sort_type, int uId) {
        BasePersonFragment basePersonFragment = new BasePersonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sort_type", sort_type);
        bundle.putInt("uId", uId);
        basePersonFragment.setArguments(bundle);
        return basePersonFragment;
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initVar() {
        // super.initVar creates the map, so it must run before the puts below.
        super.initVar();
        squareHomePresenter = new SquareHomePresenter();
        policyPresenter = new PolicyPresenter();

        deleteMsgDialog = new DeleteMsgDialog(mContext);

        sortType = getArguments().getString("sort_type");

        uId = getArguments().getInt("uId");

        // The map is shared by every list request; afterwards only pageNo changes, e.g. "1" at
        // start and "2" after the first load-more.
        map.put("sort_type", sortType);
        map.put("pageNo", "" + page);
        map.put("u_id", "" + uId);
        map.put("pageSize", "10");
    }

    @Override
    public void initView() {

        // The base class sets a default LinearLayoutManager, which the vertical one below
        // replaces.
        super.initView();

        // Both presenters report back through this fragment as BasePersonListView; detached again
        // in onDestroyView.
        squareHomePresenter.attachView(this);
        policyPresenter.attachView(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        baseRv.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);
        squarePersonMultiItems = new ArrayList<>();
        squarePersonRvAdapter = new SquarePersonRvAdapter(squarePersonMultiItems);
        baseRv.setAdapter(squarePersonRvAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Only the "new" sort fetches as soon as data init runs; any other sort, or a missing one,
        // waits for userVisible, and the isEmpty check keeps equals off a null value.
        if (!TextUtils.isEmpty(sortType) && sortType.equals("new")) {
            // The first argument is 0 for first-page loads (also on retry and after a delete
            // event) and 1 only from load-more.
            squareHomePresenter.fetchSquareHomeResult(0, map);
            mInit = true;
        }
    }

    @Override
    public void userVisible() {
        super.userVisible();
        // Fetches on the first visibility when initData did not, e.g. for a sort other than "new".
        if (!mInit) {
            squareHomePresenter.fetchSquareHomeResult(0, map);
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
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
        //上拉加载
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //无网络，加载失败
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    // Fails the load-more after 500 ms without touching page, so the next pull
                    // asks for the same page.
                    baseRefresh.finishLoadMore(500, false, false);
                    return;
                }
                // Page advances before the request; pullLoadSuccess or pullLoadFailed rolls it
                // back if the load fails, e.g. 2 goes to 3 and back to 2.
                page++;
                map.put("pageNo", "" + page);
                squareHomePresenter.fetchSquareHomeResult(1, map);
            }
        });

        //item子条目点击事件
        squarePersonRvAdapter.setOnItemChildClickListener(this);
        //itme条目点击事件
        squarePersonRvAdapter.setOnItemClickListener(this);

        squarePersonRvAdapter.setOnCommClickListener(this);

        //禁止下拉刷新
        baseRefresh.setEnableRefresh(false);
        // Pull-to-refresh, enabled by the base class, is turned off, so new data arrives only
        // through load-more, retry or the delete event.
        baseRefresh.setEnableLoadMore(true);
    }

    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        // Retry resets to page 1 and reloads as a first-page request; with no network it returns
        // and sends nothing.
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                //重新请求数据
                page = 1;
                map.put("pageNo", String.valueOf(page));
                squareHomePresenter.fetchSquareHomeResult(0, map);
                break;
        }
    }

    /**
     * item子项目点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Position and view are saved for the async callbacks only by the vote clicks (position
        // also by a confirmed delete).
        switch (view.getId()) {
            //查看图片
            case R.id.policy_iv_operate_bitmap:
                ArrayList<String> list = new ArrayList<>();
                // Only the row's first image is passed, and the browser opens at index 0.
                list.add(squarePersonMultiItems.get(position).getDataBean().getImage().get(0).getImage());
                Intent intent = new Intent(getActivity(), ImageBrowserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("point", 0);
                bundle.putStringArrayList("list", list);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;
            //点赞
            case R.id.policy_ll_up:
                if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                    return;
                }
                HashMap<String, String> mapUp = new HashMap<>();
                // The request carries the row's user_id and post id, with like_type 1 for an up
                // vote.
                mapUp.put("user_id", "" + squarePersonMultiItems.get(position).getDataBean().getUser_id());
                mapUp.put("id", "" + squarePersonMultiItems.get(position).getDataBean().getId());
                mapUp.put("like_type", "1");
                likeType = 1;
                this.position = position;
                this.view = view;
                // The button stays disabled until fetchUpAndDownResult or fetchUpAndDownFailed
                // enables it again, which blocks a second vote on it while one is pending.
                view.setEnabled(false);
                policyPresenter.fetchUpAndDownResult(this, mapUp);
                break;
            //踩
            case R.id.policy_ll_down:
                if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                    return;
                }
                // Same request as the up vote but with like_type -1.
                HashMap<String, String> mapDown = new HashMap<>();
                mapDown.put("user_id", "" + squarePersonMultiItems.get(position).getDataBean().getUser_id());
                mapDown.put("id", "" + squarePersonMultiItems.get(position).getDataBean().getId());
                mapDown.put("like_type", "-1");
                likeType = -1;
                this.position = position;
                this.view = view;
                this.view.setEnabled(false);
                policyPresenter.fetchUpAndDownResult(this, mapDown);
                break;
            //分享欧按钮
            case R.id.policy_ll_share:
                Bundle bundle2 = new Bundle();
                bundle2.putString("layoutType", "policy");
                // ShareActivity gets the layout type "policy" and the post id.
                bundle2.putInt("id", squarePersonMultiItems.get(position).getDataBean().getId());
                ActivityUtil.startActivity(getActivity(), ShareActivity.class, bundle2);
                break;
            case R.id.tv_iv_det:
                // The listener is set again on every delete click, so a confirm acts on the row of
                // the last delete click, captured from this call's position.
                deleteMsgDialog.show();
                deleteMsgDialog.setOnDeleteListener(new DeleteMsgDialog.OnDeleteListener() {
                    @Override
                    public void deleteListener() {
                        BasePersonFragment.this.position = position;
                        int id = squarePersonMultiItems.get(position).getDataBean().getId();
                        int platform_type = squarePersonMultiItems.get(position).getDataBean().getPlatform_type();
                        squareHomePresenter.fetchDeleteSingleOrder(id, platform_type);
                    }
                });
                break;

            case R.id.square_person_rl_content:
                Bundle bundle3 = new Bundle();
                // Opens the project detail with the row's order_info pl_id, not the post id that
                // the other actions use.
                bundle3.putInt("id", squarePersonMultiItems.get(position).getDataBean().getOrder_info().getPl_id());
                ActivityUtil.startActivity(getActivity(), ProjectLibDetailActivity.class, bundle3);
                break;
        }

    }

    /**
     * 点击评论按钮
     *
     * @param position
     */
    @Override
    public void onCommClickListener(int position) {
        // Opens comment detail with the post id and its author's user_id, the same extras as
        // onItemClick.
        int id = squarePersonMultiItems.get(position).getDataBean().getId();
        int authorId = squarePersonMultiItems.get(position).getDataBean().getUser_id();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("user_id", authorId);
        ActivityUtil.startActivity(getActivity(), PolicyCommDetailActivity.class, bundle);
    }

    /**
     * itme条目点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping anywhere on a row opens the same comment detail screen as the comment button.
        int id = squarePersonMultiItems.get(position).getDataBean().getId();
        int authorId = squarePersonMultiItems.get(position).getDataBean().getUser_id();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("user_id", authorId);
        ActivityUtil.startActivity(getActivity(), PolicyCommDetailActivity.class, bundle);
    }

    @Override
    public void defaultRequestSuccess(SquareHomeResult result) {
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // Replaces the whole list: old rows are cleared and their removal notified before the new
        // page is added, so a status other than 1000 leaves the list empty.
        int oldSize = squarePersonMultiItems.size();
        squarePersonMultiItems.clear();
        squarePersonRvAdapter.notifyItemRangeRemoved(0, oldSize);
        // Status 1000 adds one row per item, typed by its DataBean type for the multi-item
        // adapter; status 1002 shows the empty layout; any other status only leaves the list
        // cleared.
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SquareHomeResult.DataBean dataBean = result.getData().get(i);
                SquarePersonMultiItem squarePersonMultiItem = new SquarePersonMultiItem(dataBean.getType());
                squarePersonMultiItem.setDataBean(dataBean);
                squarePersonMultiItems.add(squarePersonMultiItem);
            }
            squarePersonRvAdapter.notifyDataSetChanged();
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (result.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(SquareHomeResult result) {
        // Appends to the existing rows; on 1002 load-more finishes as successful and marked as
        // having no more data, and any other status undoes the page increment.
        if (result.getStatus() == 1000) {
            for (int i = 0; i < result.getData().size(); i++) {
                SquareHomeResult.DataBean dataBean = result.getData().get(i);
                SquarePersonMultiItem squarePersonMultiItem = new SquarePersonMultiItem(dataBean.getType());
                squarePersonMultiItem.setDataBean(dataBean);
                squarePersonMultiItems.add(squarePersonMultiItem);
            }
            squarePersonRvAdapter.notifyDataSetChanged();
            baseRefresh.finishLoadMore(true);
        } else if (result.getStatus() == 1002) {
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            page--;
            map.put("pageNo", "" + page);
            baseRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable e) {
        // Only an IOException shows the error layout with its retry button; other failures leave
        // the screen unchanged.
        if (e instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadFailed(Throwable e) {
        // Undoes the increment from onLoadMore, so the next pull asks for the same page again.
        page--;
        map.put("pageNo", "" + page);
        baseRefresh.finishLoadMore(false);
    }

    @Override
    public void fetchUpAndDownResult(UpDownResult result) {
        // view is the button disabled when the vote was sent.
        view.setEnabled(true);
        ToastUtil.showToast(result.getMessage());
        // Status -10 opens login after the message toast; only statuses 1 and 2 update the row.
        if (result.getStatus() == -10) {
            //没有登录，或者登录过期
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
        } else if (result.getStatus() == 1 || result.getStatus() == 2) {
            int likeStatus = result.getData().getLike_status();
            int like = result.getData().getLike();
            int hasPraise = squarePersonMultiItems.get(position).getDataBean().getHas_praise();
            int upLike = squarePersonMultiItems.get(position).getDataBean().getUp_like();
            int downLike = squarePersonMultiItems.get(position).getDataBean().getDown_like();
            // Adjusts the cached counts by the previous has_praise and the vote sent; e.g.
            // has_praise 1, up_like 5 and down_like 2 with a down vote give up_like 4, down_like 3
            // and has_praise -1, while repeating the same vote as before returns has_praise to 0.
            switch (hasPraise) {
                //之前是踩
                case -1:
                    if (likeType == 1) {
                        squarePersonMultiItems.get(position).getDataBean().setUp_like(upLike + 1);
                        squarePersonMultiItems.get(position).getDataBean().setHas_praise(1);
                        squarePersonMultiItems.get(position).getDataBean().setDown_like(downLike - 1);
                    } else if (likeType == -1) {
                        squarePersonMultiItems.get(position).getDataBean().setDown_like(downLike - 1);
                        squarePersonMultiItems.get(position).getDataBean().setHas_praise(0);
                    }
                    break;
                //之前无操作
                case 0:
                    if (likeType == 1) {
                        squarePersonMultiItems.get(position).getDataBean().setUp_like(upLike + 1);
                        squarePersonMultiItems.get(position).getDataBean().setHas_praise(1);
                    } else if (likeType == -1) {
                        squarePersonMultiItems.get(position).getDataBean().setDown_like(downLike + 1);
                        squarePersonMultiItems.get(position).getDataBean().setHas_praise(-1);
                    }
                    break;
                //之前是赞
                case 1:
                    if (likeType == 1) {
                        squarePersonMultiItems.get(position).getDataBean().setUp_like(upLike - 1);
                        squarePersonMultiItems.get(position).getDataBean().setHas_praise(0);
                    } else if (likeType == -1) {
                        squarePersonMultiItems.get(position).getDataBean().setUp_like(upLike - 1);
                        squarePersonMultiItems.get(position).getDataBean().setDown_like(downLike + 1);
                        squarePersonMultiItems.get(position).getDataBean().setHas_praise(-1);
                    }
                    break;
            }
            // Only an on-screen holder is patched here: the total like from the response goes into
            // policy_tv_raise, and like_status picks which of the up and down icons is focused; an
            // off-screen row gets only the cached-count change above.
            RecyclerView.ViewHolder viewHolder = baseRv.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                if (!(viewHolder instanceof BaseViewHolder)) {
                    return;
                }
                BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
                baseViewHolder.setText(R.id.policy_tv_raise, "" + like);
                switch (likeStatus) {
                    case -1:
                        baseViewHolder.setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_focus).
                                setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                        break;
                    case 0:
                        baseViewHolder.setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal).
                                setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                        break;
                    case 1:
                        baseViewHolder.setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_focus).
                                setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal);
                        break;
                }
            }
        }
    }

    @Override
    public void fetchUpAndDownFailed(Throwable e) {
        // view is still null if no vote has been sent yet.
        if (view != null) {
            view.setEnabled(true);
        }
        ToastUtil.showToast("操作失败");
    }

    /**
     * 删除单个订单结果
     *
     * @param simpleItemResult
     */
    @Override
    public void fetchDeleteSingleOrderResult(SimpleItemResult simpleItemResult) {
        Log.e("qiandroid", "fetchDeleteSingleOrderResult" + GsonUtil.toJson(simpleItemResult));
        // Any other status leaves the list unchanged.
        if (simpleItemResult.getStatus() == 1000) {
            // Removes the row at the position saved when the delete was confirmed.
            squarePersonMultiItems.remove(position);
            squarePersonRvAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void fetchDeleteSingleOrderFailed(Throwable e) {
        Log.e("qiandroid", "fetchDeleteSingleOrderFailed" + e.toString());
    }

    @Override
    public void onDestroyView() {
        // Undoes the EventBus registration from initListener and the presenter attachments from
        // initView.
        EventBus.getDefault().unregister(this);
        policyPresenter.detachView(this);
        squareHomePresenter.detachView(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread because it edits the adapter; it resets to page 1 and reloads
     * as a first-page request, whose result fills the cleared list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteAllOrderEvent(EventBusBean.DeleteRecordEvent deleteRecordEvent) {
        int oldSize = squarePersonMultiItems.size();
        squarePersonMultiItems.clear();
        squarePersonRvAdapter.notifyItemRangeRemoved(0, oldSize);
        page = 1;
        map.put("pageNo", "" + page);
        squareHomePresenter.fetchSquareHomeResult(0, map);
    }
}
