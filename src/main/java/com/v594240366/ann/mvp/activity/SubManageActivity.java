/*
 * Lists projects the user can subscribe to and toggles each row's subscription. The presenter
 * loads the list into subManageItemBeans, which the adapter displays directly. Tapping a row's
 * subscribe button queues that row and sends an add or delete request. The matching result
 * callback takes the oldest queued row, updates its isSub flag and redraws it. Status-1000 results
 * are announced on the EventBus, and this activity also listens for those events, reloading the
 * list when the flag is true. The presenter is created in initVar, attached in initView and
 * detached in onDestroy alongside the EventBus unregistration.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.SubManageRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SubProjectResult;
import com.v594240366.ann.mvp.presenter.SubscriptionPresenter;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.view.SubManagerView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅管理页面
 */

public class SubManageActivity extends BXBBaseActivity implements SubManagerView, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * The adapter reads subManageItemBeans directly, so every change to that list here must be
     * followed by a matching notify call.
     */
    private SubManageRvAdapter subManageRvAdapter;

    private ArrayList<SubProjectResult.DataBean> subManageItemBeans;

    @BindView(R.id.sub_tb)
    CustomDetailToolBar subTb;
    @BindView(R.id.sub_rv)
    RecyclerView subRv;

    private SubscriptionPresenter subscriptionPresenter;

    /**
     * Rows waiting for an add or delete result, in the order the requests were sent.
     */
    private final ArrayDeque<SubProjectResult.DataBean> pendingAdds = new ArrayDeque<>();
    /**
     * Results are matched to rows by polling the oldest entry, which holds only if the presenter
     * reports results in the same order as the requests.
     */
    private final ArrayDeque<SubProjectResult.DataBean> pendingDeletes = new ArrayDeque<>();


    @Override
    public int getContentView() {
        return R.layout.activity_manage_sub;
    }

    @Override
    public void initVar() {
        super.initVar();
        // Created here so initView can attach this activity to it.
        subscriptionPresenter = new SubscriptionPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        subscriptionPresenter.attachView(this);
        //子项不滚动的布局管理器
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(mContext);
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //数据项
        subManageItemBeans = new ArrayList<>();
        subManageRvAdapter = new SubManageRvAdapter(R.layout.sub_manage_rv_item, subManageItemBeans);
        subRv.setAdapter(subManageRvAdapter);
        subRv.setLayoutManager(linearLayoutManager);
        //添加分割线
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        subRv.addItemDecoration(decoration);


    }

    @Override
    public void initData() {
        super.initData();
        // Starts the first load; the list arrives through subProjectResult.
        subscriptionPresenter.fetchSubProjectResult();
    }

    @Override
    public void initListener() {
        super.initListener();
        subTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        subManageRvAdapter.setOnItemChildClickListener(this);

        // Registered here and unregistered in onDestroy; the ThreadMode.MAIN subscriber below runs
        // on the main thread.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        subscriptionPresenter.detachView(this);
        super.onDestroy();
    }

    /**
     * Replaces the whole list. For example, with 3 rows shown and 5 returned, rows 0-2 are
     * reported removed and then rows 0-4 inserted. With any status other than 1000 the list is
     * left empty.
     */
    @Override
    public void subProjectResult(SubProjectResult subProjectResult) {
        int before = subManageItemBeans.size();
        subManageItemBeans.clear();

        // Removal is reported before new rows are added, so the adapter's count matches the list
        // at each step.
        subManageRvAdapter.notifyItemRangeRemoved(0, before);
        if (subProjectResult.getStatus() == 1000) {

            subManageItemBeans.addAll(subProjectResult.getData());

            subManageRvAdapter.notifyItemRangeInserted(0, subProjectResult.getData().size());
        }
    }

    /**
     * A status-1000 add below posts this event with true, so an add here also reloads this list; a
     * delete posts false and does not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProjectSubEvent(EventBusBean.ProjectSubEvent projectSubEvent) {
        if (projectSubEvent.isFlag()) {
            subscriptionPresenter.fetchSubProjectResult();
        }
    }

    @Override
    public void addSubscriptionResult(SimpleItemResult result) {
        // Polled before the status check, so a non-1000 result still consumes its queued row and
        // later results stay aligned.
        SubProjectResult.DataBean item = pendingAdds.poll();
        if (result.getStatus()==1000){
            // The row is looked up again because the list may have changed since the click; if
            // indexOf gives -1 no row is redrawn but the event is still posted. Payload 0 asks for
            // a partial rebind of that row.
            int index = item == null ? -1 : subManageItemBeans.indexOf(item);
            if (index >= 0) {
                subManageItemBeans.get(index).setSub(true);
                subManageRvAdapter.notifyItemChanged(index,0);
            }
            //通知后面的页面刷新
            EventBus.getDefault().post(new EventBusBean.ProjectSubEvent(true));
        }

    }

    @Override
    public void deleteSubscriptionResult(SimpleItemResult result) {
        // Same pairing as addSubscriptionResult, for unsubscribing.
        SubProjectResult.DataBean item = pendingDeletes.poll();
        if (result.getStatus()==1000){
            int index = item == null ? -1 : subManageItemBeans.indexOf(item);
            if (index >= 0) {
                subManageItemBeans.get(index).setSub(false);
                subManageRvAdapter.notifyItemChanged(index,0);
            }
            //通知后面的页面刷新
            EventBus.getDefault().post(new EventBusBean.ProjectSubEvent(false));
        }


    }


    @OnClick({R.id.sub_manage_rv_foot_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sub_manage_rv_foot_iv) {

            Intent intent = new Intent(this, ProjectListLibActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.sub_item_tv_sub) {

            if (subManageItemBeans.get(position).isSub()) {//已订阅,点击即删除订阅
                pendingDeletes.add(subManageItemBeans.get(position));
                subscriptionPresenter.fetchDeleteSubscription(this, 5, subManageItemBeans.get(position).getPl_id());
            } else {//增加订阅
                pendingAdds.add(subManageItemBeans.get(position));
                subscriptionPresenter.fetchAddSubscription(this, 5, subManageItemBeans.get(position).getPl_id());
            }

        }
    }

}
