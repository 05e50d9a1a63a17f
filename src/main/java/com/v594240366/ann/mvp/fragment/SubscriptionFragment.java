/*
 * Shows one subscription feed tab, chosen by the slp_type argument, as a list of date headers and
 * entries, and prompts the user to subscribe when that section is off. At start it may ask the
 * presenter for the user's subscription flags, and subTypeResult then either shows the subscribe
 * prompt and dialog or requests the first page with the shared map. First-page results rebuild
 * subAllSections in defaultRequestSuccess, while load-more results are appended in
 * pullLoadSuccess, with page rolled back on failure. Adding a subscription through the dialog, or
 * receiving a ProjectSubEvent, reloads the first page. EventBus registration in initListener is
 * undone in onDestroyView along with the presenter detach.
 */
package com.v594240366.ann.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.SubAllItemRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.entity.SubDataResult;
import com.v594240366.ann.entity.SubscriptionTypeResult;
import com.v594240366.ann.mvp.activity.LiveLibDetailActivity;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.MeetingDetailActivity;
import com.v594240366.ann.mvp.activity.NoticeDetailActivity;
import com.v594240366.ann.mvp.activity.ParadropDetailActivity;
import com.v594240366.ann.mvp.activity.ProjectLibDetailActivity;
import com.v594240366.ann.mvp.activity.ProjectListLibActivity;
import com.v594240366.ann.mvp.dialog.CustomSubscriptionDialog;
import com.v594240366.ann.mvp.dialog.MeetingSubDialog;
import com.v594240366.ann.mvp.presenter.SubscriptionPresenter;
import com.v594240366.ann.mvp.view.MySubView;
import com.v594240366.ann.section.SubAllMultipleItem;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscriptionFragment extends BaseFragment implements MySubView, CustomSubscriptionDialog.OnSubmitListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.base_rv)
    RecyclerView baseRv;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    @BindView(R.id.loading_state_ll_sub)
    LinearLayout loadingStateLlSub;

    /**
     * Set once the subscription-type request has been sent, so userVisible does not send it again
     * for a tab that initData already handled.
     */
    private boolean mInit = false;
    /**
     * Selects the feed: it picks the empty-view text, the prompt text, which subscription flags
     * are checked and what submit does; values 0, 1, 3, 4, 5 and 6 have cases, and any other value
     * skips those branches.
     */
    private int slpType;
    /**
     * Read only in initData, together with slpType: only six listed pairs request subscription
     * types at start, and every other tab waits until it becomes visible.
     */
    private int type;
    /**
     * Last page requested; a first-page reload resets it to 1.
     */
    private int page = 1;

    private SubscriptionPresenter subscriptionPresenter;
    private CustomSubscriptionDialog subscriptionDialog;

    private SubAllItemRvAdapter subAllItemRvAdapter;
    /**
     * Backing list shared with the adapter by reference, so every change to it must be followed by
     * a notify call on subAllItemRvAdapter.
     */
    private ArrayList<SubAllMultipleItem> subAllSections;
    /**
     * Query parameters for first-page requests, filled in initData and reused by every reload.
     */
    private HashMap<String, String> map;

    @BindView(R.id.sub_empty_tv_view)
    TextView subEmptyTvView;

    /**
     * Stores both selectors in the arguments bundle, where initVar reads them back under the same
     * keys.
     */
    public static SubscriptionFragment newInstance(int slpType, int type) {
        SubscriptionFragment fragment = new SubscriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("slp_type", slpType);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscription;
    }

    @Override
    protected void initVar() {
        // Without arguments set through newInstance, getArguments() returns null here.
        slpType = getArguments().getInt("slp_type");
        type = getArguments().getInt("type");

        subscriptionPresenter = new SubscriptionPresenter();
        map = new HashMap<>();

        subscriptionDialog = new CustomSubscriptionDialog(getActivity());

    }

    @Override
    public void initView() {

        // Attached before any fetch and detached again in onDestroyView.
        subscriptionPresenter.attachView(this);

        baseRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        baseRv.setNestedScrollingEnabled(false);
        subAllSections = new ArrayList<>();
        // The adapter gets slpType and the same list instance, so rows added to subAllSections
        // appear only after a notify call.
        subAllItemRvAdapter = new SubAllItemRvAdapter(slpType, subAllSections);
        baseRv.setAdapter(subAllItemRvAdapter);

        // Picks the call-to-action text for the empty state; slpType 0 and 5 share the project
        // text, and an unlisted value keeps the layout's text.
        switch (slpType) {
            case 0:
                subEmptyTvView.setText("去订阅项目");
                break;
            case 1:
                subEmptyTvView.setText("去订阅最新会议");
                break;
            case 3:
                subEmptyTvView.setText("去订阅最新直播");
                break;
            case 4:
                subEmptyTvView.setText("去订阅最新空投");
                break;
            case 5:
                subEmptyTvView.setText("去订阅项目");
                break;
            case 6:
                subEmptyTvView.setText("去订阅最新公告");
                break;
        }

    }

    @Override
    public void initData() {
        // The same map is sent with first-page and reload requests. Load-more sends a copy with
        // its own pageNo, so pageNo here stays at the first page.
        map.put("pageSize", "15");
        map.put("pageNo", page + "");
        map.put("slp_type", slpType + "");
        // Only these six slpType/type pairs fetch subscription types at once, for example slpType
        // 5 with type 1; slpType 5 with type 0 instead leaves the request to userVisible.
        if ((slpType == 0 && type == 0)
                || (slpType == 5 && type == 1)
                || (slpType == 4 && type == 2)
                || (slpType == 3 && type == 3)
                || (slpType == 1 && type == 4)
                || (slpType == 6 && type == 5)) {
            subscriptionPresenter.fetchSubTypeResult(this);
            mInit = true;
        }
    }

    @Override
    public void userVisible() {
        // Skipped when initData already sent the type request; setting mInit afterwards keeps
        // later visibility changes from sending it again.
        if (!mInit) {
            subscriptionPresenter.fetchSubTypeResult(this);
        }
        mInit = true;
        // Only the slpType 0 tab reloads its first page each time it becomes visible, using the
        // shared map whose pageNo stays at the first page.
        if (slpType == 0) {
            subscriptionPresenter.fetchMySubscription(0, map);
        }
    }

    @Override
    public void userInVisible() {

    }

    @Override
    public void initListener() {

        subscriptionDialog.setOnSubmitListener(this);
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter grows until a first-page reload resets it; a failed load-more
                // rolls it back. With pageSize 15, successive load-mores send pageNo 2, 3, 4.
                page = page + 1;
                HashMap<String, String> pageMap = new HashMap<>(map);
                pageMap.put("pageNo", page + "");
                // The first argument is 1 for load-more and 0 for every first-page load in this
                // class.
                subscriptionPresenter.fetchMySubscription(1, pageMap);
            }
        });
        subAllItemRvAdapter.setOnItemClickListener(this);

        // Needed for the ProjectSubEvent handler to receive events; onDestroyView unregisters it.
        EventBus.getDefault().register(this);

    }

    @OnClick({R.id.loading_state_ll_empty, R.id.loading_state_ll_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the empty-state view has no effect.
            case R.id.loading_state_ll_empty:
                break;
            // Tapping the subscribe prompt reopens the dialog with the same per-section text that
            // subTypeResult uses; slpType values without a case show nothing.
            case R.id.loading_state_ll_sub:
                switch (slpType) {
                    case 0:
                        subscriptionDialog.show("您尚未订项目订阅版块请先订阅");
                        break;
                    case 1:
                        subscriptionDialog.show("您尚未订最新会议版块请先订阅");
                        break;
                    case 3:
                        subscriptionDialog.show("您尚未订最新直播版块请先订阅");
                        break;
                    case 4:
                        subscriptionDialog.show("您尚未订最新空投版块请先订阅");
                        break;
                    case 5:
                        subscriptionDialog.show("您尚未订项目订阅版块请先订阅");
                        break;
                    case 6:
                        subscriptionDialog.show("您尚未订最新公告版块请先订阅");
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 7 rows are date headers that only carry a time, and type 0 rows are spacers, so
        // they open nothing.
        if (subAllSections.get(position).getItemType() != 7 && subAllSections.get(position).getItemType() != 0) {
            // Each entry type opens its own detail screen and reads a different id field: for
            // example, slpd_type 4 passes getAl_id and 1 passes getPm_id. Types without a case,
            // such as 2, open nothing.
            int slpd_type = subAllSections.get(position).getDataBean().getSlpd_type();
            switch (slpd_type) {
                case 3:
                    Bundle bundle3=new Bundle();
                    bundle3.putInt("id",subAllSections.get(position).getDataBean().getId());
                    ActivityUtil.startActivity(getActivity(), LiveLibDetailActivity.class,bundle3);
                    break;
                case 4:
                    Bundle bundle4=new Bundle();
                    bundle4.putInt("id",subAllSections.get(position).getDataBean().getAl_id());
                    ActivityUtil.startActivity(getActivity(), ParadropDetailActivity.class,bundle4);
                    break;
                case 5:
                    Bundle bundle5=new Bundle();
                    bundle5.putInt("id",subAllSections.get(position).getDataBean().getPl_id());
                    ActivityUtil.startActivity(getActivity(), ProjectLibDetailActivity.class,bundle5);
                    break;
                case 6:
                    Bundle bundle6=new Bundle();
                    bundle6.putInt("id",subAllSections.get(position).getDataBean().getAm_id());
                    ActivityUtil.startActivity(getActivity(), NoticeDetailActivity.class,bundle6);
                    break;
                case 1:
                    Bundle bundle1=new Bundle();
                    bundle1.putInt("id",subAllSections.get(position).getDataBean().getPm_id());
                    ActivityUtil.startActivity(getActivity(), MeetingDetailActivity.class,bundle1);
                    break;
            }
        }

    }

    @Override
    public void addSubscriptionResult(SimpleItemResult result) {
        ToastUtil.showToast(result.getMessage());
        // The toast shows the server message for every status; only 1000 tells other screens
        // through SubUpdateEvent, reloads the first page and hides the prompt.
        if (result.getStatus() == 1000) {
            EventBus.getDefault().post(new EventBusBean.SubUpdateEvent());
            subscriptionPresenter.fetchMySubscription(0, map);
            loadingStateLlSub.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void deleteSubscriptionResult(SimpleItemResult result) {
        ToastUtil.showToast(result.getMessage());
    }

    @Override
    public void subTypeResult(SubscriptionTypeResult result) {

        // Status 1000 carries the flags, and 2000 means the login has expired; any other status
        // changes nothing.
        if (result.getStatus() == 1000) {
            // Serializing and parsing again turns whatever object getData returns into the typed
            // DataBean.
            String dataJson = GsonUtil.toJson(result.getData());
            SubscriptionTypeResult.DataBean dataBean = GsonUtil.fromJson(dataJson, SubscriptionTypeResult.DataBean.class);
            switch (slpType) {
                case 0:
                    // The project tab counts as unsubscribed only when all six flags are zero, and
                    // unlike the other tabs it shows the prompt without opening the dialog.
                    if ((dataBean.getProjectLibrary() == 0)
                            && (dataBean.getProjectMeetingAll() == 0)
                            && (dataBean.getProjectMeetingArea() == 0)
                            && (dataBean.getLiveLibrary() == 0)
                            && (dataBean.getActLibrary() == 0)
                            && (dataBean.getAnnouncement() == 0)) {
                        loadingStateLlSub.setVisibility(View.VISIBLE);
                    } else {
                        subscriptionPresenter.fetchMySubscription(0, map);
                    }
                    break;

                case 1:
                    // Meetings count as subscribed when either getProjectMeetingAll or
                    // getProjectMeetingArea is nonzero.
                    if (dataBean.getProjectMeetingAll() == 0 && dataBean.getProjectMeetingArea() == 0) {
                        loadingStateLlSub.setVisibility(View.VISIBLE);
                        subscriptionDialog.show("您尚未订最新会议版块请先订阅");
                    } else {
                        subscriptionPresenter.fetchMySubscription(0, map);
                    }
                    break;

                case 3:
                    if (dataBean.getLiveLibrary() == 0) {
                        loadingStateLlSub.setVisibility(View.VISIBLE);
                        subscriptionDialog.show("您尚未订最新直播版块请先订阅");
                    } else {
                        subscriptionPresenter.fetchMySubscription(0, map);
                    }
                    break;

                case 4:
                    if (dataBean.getActLibrary() == 0) {
                        loadingStateLlSub.setVisibility(View.VISIBLE);
                        subscriptionDialog.show("您尚未订最新空投版块请先订阅");
                    } else {
                        subscriptionPresenter.fetchMySubscription(0, map);
                    }
                    break;
                case 5:
                    if (dataBean.getProjectLibrary() == 0) {
                        loadingStateLlSub.setVisibility(View.VISIBLE);
                        subscriptionDialog.show("您尚未订项目订阅版块请先订阅");
                    } else {
                        subscriptionPresenter.fetchMySubscription(0, map);
                    }
                    break;
                case 6:
                    if (dataBean.getAnnouncement() == 0) {
                        loadingStateLlSub.setVisibility(View.VISIBLE);
                        subscriptionDialog.show("您尚未订最新公告版块请先订阅");
                    } else {
                        subscriptionPresenter.fetchMySubscription(0, map);
                    }
                    break;
            }

        } else if (result.getStatus() == 2000) {
            ToastUtil.showToastWithAppName("登录过期,请重新登录");
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
        }
    }

    @Override
    public void defaultRequestSuccess(SubDataResult result) {
        // The list is cleared and the adapter notified before the status is checked, so any status
        // other than 1000 leaves the list empty. page returns to 1 so that the next load-more asks
        // for page 2.
        page = 1;
        subAllSections.clear();
        subAllItemRvAdapter.notifyDataSetChanged();
        if (result.getStatus() == 1000) {
            // Each date group becomes a type 7 header, then a type 0 spacer, then its entries.
            // Example: groups with two entries and one entry give seven rows: header, spacer,
            // entry, entry, header, spacer, entry.
            for (int i = 0; i < result.getData().size(); i++) {
                String time = result.getData().get(i).getTime();
                SubAllMultipleItem timeMultiple = new SubAllMultipleItem(7);
                timeMultiple.setTime(time);
                subAllSections.add(timeMultiple);
                SubAllMultipleItem space = new SubAllMultipleItem(0);
                subAllSections.add(space);

                List<SubDataResult.DataBeanX.DataBean> data = result.getData().get(i).getData();
                for (int j = 0; j < data.size(); j++) {
                    // Neighbours are looked up only inside the same group, and -1 marks a missing
                    // neighbour, so the first and last entries of a group are never compared with
                    // another group.
                    int type = -1, nextType = -1, previousType = -1;
                    String pl_logo = "", nextPl_logo = "", previousPl_logo = "";
                    type = data.get(j).getSlpd_type();
                    pl_logo = data.get(j).getPl_logo();
                    SubAllMultipleItem multipleItem = new SubAllMultipleItem(type);
                    multipleItem.setDataBean(data.get(j));
                    if (j > 0) {
                        previousType = data.get(j - 1).getSlpd_type();
                        previousPl_logo = data.get(j - 1).getPl_logo();
                    }
                    if (j < (data.size() - 1)) {
                        nextType = data.get(j + 1).getSlpd_type();
                        nextPl_logo = data.get(j + 1).getPl_logo();
                    }
                    // A project item next to another project item with the same logo is not shown as single
                    if (type == 5 && type == previousType) {
                        if (pl_logo.equals(previousPl_logo)) {
                            multipleItem.getDataBean().setSingle(false);
                        }
                    }
                    // Checking both sides marks every entry in a matching run: for type 5 logos A,
                    // A, B, the first two are set not single and B keeps the value it arrived
                    // with.
                    if (type == 5 && type == nextType) {
                        if (pl_logo.equals(nextPl_logo)) {
                            multipleItem.getDataBean().setSingle(false);
                        }
                    }
                    subAllSections.add(multipleItem);
                }
            }

            subAllItemRvAdapter.notifyDataSetChanged();
            // A successful load hides both the empty view and the subscribe prompt.
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
            loadingStateLlSub.setVisibility(View.INVISIBLE);
        } else if (result.getStatus() == 2000) {
            ToastUtil.showToastWithAppName("登录过期,请重新登录");
            ActivityUtil.startActivity(getActivity(), LoginActivity.class);
        } else if (result.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed first-page request leaves the list, page and views unchanged.
     */
    @Override
    public void defaultRequestFailed(Throwable e) {

    }

    @Override
    public void pullLoadSuccess(SubDataResult result) {
        if (result.getStatus() == 1000) {
            // Appended rows start at originIndex, and dataSize counts each header plus each entry.
            // Example: 20 existing rows and one group of 3 entries give dataSize 4, so positions
            // 20 to 23 are reported as inserted.
            int originIndex = subAllSections.size();
            int dataSize = 0;
            for (int i = 0; i < result.getData().size(); i++) {
                String time = result.getData().get(i).getTime();
                // Unlike defaultRequestSuccess, appended groups get a header but no spacer row.
                SubAllMultipleItem timeMultiple = new SubAllMultipleItem(7);
                timeMultiple.setTime(time);
                subAllSections.add(timeMultiple);
                dataSize++;
                List<SubDataResult.DataBeanX.DataBean> data = result.getData().get(i).getData();
                for (int j = 0; j < data.size(); j++,dataSize++) {
                    int type = -1, nextType = -1, previousType = -1;
                    String pl_logo = "", nextPl_logo = "", previousPl_logo = "";
                    type = data.get(j).getSlpd_type();
                    pl_logo = data.get(j).getPl_logo();
                    SubAllMultipleItem multipleItem = new SubAllMultipleItem(type);
                    multipleItem.setDataBean(data.get(j));
                    if (j > 0) {
                        previousType = data.get(j - 1).getSlpd_type();
                        previousPl_logo = data.get(j - 1).getPl_logo();
                    }
                    if (j < (data.size() - 1)) {
                        nextType = data.get(j + 1).getSlpd_type();
                        nextPl_logo = data.get(j + 1).getPl_logo();
                    }
                    // The single flag is compared only within the new group, never with the last
                    // row already in the list.
                    if (type == 5 && type == previousType) {
                        if (pl_logo.equals(previousPl_logo)) {
                            multipleItem.getDataBean().setSingle(false);
                        }
                    }
                    if (type == 5 && type == nextType) {
                        if (pl_logo.equals(nextPl_logo)) {
                            multipleItem.getDataBean().setSingle(false);
                        }
                    }
                    subAllSections.add(multipleItem);
                }

            }
            subAllItemRvAdapter.notifyItemRangeInserted(originIndex, dataSize);
            baseRefresh.finishLoadMore(true);

        } else if (result.getStatus() == 1002) {
            // 1002 finishes the load-more as successful with no more data, so SmartRefreshLayout
            // marks the list as complete; page keeps its increased value.
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Any other status finishes the load-more as failed and rolls page back.
            page--;
            baseRefresh.finishLoadMore(false);
        }

    }

    @Override
    public void pullLoadFailed(Throwable e) {
        // Same rollback as for non-1000 statuses, so the next load-more asks for the same page
        // again.
        page--;
        baseRefresh.finishLoadMore(false);
    }

    @Override
    public void onSubmitClick(TextView view) {
        // Project tabs open the project list screen instead of subscribing directly.
        if (slpType == 0 || slpType == 5) {
            startActivity(new Intent(getActivity(), ProjectListLibActivity.class));
        } else if (slpType == 1) {
            // The meeting tab asks for a location first. An empty location subscribes with 1 and
            // 0; otherwise it uses 2 and the location parsed as an int, which throws
            // NumberFormatException for non-numeric text.
            final MeetingSubDialog meetingSubDialog = new MeetingSubDialog(getActivity());
            meetingSubDialog.show();
            meetingSubDialog.setOnLocationClickListener(new MeetingSubDialog.OnLocationClickListener() {
                @Override
                public void onLocationClick(String location) {
                    if (TextUtils.isEmpty(location)) {
                        subscriptionPresenter.fetchAddSubscription(SubscriptionFragment.this, 1,
                                0);
                    } else {
                        subscriptionPresenter.fetchAddSubscription(SubscriptionFragment.this, 2,
                                Integer.parseInt(location));
                    }
                }
            });
        } else {
            // Other tabs subscribe with their own slpType and 0 as the last value.
            subscriptionPresenter.fetchAddSubscription(this, slpType, 0);
        }

    }

    /**
     * Delivered on the main thread because it changes views. Only project tabs (slpType 0 or 5)
     * react, and only to an event whose isSub is true: they hide the prompt and reload the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ProjectSubEvent(EventBusBean.ProjectSubEvent event) {
        if (event.isSub() && (slpType == 0 || slpType == 5)) {
            loadingStateLlSub.setVisibility(View.INVISIBLE);
            subscriptionPresenter.fetchMySubscription(0, map);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering and detaching before super.onDestroyView means no event or presenter
        // callback reaches this fragment after this point.
        EventBus.getDefault().unregister(this);
        subscriptionPresenter.detachView(this);
        super.onDestroyView();
    }
}
