/*
 * Shows a paged list of fund records, in or out as chosen by the "type" intent extra, in a
 * RecyclerView with load-more paging. initVar reads the type and creates the presenter, and
 * initView attaches this view to the presenter and builds the adapter over a shared list. initData
 * then requests page 1, and initListener hooks up the load-more, refresh and back actions. The
 * presenter calls back into the four result methods, which append rows and move the page counter.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.HomeFundsRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.FundsResult;
import com.v594240366.ann.mvp.presenter.HomePresenter;
import com.v594240366.ann.mvp.view.FundsView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

public class FundsActivity extends BXBBaseActivity implements FundsView {
  @BindView(R.id.activity_funds_tb)
  CustomDetailToolBar activityFundsTb;
  @BindView(R.id.main_funds_refresh)
  SwipeRefreshLayout mainFundsRefresh;
  @BindView(R.id.main_funds_into_rv)
  RecyclerView mainFundsIntoRv;
  @BindView(R.id.main_funds_ll)
  RelativeLayout fundsRlContent;

  /**
   * The adapter is built over this list; defaultRequestSuccess appends to it directly and then
   * notifies the adapter.
   */
  private ArrayList<FundsResult.DataBean> mainFundsItemBeans;
  private HomeFundsRvAdapter homeFundsRvAdapter;
  /**
   * Expected to be "in" or "out". Any other value makes requestData do nothing, and a null value
   * throws in the string switch.
   */
  private String type;
  private HomePresenter homePresenter;

  /**
   * 加载的页数 默认是第一页
   */
  private int page = 1;

  @Override
  public int getContentView() {
    return R.layout.activity_funds;
  }

  @Override
  public void initVar() {
    super.initVar();
    type = getIntent().getStringExtra("type");
    homePresenter = new HomePresenter();
  }

  @Override
  public void initView() {
    super.initView();
    homePresenter.attachView(this);
    LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    mainFundsItemBeans = new ArrayList<>();
    // The adapter also receives type, alongside the row layout and the shared list.
    homeFundsRvAdapter = new HomeFundsRvAdapter(type, R.layout.fragment_funds_rv_item, mainFundsItemBeans);
    mainFundsIntoRv.setLayoutManager(manager);
    DividerItemDecoration decoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
    decoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
    mainFundsIntoRv.addItemDecoration(decoration);
    mainFundsIntoRv.setAdapter(homeFundsRvAdapter);
    // Nested scrolling is off, so the list does not pass its scroll to a nested-scrolling parent.
    mainFundsIntoRv.setNestedScrollingEnabled(false);
    mainFundsRefresh.setColorSchemeResources(R.color.get_sugar_badge_color);
  }

  @Override
  public void initData() {
    super.initData();
    requestData(page);
  }

  @Override
  public void initListener() {
    super.initListener();
    mainFundsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The swipe only clears the spinner; it issues no request, so the list stays as it is.
        mainFundsRefresh.setRefreshing(false);
      }
    });

    activityFundsTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
      @Override
      public void onBack() {
        FundsActivity.this.finish();
      }
    });
    //recyclerview 设置加载更多 触发下一页
    homeFundsRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // page starts at 1, and each load-more asks for the page after the last one loaded.
        page++;
        requestData(page);
      }
    }, mainFundsIntoRv);

  }

  @Override
  public void defaultRequestSuccess(FundsResult result) {
    // Only status 1 adds rows; any other status leaves the list unchanged.
    if (1 == result.getStatus()) {
      mainFundsItemBeans.addAll(result.getData());
      homeFundsRvAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void defaultRequestFailed(Throwable e) {
  }

  @Override
  public void pullLoadSuccess(FundsResult result) {
    if (1 == result.getStatus()) {
      // Appends the new page, and loadMoreComplete lets the adapter ask for the next one.
      homeFundsRvAdapter.addData(result.getData());
      homeFundsRvAdapter.loadMoreComplete();
    } else if (result.getStatus() == 1002) {
      // Status 1002 ends load-more, so no further page requests fire and page keeps its value.
      homeFundsRvAdapter.loadMoreEnd();
    } else {
      // Undoing the increment makes a retry ask for the same page. For example, a failed page 3
      // drops back to 2, and the next load-more raises it to 3 again.
      page--;
      homeFundsRvAdapter.loadMoreFail();
    }
  }

  /**
   * 加载数据失败的情况（RecyclerView从开始加载到加载成功或加载失败）
   */
  @Override
  public void pullLoadFailed(Throwable e) {
    page--;
    homeFundsRvAdapter.loadMoreFail();
  }

  /**
   * The page size is fixed at 15 rows. The toolbar title is set on every request, matching the
   * type.
   */
  public void requestData(int page) {
    switch (type) {
      case "in":
        homePresenter.fetchFundsInData(FundsActivity.this, page, 15);
        activityFundsTb.setTitleText("资金流入");
        break;
      case "out":
        homePresenter.fetchFundsOutData(FundsActivity.this, page, 15);
        activityFundsTb.setTitleText("资金流出");
        break;

    }
  }

  @Override
  protected void onDestroy() {
    // Mirrors the attachView call in initView.
    homePresenter.detachView(this);
    super.onDestroy();
  }
}
