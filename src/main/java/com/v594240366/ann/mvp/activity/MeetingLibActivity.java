/*
 * Shows a paged list of meetings that can be narrowed by a time range, a location and a search
 * keyword, all held as request parameters in listMap. The tab bar opens one of two option
 * fragments over the list. Their callbacks, and the search box, reset page to 1 and fetch again,
 * while load more increments page and fetches the next page. defaultRequestSuccess replaces the
 * list and pullLoadSuccess appends to it; both flatten month groups into meetingLibItemBeans, the
 * list the adapter displays.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.MeetingLibRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.MeetingLibResult;
import com.v594240366.ann.entity.TabEntity;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.dialog.MeetingSubDialog;
import com.v594240366.ann.mvp.fragment.OptionLocationFragment;
import com.v594240366.ann.mvp.fragment.OptionTimeFragment;
import com.v594240366.ann.mvp.presenter.MeetingPresenter;
import com.v594240366.ann.mvp.view.MeetingLibView;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.mvp.widget.MyCommonTabLayout;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.NetWorkUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingLibActivity extends BXBBaseActivity implements
    BaseQuickAdapter.OnItemClickListener,
    MeetingLibView,
    OptionTimeFragment.OnTimeClickListener,
    OptionLocationFragment.OnLocationClickListener,
    CustomLibToolBar.OnSearchTextChangeListener {

  @BindView(R.id.meeting_lib_tb)
  CustomLibToolBar meetingLibTb;
  @BindView(R.id.meeting_lib_tab)
  MyCommonTabLayout meetingLibTab;
  @BindView(R.id.meeting_option_bg)
  RelativeLayout meetingOptionBg;
  @BindView(R.id.meeting_option_rv)
  RecyclerView meetingOptionRv;
  @BindView(R.id.meeting_refresh)
  SmartRefreshLayout meetingRefresh;
  @BindView(R.id.loading_state_ll_error)
  RelativeLayout loadingStateLlError;
  @BindView(R.id.loading_state_ll_empty)
  RelativeLayout loadingStateLlEmpty;

  private ArrayList<CustomTabEntity> tabEntities;
  /**
   * The adapter shares this list by reference, so it is only changed in place, each change
   * followed by a matching notify call, and it is never reassigned.
   */
  private ArrayList<MeetingLibResult.DataBean.ChildBean> meetingLibItemBeans;
  private MeetingLibRvAdapter meetingLibRvAdapter;
  private ArrayList<Fragment> fragments;
  private OptionTimeFragment optionTimeFragment;
  private OptionLocationFragment optionLocationFragment;
  private Fragment currentFragment;
  private MeetingPresenter meetingPresenter;
  /**
   * Query parameters sent with every fetch. Filter and keyword entries stay until their own
   * callback removes them, and pageNo is rewritten before each fetch except retry.
   */
  private Map<String, String> listMap;
  /**
   * Number of the page last requested. It starts at 1 and load more increments it; a failed load
   * more, or one with an unrecognised status, decrements it again.
   */
  private int page = 1;

  private MeetingSubDialog meetingSubDialog;

  private LoadingDialog loadingDialog;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public int getContentView() {
    return R.layout.activity_meeting_lib;
  }

  /**
   * Creates the dialogs, presenter and parameter map that initView, initData and initListener use,
   * so it must run before them.
   */
  @Override public void initVar() {
    super.initVar();
    listMap = new HashMap<>();
    loadingDialog = new LoadingDialog(mContext);
    meetingSubDialog = new MeetingSubDialog(this);
    meetingPresenter = new MeetingPresenter();
  }

  @Override public void initView() {
    super.initView();
    // The view is attached before initData issues the first fetch.
    meetingPresenter.attachView(this);
    meetingLibTb.setTvSearchHintText("搜索会议");
    //tabEntities
    tabEntities = new ArrayList<>();
    tabEntities.add(new TabEntity("时间", R.mipmap.up, R.mipmap.down));
    tabEntities.add(new TabEntity("地点", R.mipmap.up, R.mipmap.down));
    meetingLibTab.setTabData(tabEntities);
    meetingLibTab.clearDefaultSelect();
    //recyclerView
    meetingLibItemBeans = new ArrayList<>();
    meetingLibRvAdapter = new MeetingLibRvAdapter(R.layout.meeting_rv_item, meetingLibItemBeans);
    meetingOptionRv.setAdapter(meetingLibRvAdapter);
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    meetingOptionRv.setLayoutManager(linearLayoutManager);
    meetingLibRvAdapter.setOnItemClickListener(this);
    //fragments
    fragments = new ArrayList<>();
    optionTimeFragment = new OptionTimeFragment();
    optionLocationFragment = new OptionLocationFragment();
    fragments.add(optionTimeFragment);
    fragments.add(optionLocationFragment);

    // Both option fragments go into one container and are hidden in a single transaction, so
    // switching tabs only toggles visibility. Their list order, time then location, matches the
    // tab order that onTabSelect indexes by.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    for (int i = 0; i < fragments.size(); i++) {
      fragmentTransaction.add(R.id.meeting_option_fl, fragments.get(i));
      fragmentTransaction.hide(fragments.get(i));
    }
    fragmentTransaction.commit();
  }

  @Override public void initData() {
    super.initData();
    // The first load shows the dialog and requests page 1 with mode 0, the same mode that the
    // filter and search callbacks use.
    loadingDialog.show();
    meetingLibTb.setType(1, 0);
    listMap.put("pageNo", String.valueOf(page));
    meetingPresenter.fetchMeetingLibResult(this, 0, listMap);
  }

  @Override public void initListener() {
    super.initListener();
    optionTimeFragment.setOnTimeClickListener(this);
    optionLocationFragment.setOnLocationClickListener(this);
    meetingLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
      @Override public void onBackClick() {
        finish();
      }
    });

    meetingLibTb.setOnSubClickListener(new CustomLibToolBar.OnSubClickListener() {
      @Override public void onSubClick() {
        meetingSubDialog.show();
      }
    });

    // An empty id leads to request(1, 0). Any other id is parsed with Integer.parseInt, so it must
    // be a decimal integer string or the call throws NumberFormatException.
    meetingSubDialog.setOnLocationClickListener(new MeetingSubDialog.OnLocationClickListener() {
      @Override public void onLocationClick(String id) {
        if (TextUtils.isEmpty(id)) {
          meetingLibTb.request(1, 0);
        } else {
          meetingLibTb.request(2, Integer.parseInt(id));
        }
      }
    });

    meetingLibTab.setOnTabSelectListener(new OnTabSelectListener() {
      @Override public void onTabSelect(int position) {
        if (meetingOptionBg.getVisibility() == View.GONE) {
          meetingOptionBg.setVisibility(View.VISIBLE);
        }
        if (currentFragment != null) {
          // The previous panel is hidden in its own commit before the new one is shown. Tapping
          // the selected tab again comes here too, and shows the same panel.
          getSupportFragmentManager().beginTransaction().hide(currentFragment).commit();
        }
        // The tab position indexes fragments directly: tab 0 shows the time panel and tab 1 the
        // location panel.
        currentFragment = fragments.get(position);
        getSupportFragmentManager().beginTransaction().show(currentFragment).commit();
      }

      @Override public void onTabReselect(int position) {

      }
    });

    meetingRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 这里下拉不需要刷新
        meetingRefresh.finishRefresh(0);
      }
    });

    meetingRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no network, the load more ends after 500 ms as unsuccessful, and page stays
        // unchanged because it is incremented only after this check.
        if (!NetWorkUtil.isNetworkAvailable(mContext)) {
          meetingRefresh.finishLoadMore(500, false, false);
          return;
        }
        // Example: after the first page, page goes from 1 to 2 and pageNo "2" is sent. A failed
        // result later rolls page back to 1.
        page++;
        listMap.put("pageNo", String.valueOf(page));
        meetingPresenter.fetchMeetingLibResult(MeetingLibActivity.this, 1, listMap);
      }
    });

    meetingLibTb.setOnSearchTextChangeListener(this);
  }

  @OnClick({ R.id.meeting_ll_share, R.id.loading_error_tv_retry, R.id.meeting_option_bg })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.meeting_ll_share:
        MobclickAgent.onEvent(mContext, "meeting_lib_share_btn", "会议库列表_分享_按钮");
        // Sharing requires a login first, then a network; a user who is not logged in is sent to
        // LoginActivity and nothing is shared.
        if (!AppUtil.Login()) {
          ActivityUtil.startActivity(MeetingLibActivity.this, LoginActivity.class);
          return;
        }
        if (!NetWorkUtil.isNetworkAvailable(mContext)) return;
        Bundle bundle = new Bundle();
        bundle.putString("layoutType", "meeting");
        ActivityUtil.startActivity(MeetingLibActivity.this, ShareActivity.class, bundle);
        overridePendingTransition(0, 0);
        break;
      case R.id.loading_error_tv_retry:
        if (!NetWorkUtil.isNetworkAvailable(mContext)) return;
        loadingDialog.show();
        // Retry sends listMap as it stands, with the current filters and the last pageNo written
        // into it.
        meetingPresenter.fetchMeetingLibResult(this, 0, listMap);
        break;
      case R.id.meeting_option_bg:
        // Tapping the dimmed backdrop closes the option panel and clears the tab selection.
        meetingOptionBg.setVisibility(View.GONE);
        meetingLibTab.clearDefaultSelect();
        break;
    }
  }

  @Override public void onBackPressed() {
    // Back first closes an open option panel; only a second press leaves the screen.
    if (meetingOptionBg.getVisibility() == View.VISIBLE) {
      meetingLibTab.clearDefaultSelect();
      meetingOptionBg.setVisibility(View.GONE);
    } else {
      super.onBackPressed();
    }
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    // The position indexes meetingLibItemBeans directly, which works because that list backs the
    // adapter. The meeting's pm_id is passed on under the key "id".
    bundle.putInt("id", meetingLibItemBeans.get(position).getPm_id());
    ActivityUtil.startActivity(MeetingLibActivity.this, MeetingDetailActivity.class, bundle);
  }

  @Override public void defaultRequestSuccess(MeetingLibResult data) {
    loadingDialog.dismiss();
    loadingStateLlError.setVisibility(View.INVISIBLE);
    // Resets the no-more-data flag set by an earlier load more, so paging works again after a
    // fresh query.
    meetingRefresh.setNoMoreData(false);
    // The old rows are removed and reported before the response is checked, so any status other
    // than 1000 leaves the list empty. Status 1002 also shows the empty view.
    int oldSize = meetingLibItemBeans.size();
    meetingLibItemBeans.clear();
    meetingLibRvAdapter.notifyItemRangeRemoved(0, oldSize);
    if (data.getStatus() == 1000) {
      // Each month group's children are tagged with that month and appended in order. For example,
      // a group with 2 items followed by a group with 3 items gives 5 rows, and the first two
      // carry the first group's month.
      for (int i = 0; i < data.getData().size(); i++) {
        String month = data.getData().get(i).getMonth();
        List<MeetingLibResult.DataBean.ChildBean> child = data.getData().get(i).getChild();
        for (int j = 0; j < child.size(); j++) {
          MeetingLibResult.DataBean.ChildBean childBean = child.get(j);
          childBean.setMonth(month);
          meetingLibItemBeans.add(childBean);
        }
      }
      meetingLibRvAdapter.notifyItemRangeInserted(0, meetingLibItemBeans.size());
      loadingStateLlEmpty.setVisibility(View.INVISIBLE);
    } else if (data.getStatus() == 1002) {
      loadingStateLlEmpty.setVisibility(View.VISIBLE);
    }
  }

  @Override public void defaultRequestFailed(Throwable s) {
    loadingDialog.dismiss();
    // Only an IOException shows the error view; any other failure just closes the dialog.
    if (s instanceof IOException) {
      loadingStateLlError.setVisibility(View.VISIBLE);
    }
  }

  @Override public void pullLoadSuccess(MeetingLibResult data) {
    // count tracks the rows appended, so the insert notice starts at the old end. For example, 10
    // existing rows plus 4 new ones gives notifyItemRangeInserted(10, 4).
    if (data.getStatus() == 1000) {
      int oldSize = meetingLibItemBeans.size();
      int count = 0;
      for (int i = 0; i < data.getData().size(); i++) {
        String month = data.getData().get(i).getMonth();
        List<MeetingLibResult.DataBean.ChildBean> child = data.getData().get(i).getChild();
        for (int j = 0; j < child.size(); j++) {
          MeetingLibResult.DataBean.ChildBean childBean = child.get(j);
          childBean.setMonth(month);
          meetingLibItemBeans.add(childBean);
          count++;
        }
      }
      meetingLibRvAdapter.notifyItemRangeInserted(oldSize, count);
      meetingRefresh.finishLoadMore();
    } else if (data.getStatus() == 1002) {
      // Ends the load at once and marks no more data, which stays set until the next
      // defaultRequestSuccess clears it.
      meetingRefresh.finishLoadMore(0, true, true);
    } else {
      // For any other status the page is rolled back, so the next load more asks for the same page
      // again.
      page--;
      meetingRefresh.finishLoadMore(false);
    }
  }

  @Override public void pullLoadFailed(Throwable s) {
    // Rolls back the increment made in onLoadMore, so the failed page number is requested again on
    // the next try.
    page--;
    meetingRefresh.finishLoadMore(false);
    NetWorkUtil.isNetworkAvailable(mContext);
  }

  @Override public void onTimeClick(String start, String end) {
    // Both bounds must be non-empty to apply a range. If either one is empty, both keys are
    // removed, so a half-open range is never sent.
    if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
      listMap.put("first", start);
      listMap.put("last", end);
    } else {
      listMap.remove("first");
      listMap.remove("last");
    }
    meetingOptionBg.setVisibility(View.GONE);
    meetingLibTab.clearDefaultSelect();
    // Any change of filter restarts from page 1.
    page = 1;
    listMap.put("pageNo", String.valueOf(page));
    meetingPresenter.fetchMeetingLibResult(this, 0, listMap);
  }

  @Override public void onLocationClick(String provinceId, String cityId) {
    // Province and city are applied only as a pair; if either is empty, both are removed.
    if (!TextUtils.isEmpty(provinceId) && !TextUtils.isEmpty(cityId)) {
      listMap.put("pm_province_id", provinceId);
      listMap.put("pm_city_id", cityId);
    } else {
      listMap.remove("pm_province_id");
      listMap.remove("pm_city_id");
    }
    meetingOptionBg.setVisibility(View.GONE);
    meetingLibTab.clearDefaultSelect();
    page = 1;
    listMap.put("pageNo", String.valueOf(page));
    meetingPresenter.fetchMeetingLibResult(this, 0, listMap);
  }

  @Override public void onSearchTextChange(String text) {
    MobclickAgent.onEvent(mContext, "meeting_lib_search_btn", "会议库列表_搜索_按钮");
    // Unlike the filter callbacks, search clears the visible list immediately, before the new
    // results arrive.
    int oldSize = meetingLibItemBeans.size();
    meetingLibItemBeans.clear();
    meetingLibRvAdapter.notifyItemRangeRemoved(0, oldSize);
    loadingDialog.show();
    // An empty text removes keyWords, which drops the keyword from later fetches.
    if (TextUtils.isEmpty(text)) {
      listMap.remove("keyWords");
    } else {
      listMap.put("keyWords", text);
    }
    page = 1;
    listMap.put("pageNo", String.valueOf(page));
    meetingPresenter.fetchMeetingLibResult(this, 0, listMap);
  }
}
