/*
 * Shows an income bill screen: a total figure above a vertical list of entries, with separate
 * layouts for an empty result and for a network error. initVar creates the loading dialog and the
 * presenter. initView attaches the presenter and wires the list to an adapter that shares the
 * inComeResults list, and initData shows the dialog and asks the presenter to fetch. The presenter
 * answers through incomeResult or incomeFailed, which dismiss the dialog and switch view
 * visibility, and onDestroy detaches the presenter.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.InComeRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.InComeResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.InComePresenter;
import com.v594240366.ann.mvp.view.InComeView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;

public class InComeActivity extends BXBBaseActivity implements InComeView {

    @BindView(R.id.base_rv)
    RecyclerView baseRv;//收益账单列表
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;

    @BindView(R.id.loading_error_tv_retry)
    TextView loadingErrorTvRetry;

    @BindView(R.id.income_tv_deposit)
    TextView incomeTvDeposit;//开始存入

    @BindView(R.id.income_tv_number)
    TextView incomeTvNumber;//收益值

    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateRlError;//加载错误
    @BindView(R.id.empty_income_rl)
    RelativeLayout emptyIncomeRL;//为空
    @BindView(R.id.income_toolbar)
    CustomDetailToolBar  incomeToolbar;

    @BindView(R.id.income_rl_title_data)
    RelativeLayout incomeRlTitleData;
    @BindView(R.id.income_ll_title_nodata)
    LinearLayout incomeLlTitleNodata;
    /**
     * Backing list handed to the adapter by reference; rows added here appear once
     * notifyDataSetChanged is called.
     */
    private ArrayList<InComeResult.DataBeanX.DataBean> inComeResults;

    private LoadingDialog loadingDialog;

    private InComePresenter inComePresenter;

    private InComeRvAdapter inComeRvAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
        loadingDialog = new LoadingDialog(mContext);
        inComePresenter = new InComePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Relies on initVar having already created the presenter.
        inComePresenter.attachView(this);
        baseRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(divider);
        inComeResults = new ArrayList<>();
        inComeRvAdapter = new InComeRvAdapter(R.layout.income_rv_item, inComeResults);
        baseRv.setAdapter(inComeRvAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        //获取网络数据---收益账单
        loadingDialog.show();
        inComePresenter.fetchInComeResult();
    }

    @Override
    public void initListener() {
        super.initListener();

        incomeToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                InComeActivity.this.finish();
            }
        });
    }

    @OnClick({R.id.income_tv_deposit, R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.income_tv_deposit:
                break;

            case R.id.loading_error_tv_retry:
                break;

        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_in_come;
    }

    @Override
    public void incomeResult(InComeResult inComeResult) {
        loadingDialog.dismiss();
        loadingStateRlError.setVisibility(View.INVISIBLE);
        // Status 1000 shows data by hiding the no-data title, filling the total and appending
        // entries. Status 1002 shows the empty layout and hides the data title. Any other status
        // only dismisses the dialog and hides the error layout.
        if (inComeResult.getStatus() == 1000) {
            incomeLlTitleNodata.setVisibility(View.INVISIBLE);
            // Converts the payload to DataBeanX by serializing it back to JSON and parsing that
            // JSON as DataBeanX.
            InComeResult.DataBeanX dataBeanX = GsonUtil.fromJson(GsonUtil.toJson(inComeResult.getData()), InComeResult.DataBeanX.class);
            incomeTvNumber.setText(dataBeanX.getTotal().getTotal());
            // Appends to whatever rows the list already holds rather than replacing them.
            inComeResults.addAll(dataBeanX.getData());
            inComeRvAdapter.notifyDataSetChanged();
        } else if (inComeResult.getStatus() == 1002) {
            emptyIncomeRL.setVisibility(View.VISIBLE);
            incomeRlTitleData.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void incomeFailed(Throwable e) {
        loadingDialog.dismiss();
        // Only IOException failures reveal the error layout; any other throwable just dismisses
        // the dialog and leaves the screen as it was.
        if (e instanceof IOException) {
            loadingStateRlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the view attached in initView before the base class's own teardown.
        inComePresenter.detachView(this);
        super.onDestroy();
    }
}
