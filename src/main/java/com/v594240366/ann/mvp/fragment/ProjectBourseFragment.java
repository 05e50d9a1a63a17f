/*
 * Shows a paged list of exchange trading pairs for one project. updateData, given a project detail
 * result, starts the first request through the presenter with the coin key. The success callbacks
 * turn each raw row, a list of strings read by position, into a BourseItemBean appended to the
 * list the adapter shows. Load-more raises page and requests again, and a failed load-more rolls
 * page back. The presenter is created in initVar and attached in initView, which also builds the
 * list and adapter, so results must not arrive before initView.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.BourseRvAdapter;
import com.v594240366.ann.entity.BourseItemBean;
import com.v594240366.ann.entity.ProjectBourseListResult;
import com.v594240366.ann.entity.ProjectDetailResult;
import com.v594240366.ann.mvp.presenter.ProjectPresenter;
import com.v594240366.ann.mvp.view.ProjectDetailBourseView;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 项目详情->交易所
 */
public class ProjectBourseFragment extends BaseRefreshFragment implements ProjectDetailBourseView {

  /**
   * Backing list shared with the adapter; this class only appends to it and never clears it.
   */
  private ArrayList<BourseItemBean> bourseItemBeans;
  private BourseRvAdapter bourseRvAdapter;
  private ProjectPresenter projectPresenter;


  @Override
  protected void initVar() {
    super.initVar();
    projectPresenter = new ProjectPresenter();
  }

  @Override
  public int getLayoutId() {
    return super.getLayoutId();
  }

  @Override
  public void initView() {
    projectPresenter.attachView(this);
    super.initView();
    bourseItemBeans = new ArrayList<>();
    bourseRvAdapter = new BourseRvAdapter(R.layout.bourse_rv_item, bourseItemBeans);
    baseRv.setAdapter(bourseRvAdapter);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext,
        DividerItemDecoration.VERTICAL);
    itemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
    baseRv.addItemDecoration(itemDecoration);
    // Setting the empty view by layout id inflates it against the bound RecyclerView, so binding
    // must come first.
    bourseRvAdapter.bindToRecyclerView(baseRv);
    bourseRvAdapter.setEmptyView(R.layout.message_display_no_data);

  }

  @Override
  public void initData() {
    super.initData();
    // Registers the "markets" domain name with RetrofitUrlManager so requests tagged with that
    // domain use this base URL.
    RetrofitUrlManager.getInstance().putDomain("markets", "http://publicapi.niuyan.com/");

  }

  @Override
  public void initListener() {
    super.initListener();
    baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Page is raised before the request; pullLoadFailed lowers it again if the request fails.
        page++;
        map.put("page", String.valueOf(page));
        // Mode 1 here, versus 0 from updateData, marks this as a load-more request rather than the
        // first one.
        projectPresenter.fetchProjectBourseResult(1, map);
      }
    });

  }

  @Override
  public void defaultRequestSuccess(ProjectBourseListResult projectBourseResult) {
    // Only code 0 adds rows; any other code leaves the list unchanged.
    if (projectBourseResult.getCode() == 0) {
      for (int i = 0; i < projectBourseResult.getData().getData().size(); i++) {
        BourseItemBean bourseItemBean = new BourseItemBean();
        // Columns are read by index: 1 is the exchange name, 6 the base symbol, 7 the quote
        // symbol, and 10 the USD volume. A non-numeric volume makes parseFloat throw
        // NumberFormatException.
        bourseItemBean.setExchange_en_name(projectBourseResult.getData().getData().get(i).get(1));
        bourseItemBean.setBase_symbol(projectBourseResult.getData().getData().get(i).get(6));
        bourseItemBean.setQuote_symbol(projectBourseResult.getData().getData().get(i).get(7));
        bourseItemBean
            .setVolume_usd(Float.parseFloat(projectBourseResult.getData().getData().get(i).get(10)));
        bourseItemBeans.add(bourseItemBean);
      }
      bourseRvAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void defaultRequestFailed(Throwable throwable) {

  }

  @Override
  public void pullLoadSuccess(ProjectBourseListResult projectBourseResult) {
    // Same row mapping as defaultRequestSuccess, appended after the rows already loaded.
    if (projectBourseResult.getCode() == 0) {
      for (int i = 0; i < projectBourseResult.getData().getData().size(); i++) {
        BourseItemBean bourseItemBean = new BourseItemBean();
        bourseItemBean.setExchange_en_name(projectBourseResult.getData().getData().get(i).get(1));
        bourseItemBean.setBase_symbol(projectBourseResult.getData().getData().get(i).get(6));
        bourseItemBean.setQuote_symbol(projectBourseResult.getData().getData().get(i).get(7));
        bourseItemBean
            .setVolume_usd(Float.parseFloat(projectBourseResult.getData().getData().get(i).get(10)));
        bourseItemBeans.add(bourseItemBean);
      }
      bourseRvAdapter.notifyDataSetChanged();
    }
    // The load-more footer is finished whatever the code, so it never stays spinning.
    baseRefresh.finishLoadMore();
  }

  @Override
  public void pullLoadFailed(Throwable t) {
    // Rolling page back means the next load-more asks for the same page again;
    // finishLoadMore(false) reports the failure to the layout.
    page--;
    map.put("page", String.valueOf(page));
    baseRefresh.finishLoadMore(false);
  }

  @Override
  public void userVisible() {

  }

  @Override
  public void userInVisible() {

  }

  public void updateData(ProjectDetailResult projectDetailResult) {
    // Only status 1000 triggers a request. Spaces are stripped before the emptiness check, so a
    // key of only spaces sends nothing.
    if (projectDetailResult.getStatus() == 1000) {
      this.page = 1;
      String pl_niuyan_key = projectDetailResult.getData().getPl_niuyan_key();
      if (!TextUtils.isEmpty(pl_niuyan_key.replaceAll(" ", ""))) {
        map.put("id", String.valueOf(page));
        map.put("coin_id", pl_niuyan_key);
        projectPresenter.fetchProjectBourseResult(0, map);
      }
    }
  }
}
