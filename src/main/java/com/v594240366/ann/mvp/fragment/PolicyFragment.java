/*
 * Shows a paged list of policy posts in a RecyclerView and sends taps on each row to profile,
 * image, reward, detail, share and linked-project screens, or to like/dislike requests. initVar
 * creates the presenter and loading dialog, initView attaches the presenter and binds the adapter
 * to policyListResults, and initData asks for the first page of 20; results come back through the
 * PolicyListView callbacks, which rebuild or extend that shared list. The inherited page counter
 * and request map carry paging and the keyword filter across first loads, load-more, retry, search
 * and EventBus-triggered reloads. likeType, position and view hold one pending vote until its
 * result arrives. initView uses the presenter from initVar and initListener uses the adapter from
 * initView, so those three must run in that order.
 */
package com.v594240366.ann.mvp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.PolicyRvAdapter;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.PolicyListResult;
import com.v594240366.ann.entity.UpDownResult;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.PolicyCommDetailActivity;
import com.v594240366.ann.mvp.activity.ProjectLibDetailActivity;
import com.v594240366.ann.mvp.activity.RewardActivity;
import com.v594240366.ann.mvp.activity.ShareActivity;
import com.v594240366.ann.mvp.activity.SquareHomeActivity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.PolicyPresenter;
import com.v594240366.ann.mvp.view.PolicyListView;
import com.v594240366.ann.section.PolicyMultiItem;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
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

//政策的fragment
public class PolicyFragment extends BaseRefreshFragment implements
        BaseQuickAdapter.OnItemChildClickListener, PolicyListView, PolicyRvAdapter.OnCommClickListener {

    /**
     * Same list instance the adapter was built with; every callback edits it in place and then
     * notifies the adapter, so replacing it would leave the adapter showing the old list.
     */
    private ArrayList<PolicyMultiItem> policyListResults;
    private PolicyRvAdapter policyRvAdapter;
    private PolicyPresenter policyPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Direction of the pending vote, 1 for up and -1 for down; fetchUpAndDownResult reads it to
     * choose how the local counts change.
     */
    private int likeType;
    /**
     * Adapter position of the row whose vote is in flight; a later vote tap overwrites it before
     * the earlier result returns.
     */
    private int position;
    /**
     * The tapped vote view, disabled while its request runs and re-enabled by both vote result
     * callbacks.
     */
    private View view;
    public static PolicyFragment newInstance() {
        return new PolicyFragment();
    }
    @Override
    public int getLayoutId() {
        // Uses the base class layout unchanged, which supplies baseRv, baseRefresh and the loading
        // and error state views used here.
        return super.getLayoutId();

    }

    @Override
    protected void initVar() {
        super.initVar();
        // Created here rather than in initView because initView attaches it before anything else
        // touches it.
        policyPresenter = new PolicyPresenter();
        loadingDialog = new LoadingDialog(mContext);

    }

    @Override
    public void initView() {
        super.initView();
        // Attached before any fetch so the presenter's callbacks reach this fragment.
        policyPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        baseRv.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);
        ((SimpleItemAnimator) baseRv.getItemAnimator()).setSupportsChangeAnimations(false);//去掉闪动的动画
        policyListResults = new ArrayList<>();
        // The adapter shares policyListResults, so later additions and clears only need a notify
        // call.
        policyRvAdapter = new PolicyRvAdapter(policyListResults);
        baseRv.setAdapter(policyRvAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Dismissed by defaultRequestSuccess or defaultRequestFailed.
        loadingDialog.show();
        map.put("pageNo", "" + page);
        map.put("pageSize", "20");
        Log.e("qiandroid","fetchPolicyListResult");
        // The first argument 0 is the one used for every full reload in this class (first load,
        // retry, search, events); only load-more passes 1.
        policyPresenter.fetchPolicyListResult(0, map);
    }

    @Override
    public void userVisible() {
        super.userVisible();

    }

    @Override
    public void userInVisible() {
        super.userInVisible();

    }

    @Override
    public void initListener() {
        super.initListener();
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so initListener must not run again without onDestroyView in between.
        EventBus.getDefault().register(this);
        policyRvAdapter.setOnItemChildClickListener(this);
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载
                // Offline, the footer closes as failed and the page number is left alone, so the
                // next pull asks for the same page.
                if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                    baseRefresh.finishLoadMore(false);
                    return;
                }
                // The page advances before the request, and a failed load-more rolls it back.
                page++;
                map.put("pageNo", "" + page);
                // Example: with page at 1, the first pull sends pageNo "2" and keeps any keyWords
                // already in the map.
                policyPresenter.fetchPolicyListResult(1, map);
            }
        });
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                // Pull-down only closes the header as successful; no request is made, so the list
                // is not reloaded by this gesture.
                baseRefresh.finishRefresh(true);
            }
        });
        //点击调转详情
        policyRvAdapter.setOnCommClickListener(this);
    }

    @OnClick({R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // Offline, the tap is ignored and the error view stays visible.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                loadingDialog.show();
                // Kept disabled until defaultRequestSuccess or defaultRequestFailed re-enables it,
                // so repeated taps cannot stack reload requests.
                loadingErrorTvRetry.setEnabled(false);
                // Only the page resets; a keyWords entry stays in the map, so retry repeats the
                // current search.
                page = 1;
                map.put("pageNo", String.valueOf(page));
                Log.e("qiandroid","loading_error_tv_retry");
                policyPresenter.fetchPolicyListResult(0, map);
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Position and view are saved for the async callback only by the like/dislike clicks.
        switch (view.getId()) {
            case R.id.policy_iv_avatar://头像
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                Bundle squareHomeBundle = new Bundle();
                // The adapter position indexes policyListResults directly, one row per list entry.
                squareHomeBundle.putInt("u_id", policyListResults.get(position).getDataBean().getUser_id());
                ActivityUtil.startActivity(getActivity(), SquareHomeActivity.class, squareHomeBundle);
                break;
            case R.id.policy_iv_operate_bitmap:
                ArrayList<String> list = new ArrayList<>();
                // Only the post's first image is passed, so the browser opens a one-item list at
                // index 0.
                list.add(policyListResults.get(position).getDataBean().getImage().get(0).getImage());//集合赋值
                Intent intent=new Intent(getActivity(), ImageBrowserActivity.class);
                Bundle b=new Bundle();
                b.putInt("point",0);
                b.putStringArrayList("list",list);
                intent.putExtras(b);
                // Unlike most branches, the image viewer opens without a network or login check.
                getContext().startActivity(intent);


                break;
            case R.id.policy_iv_reward://打赏
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                // The reward screen receives the post id as comment_id and its author as
                // to_user_id.
                bundle.putInt("comment_id", policyListResults.get(position).getDataBean().getId());
                bundle.putInt("to_user_id", policyListResults.get(position).getDataBean().getUser_id());
                ActivityUtil.startActivity(getActivity(), RewardActivity.class, bundle);

                break;
            case R.id.policy_ll_comm://评论
            case R.id.policy_rl_root:
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                // Same extras as onCommClickListener, so the comment area, the whole row and the
                // adapter's comment callback all open the same detail screen.
                int id = policyListResults.get(position).getDataBean().getId();
                int user_id = policyListResults.get(position).getDataBean().getUser_id();
                //评论点击跳转详情
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id", id);
                bundle1.putInt("user_id", user_id);
                ActivityUtil.startActivity(getActivity(), PolicyCommDetailActivity.class, bundle1);
                break;
            case R.id.policy_ll_down://点踩
                // The dislike branch checks login before network, the like branch the other way
                // round; both end the same when either check fails.
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("user_id", "" + policyListResults.get(position).getDataBean().getUser_id());
                hashMap.put("id", "" + policyListResults.get(position).getDataBean().getId());
                hashMap.put("like_type", "-1");
                likeType = -1;
                this.position = position;
                this.view = view;
                // Disabled so a second tap cannot start another vote on this row before the result
                // comes back.
                view.setEnabled(false);
                policyPresenter.fetchUpAndDownResult(this, hashMap);
                break;
            case R.id.policy_ll_share://分享
                Bundle shareBundle = new Bundle();
                shareBundle.putString("layoutType", "policy");
                shareBundle.putInt("id", policyListResults.get(position).getDataBean().getId());
                // Share opens without network or login checks.
                ActivityUtil.startActivity(getActivity(), ShareActivity.class, shareBundle);
                break;
            case R.id.policy_ll_up://点赞
                if (!NetWorkUtil.isNetworkAvailable(getContext())) {
                    return;
                }
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                HashMap<String, String> hashMap1 = new HashMap<>();
                hashMap1.put("user_id", "" + policyListResults.get(position).getDataBean().getUser_id());
                hashMap1.put("id", "" + policyListResults.get(position).getDataBean().getId());
                hashMap1.put("like_type", "1");
                likeType = 1;
                this.position = position;
                this.view = view;
                view.setEnabled(false);
                policyPresenter.fetchUpAndDownResult(this, hashMap1);
                break;
            case R.id.policy_rl_content://关联专利
                Bundle bundle2 = new Bundle();
                // Opens the linked project by the pl_id carried in the post's order info.
                bundle2.putInt("id", policyListResults.get(position).getDataBean().getOrder_info().getPl_id());
                ActivityUtil.startActivity(getActivity(), ProjectLibDetailActivity.class, bundle2);
                break;
            case R.id.policy_tv_operate_content://政策文本
                ((ExpandableTextView) view).setLinkClickListener(new ExpandableTextView.OnLinkClickListener() {
                    @Override
                    public void onLinkClickListener(LinkType type, String content, String selfContent) {
                        switch (type) {
                            case LINK_TYPE:
                                try {
                                    // Any failure to build or start the view intent, such as no
                                    // app handling the URI, ends in a toast instead of a crash.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    ToastUtil.showToast("url解析失败");
                                }
                                break;
                        }
                    }
                });
            default:
                break;
        }
    }

    @Override
    public void onCommClickListener(int position) {
        // Called by the adapter's comment listener; offline taps do nothing.
        if (!NetWorkUtil.isNetworkAvailable(mContext)) {
            return;
        }
        int id = policyListResults.get(position).getDataBean().getId();
        int user_id = policyListResults.get(position).getDataBean().getUser_id();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("user_id", user_id);
        ActivityUtil.startActivity(getActivity(), PolicyCommDetailActivity.class, bundle);
    }


    @Override
    public void defaultRequestSuccess(PolicyListResult policyListResult) {
        Log.e("qiandroid","defaultRequestSuccess");
        // Re-enables retry and closes the dialog first, so a reply with any status leaves the
        // screen interactive.
        loadingErrorTvRetry.setEnabled(true);
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // Clears a "no more data" state left by an earlier load-more, so the new list can page
        // again.
        baseRefresh.setNoMoreData(false);
        int size = policyListResults.size();
        policyListResults.clear();
        // The old size is captured and removal notified before refilling, so the range matches
        // what the adapter last showed.
        policyRvAdapter.notifyItemRangeRemoved(0, size);
        // The list is already empty here, so any status other than 1000 leaves no rows: 1002 shows
        // the empty view, anything else the error view. Example: 20 rows showing and a 1002 reply
        // gives 20 removed rows and the empty view.
        if (policyListResult.getStatus() == 1000) {
            for (int i = 0; i < policyListResult.getData().size(); i++) {
                // Each entry's own type becomes the multi-item view type.
                PolicyMultiItem entity = new PolicyMultiItem(policyListResult.getData().get(i).getType());
                entity.setDataBean(policyListResult.getData().get(i));
                policyListResults.add(entity);
            }
            policyRvAdapter.notifyDataSetChanged();
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (policyListResult.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        } else {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(PolicyListResult policyListResult) {
        // Appends after the current rows; 1002 closes the footer with no more data, and any other
        // status undoes the page++ from onLoadMore.
        if (policyListResult.getStatus() == 1000) {
            for (int i = 0; i < policyListResult.getData().size(); i++) {
                PolicyMultiItem entity = new PolicyMultiItem(policyListResult.getData().get(i).getType());
                entity.setDataBean(policyListResult.getData().get(i));
                policyListResults.add(entity);
            }
            policyRvAdapter.notifyDataSetChanged();
            baseRefresh.finishLoadMore(true);
        } else if (policyListResult.getStatus() == 1002) {
            // Zero delay, success true, no more data true, so the footer stops offering further
            // loads until defaultRequestSuccess clears it.
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Example: a request for page 3 that returns an unknown status sets page back to 2, so
            // the next pull asks for page 3 again.
            page--;
            baseRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        Log.e("qiandroid","defaultRequestFailed");
        loadingDialog.dismiss();
        loadingErrorTvRetry.setEnabled(true);
        // Only an IOException shows the error view; other throwables just close the dialog and
        // leave the current list on screen.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        // Undoes the page++ from onLoadMore so the failed page is requested again next time.
        page--;
        baseRefresh.finishLoadMore(false);
    }

    @Override
    public void dropLoadSuccess(PolicyListResult policyListResult) {
        // Each item is inserted at index 0, so a batch ends up reversed at the top: A, B, C arrive
        // as C, B, A followed by the old rows.
        if (policyListResult.getStatus() == 1000) {
            for (int i = 0; i < policyListResult.getData().size(); i++) {
                PolicyMultiItem entity = new PolicyMultiItem(policyListResult.getData().get(i).getType());
                entity.setDataBean(policyListResult.getData().get(i));
                policyListResults.add(0, entity);
            }
            policyRvAdapter.notifyDataSetChanged();
            baseRefresh.finishRefresh(true);
        } else if (policyListResult.getStatus() == 1002) {
            // Closes the header as successful with no delay.
            baseRefresh.finishRefresh(0, true);
        } else {
            baseRefresh.finishRefresh(false);
        }
    }

    @Override
    public void dropLoadFailed(Throwable throwable) {
        baseRefresh.finishRefresh(false);
    }


    @Override
    public void fetchUpAndDownResult(UpDownResult upDownResult) {
        // Re-enabled before any status check so the vote view never stays disabled, even on the
        // login redirect.
        view.setEnabled(true);
        Log.e("qiandroid", GsonUtil.toJson(upDownResult));
        ToastUtil.showToast(upDownResult.getMessage());
        // Status -10 shows the message and then opens login without changing any counts.
        if (upDownResult.getStatus() == -10) {
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
            return;
        }
        // Only statuses 1 and 2 change local state; the new counts come from the row's previous
        // has_praise and likeType.
        if (upDownResult.getStatus() == 1 || upDownResult.getStatus() == 2) {
            int like_status = upDownResult.getData().getLike_status();
            int like = upDownResult.getData().getLike();
            int has_praise = policyListResults.get(position).getDataBean().getHas_praise();
            int up_like = policyListResults.get(position).getDataBean().getUp_like();
            int down_like = policyListResults.get(position).getDataBean().getDown_like();
            switch (has_praise) {
                case -1://点过踩
                    if (likeType == 1) {//点赞
                        // Example: has_praise -1, up_like 5, down_like 3 and an up vote give
                        // up_like 6, down_like 2 and has_praise 1.
                        policyListResults.get(position).getDataBean().setUp_like(up_like + 1);
                        policyListResults.get(position).getDataBean().setHas_praise(1);
                        policyListResults.get(position).getDataBean().setDown_like(down_like - 1);
                    } else if (likeType == -1) {//点踩
                        policyListResults.get(position).getDataBean().setDown_like(down_like - 1);
                        policyListResults.get(position).getDataBean().setHas_praise(0);
                    }
                    break;
                case 0://未操作
                    if (likeType == 1) {//点赞
                        // From neutral a vote only adds to its own count: up_like 5 with an up
                        // vote becomes 6.
                        policyListResults.get(position).getDataBean().setUp_like(up_like + 1);
                        policyListResults.get(position).getDataBean().setHas_praise(1);
                    } else if (likeType == -1) {//点踩
                        policyListResults.get(position).getDataBean().setDown_like(down_like + 1);
                        policyListResults.get(position).getDataBean().setHas_praise(-1);
                    }
                    break;
                case 1:
                    if (likeType == 1) {//点赞
                        // Repeating an up vote on an upvoted row takes it back: up_like 5 becomes
                        // 4 and has_praise returns to 0.
                        policyListResults.get(position).getDataBean().setUp_like(up_like - 1);
                        policyListResults.get(position).getDataBean().setHas_praise(0);
                    } else if (likeType == -1) {//点踩
                        policyListResults.get(position).getDataBean().setUp_like(up_like - 1);
                        policyListResults.get(position).getDataBean().setDown_like(down_like + 1);
                        policyListResults.get(position).getDataBean().setHas_praise(-1);
                    }

                    break;
            }
            // Returns null for rows not currently laid out, so off-screen rows get no direct view
            // update here.
            RecyclerView.ViewHolder viewHolder = baseRv.findViewHolderForAdapterPosition(position);
            if (viewHolder != null && viewHolder instanceof BaseViewHolder) {
                BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
                // The count shows the server's like value, not the locally updated up_like.
                baseViewHolder.setText(R.id.policy_tv_raise, "" + like);//点赞数
                // Icons follow the server's like_status, not the local has_praise; a value other
                // than 0, 1 or -1 leaves the icons unchanged.
                switch (like_status) {
                    case 0:
                        baseViewHolder.setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal)
                                .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                        break;
                    case 1://点赞
                        baseViewHolder.setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_focus)
                                .setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_normal);
                        break;
                    case -1://点踩
                        baseViewHolder.setImageResource(R.id.policy_iv_down, R.mipmap.policy_iv_down_focus)
                                .setImageResource(R.id.policy_iv_up, R.mipmap.policy_iv_up_normal);
                        break;
                }
            }
        }
    }

    @Override
    public void fetchUpAndDownFailed(Throwable throwable) {
        // The vote view is re-enabled and local counts stay as they were.
        view.setEnabled(true);
        Log.e("qiandroid", throwable.toString());
        ToastUtil.showToast("操作失败");
    }

    //搜索关键字
    public void updateSearchData(String searchTag) {
        Log.e("qiandroid","updateSearchData");
        // The map is inherited from the base class; if it does not exist yet the search is
        // dropped.
        if (map == null) {
            return;
        }
        // An empty tag removes an existing keyWords entry; an empty tag with no entry falls to the
        // else branch and stores an empty keyWords value.
        if (TextUtils.isEmpty(searchTag) && map.containsKey("keyWords")) {
            map.remove("keyWords");
        } else {
            map.put("keyWords", searchTag);
        }
        loadingDialog.show();
        // Every search starts again from page 1.
        page = 1;
        map.put("pageNo", "" + page);
        policyPresenter.fetchPolicyListResult(0, map);
    }


    @Override
    public void onDestroyView() {

        // Unregistered first so no event can start a request while the presenter is detaching.
        EventBus.getDefault().unregister(this);

        policyPresenter.detachView(this);
        super.onDestroyView();
    }

    //报盘成功刷新
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void postMsgSuccess(EventBusBean.PoseMsgEvent poseMsgEvent) {
        // Reloads page 1 with the current keyword, without showing the loading dialog.
        page = 1;
        map.put("pageNo", "" + page);
        policyPresenter.fetchPolicyListResult(0, map);
    }

    //删除消息列表
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void deleteAllOrderEvent(EventBusBean.DeleteRecordEvent deleteRecordEvent) {
        // The list is emptied at once, so the screen stays blank until the reload answers.
        int size = policyListResults.size();
        policyListResults.clear();
        policyRvAdapter.notifyItemRangeRemoved(0, size);
        page = 1;
        map.put("pageNo", "" + page);
        policyPresenter.fetchPolicyListResult(0, map);
    }


}
