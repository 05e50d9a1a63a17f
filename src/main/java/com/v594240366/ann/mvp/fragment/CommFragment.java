/*
 * Shows a paged list of replies for the item whose id is passed to newInstance, with up and down
 * votes on each row and posting of new comments. initData asks PolicyPresenter for page 1 in mode
 * 0, and the load-more listener asks for later pages in mode 1. defaultRequestSuccess replaces the
 * list and pullLoadSuccess appends to it. A vote click stores the row and view, and
 * fetchUpAndDownResult then adjusts that row's counts and icons. A comment posted elsewhere
 * arrives as an EventBus event and is sent through the presenter; on success the list reloads from
 * page 1.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.PolicyDetailCommRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.PolicyCommentReplyResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.SquareHomeActivity;
import com.v594240366.ann.mvp.presenter.PolicyPresenter;
import com.v594240366.ann.mvp.view.CommListView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommFragment extends BaseFragment implements CommListView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.base_rv)
    protected RecyclerView baseRv;
    @BindView(R.id.base_refresh)
    protected SmartRefreshLayout baseRefresh;
    @BindView(R.id.loading_state_ll_empty)
    protected RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.loading_error_tv_retry)
    protected TextView loadingErrorTvRetry;
    @BindView(R.id.loading_state_ll_error)
    protected RelativeLayout loadingStateLlError;
    private PolicyDetailCommRvAdapter policyDetailCommRvAdapter;
    /**
     * Request parameters shared by every page load. id and pageSize stay fixed, and pageNo follows
     * page.
     */
    protected HashMap<String, String> map;
    /**
     * Number of the last page requested. It is raised before a load-more and lowered again if that
     * load fails.
     */
    protected int page = 1;

    private int id;
    private ArrayList<PolicyCommentReplyResult.DataBean> commentReplys;
    private PolicyPresenter policyPresenter;
    /**
     * The view, row and direction of the vote in flight, read back by fetchUpAndDownResult and
     * fetchUpAndDownFailed.
     */
    private View view;
    private int position;
    private int likeType;


    public static CommFragment newInstance(int id) {

        CommFragment fragment = new CommFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVar() {
        map = new HashMap<String, String>();
        id = getArguments().getInt("id");
        policyPresenter = new PolicyPresenter();
    }

    @Override
    public void initView() {
        policyPresenter.attachView(this);
        // Registered here and unregistered in onDestroyView. greenrobot EventBus throws if the
        // same subscriber registers twice, so the pair must stay balanced when the view is
        // recreated.
        EventBus.getDefault().register(this);
        //设置recyclerView的信息
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(mContext, RecyclerView
                .VERTICAL, false);
        manager.setScrollEnabled(false);
        baseRv.setLayoutManager(manager);
        //添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration
                .VERTICAL);
        divider.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(divider);

        // The adapter holds this same list, so a change to commentReplys followed by a notify call
        // updates the rows.
        commentReplys = new ArrayList<>();
        policyDetailCommRvAdapter = new PolicyDetailCommRvAdapter(R.layout
                .policy_comm_detail_item, commentReplys);
        baseRv.setAdapter(policyDetailCommRvAdapter);
    }

    @Override
    public void initData() {
        // First load: page 1 with 20 replies in mode 0, the same mode used for the reload after a
        // post.
        map.put("id", id + "");
        map.put("pageNo", page + "");
        map.put("pageSize", 20 + "");
        policyPresenter.fetchPolicyCommentReplyResult(0, map);
    }

    @Override
    public void initListener() {
        // Pull-to-refresh is off; new data comes only from load-more and from the reload after a
        // post.
        baseRefresh.setEnableRefresh(false);
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // When offline, the load ends as failed without touching page, so the next attempt
                // asks for the same page.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    baseRefresh.finishLoadMore(false);
                    return;
                }
                // For example, after page 2 this asks for page 3 in mode 1; pullLoadFailed undoes
                // the increment.
                page++;
                map.put("pageNo", page + "");
                policyPresenter.fetchPolicyCommentReplyResult(1, map);
            }
        });
        //设置适配器的监听
        policyDetailCommRvAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comm;
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the vote clicks keep the clicked view and row for the response handler, so only one
        // vote request is tracked at a time. The button stays disabled until fetchUpAndDownResult
        // or fetchUpAndDownFailed runs.
        switch (view.getId()) {
            case R.id.policy_iv_up:
                // When offline, the click is ignored and the button stays enabled.
                if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                    return;
                }
                HashMap<String, String> map1 = new HashMap<>();
                // The request carries the row's user_id and id, with like_type 1 for up or -1 for
                // down.
                map1.put("user_id", commentReplys.get(position).getUser_id() + "");
                map1.put("id", commentReplys.get(position).getId() + "");
                map1.put("like_type", 1 + "");
                likeType = 1;
                this.view = view;
                this.position = position;
                this.view.setEnabled(false);
                policyPresenter.fetchUpAndDownResult(this, map1);
                break;
            case R.id.policy_iv_down:
                if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                    return;
                }
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("user_id", commentReplys.get(position).getUser_id() + "");
                map2.put("id", commentReplys.get(position).getId() + "");
                map2.put("like_type", -1 + "");
                likeType = -1;
                this.view = view;
                this.position = position;
                this.view.setEnabled(false);
                policyPresenter.fetchUpAndDownResult(this, map2);
                break;

            case R.id.policy_iv_avatar:
                Bundle bundle = new Bundle();
                // The avatar opens the home screen of that reply's author by user id.
                bundle.putInt("u_id", commentReplys.get(position).getUser_id());
                ActivityUtil.startActivity(getActivity(), SquareHomeActivity.class, bundle);
                break;
        }
    }

    @Override
    public void fetchUpAndDownResult(UpDownResult upDownResult) {
        // Re-enabled first so the button works again whatever the status is.
        view.setEnabled(true);
        Log.e("qiandroid", GsonUtil.toJson(upDownResult));
        ToastUtil.showToast(upDownResult.getMessage());
        // -10 means not logged in and opens login. Only 1 and 2 change the row; any other status
        // just shows the message.
        if (upDownResult.getStatus() == -10) {
            //未登录
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
        } else if (upDownResult.getStatus() == 1 || upDownResult.getStatus() == 2) {
            int likeStatus = upDownResult.getData().getLike_status();
            int like = upDownResult.getData().getLike();
            int hasPraise = commentReplys.get(position).getHas_praise();
            int upLike = commentReplys.get(position).getUp_like();
            int downLike = commentReplys.get(position).getDown_like();

            // The local counts move from the row's old has_praise to the clicked direction, and
            // clicking the active direction again cancels it. For example, has_praise 1 with
            // up_like 5 and down_like 2, followed by a down click, gives up_like 4, down_like 3
            // and has_praise -1.
            switch (hasPraise) {
                case 1:
                    //有赞
                    if (likeType == 1) {
                        //取消赞
                        commentReplys.get(position).setUp_like(upLike - 1);
                        commentReplys.get(position).setHas_praise(0);
                    } else if (likeType == -1) {
                        //倒赞
                        commentReplys.get(position).setUp_like(upLike - 1);
                        commentReplys.get(position).setDown_like(downLike + 1);
                        commentReplys.get(position).setHas_praise(-1);
                    }
                    break;
                case 0:
                    //空
                    if (likeType == 1) {
                        //点赞
                        commentReplys.get(position).setUp_like(upLike + 1);
                        commentReplys.get(position).setHas_praise(1);
                    } else if (likeType == -1) {
                        //倒赞
                        commentReplys.get(position).setDown_like(downLike + 1);
                        commentReplys.get(position).setHas_praise(-1);
                    }
                    break;
                case -1:
                    //倒赞
                    if (likeType == 1) {
                        //点赞
                        commentReplys.get(position).setUp_like(upLike + 1);
                        commentReplys.get(position).setHas_praise(1);
                        commentReplys.get(position).setDown_like(downLike - 1);
                    } else if (likeType == -1) {
                        //取消赞
                        commentReplys.get(position).setDown_like(downLike - 1);
                        commentReplys.get(position).setHas_praise(0);
                    }
                    break;
            }

            // The visible row is patched directly: its total text comes from the server's like
            // value and its icons from like_status, not from the local counts. If the row is off
            // screen, holder is null and only the list data changes.
            RecyclerView.ViewHolder holder = baseRv.findViewHolderForAdapterPosition
                    (position);
            if (holder != null && holder instanceof BaseViewHolder) {
                BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
                baseViewHolder.setText(R.id.policy_tv_raise, like + "");
                switch (likeStatus) {
                    case 1:
                        //有赞
                        baseViewHolder.setImageResource(R.id.policy_iv_up,
                                R.mipmap.policy_iv_up_focus).setImageResource(R.id
                                .policy_iv_down, R.mipmap.policy_iv_down_normal);
                        break;
                    case 0:
                        //无态度
                        baseViewHolder.setImageResource(R.id.policy_iv_up,
                                R.mipmap.policy_iv_up_normal).setImageResource(R.id
                                .policy_iv_down, R.mipmap.policy_iv_down_normal);
                        break;
                    case -1:
                        //有踩
                        baseViewHolder.setImageResource(R.id.policy_iv_down,
                                R.mipmap.policy_iv_down_focus).setImageResource(R.id
                                .policy_iv_up, R.mipmap.policy_iv_up_normal);
                        break;
                }
            }
        }
    }

    @Override
    public void fetchUpAndDownFailed(Throwable throwable) {
        // This is the only re-enable on failure for the button that was disabled at click time.
        view.setEnabled(true);
        ToastUtil.showToast("操作失败");
    }

    @Override
    public void defaultRequestSuccess(PolicyCommentReplyResult policyCommentReplyResult) {
        // size is taken before clear so the removal notice covers all old rows. On a status other
        // than 1, the list stays empty and the empty view is left as it was. An answer hides the
        // error view that a failed first page showed.
        loadingStateLlError.setVisibility(View.INVISIBLE);
        int size = commentReplys.size();
        commentReplys.clear();
        policyDetailCommRvAdapter.notifyItemRangeRemoved(0, size);
        if (policyCommentReplyResult.getStatus() == 1) {
            commentReplys.addAll(policyCommentReplyResult.getData());
            policyDetailCommRvAdapter.notifyDataSetChanged();
            if (policyCommentReplyResult.getData().size() == 0) {
                loadingStateLlEmpty.setVisibility(View.VISIBLE);
            } else {
                loadingStateLlEmpty.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        // Only the error view changes; rows already shown stay in place.
        loadingStateLlError.setVisibility(View.VISIBLE);
    }

    @Override
    public void pullLoadSuccess(PolicyCommentReplyResult policyCommentReplyResult) {
        // Status 1 appends the page and ends the load as a success. Any other status ends the load
        // as failed and leaves page as raised.
        if (policyCommentReplyResult.getStatus() == 1) {
            commentReplys.addAll(policyCommentReplyResult.getData());
            policyDetailCommRvAdapter.notifyDataSetChanged();
            baseRefresh.finishLoadMore(true);
        } else {
            baseRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        // Steps page back. For example, a failed page 3 returns page to 2, so the next load-more
        // asks for page 3 again.
        page--;
        map.put("pageNo", page + "");
        baseRefresh.finishLoadMore(false);
    }

    @Override
    public void onDestroyView() {
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
        policyPresenter.detachView(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread, and the event's map is sent as it is to post the comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postComm(EventBusBean.PostCommEvent postCommEvent) {
        Log.e("qiandroid", "postCommSuccess");
        policyPresenter.fetchPostMessageResult(this, postCommEvent.getHashMap());
    }

    @Override
    public void fetchPostMessageResult(SimpleItemResult simpleItemResult) {
        if (simpleItemResult.getStatus() == 1) {
            //成功，刷新消息
            //请求第一页的数据
            map.put("id", id + "");
            // Reset to page 1 so the reload replaces the whole list in mode 0, and a later
            // load-more continues from page 2.
            page = 1;
            map.put("pageNo", page + "");
            map.put("pageSize", 20 + "");
            policyPresenter.fetchPolicyCommentReplyResult(0, map);
        } else if (simpleItemResult.getStatus() == -1) {
            ToastUtil.showToast("评论失败");
        } else if (simpleItemResult.getStatus() == -10) {
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @Override
    public void fetchPostMessageFailed(Throwable throwable) {
        ToastUtil.showToast("评论失败");
    }


}
