/*
 * Shows a paged list of transmit records, with a loading dialog, an empty state and a
 * network-error state that has a retry button. A TransmitPresenter fetches the pages using a
 * shared hashMap that holds pageNo and pageSize. The first request and the retry pass 0, and
 * defaultRequestSuccess replaces the whole list with the result. Load-more passes 1, and
 * pullLoadSuccess appends its rows. pageNo is incremented before each load-more; on any failure it
 * is decremented and written back to the map, so the next attempt repeats the same page.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.TransmitRecordRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.TransmitRecordResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.TransmitPresenter;
import com.v594240366.ann.mvp.view.TransmitRecordView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class RecordActivity extends BXBBaseActivity implements TransmitRecordView{
    @BindView(R.id.base_rv)
    RecyclerView baseRv;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    private TransmitPresenter transmitPresenter;
    private LoadingDialog loadingDialog;
    private HashMap<String, String> hashMap;
    /**
     * 1-based page number that must match the "pageNo" entry of hashMap; every change to it also
     * rewrites that entry.
     */
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * The same list instance the adapter displays, so it is changed in place and each change is
     * followed by a notify call.
     */
    private ArrayList<TransmitRecordResult.DataBean> transmitRecordResults;
    private TransmitRecordRvAdapter transmitRecordRvAdapter;
    @BindView(R.id.loading_error_tv_retry)
    TextView loadingErrorTvRetry;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.record_tool_bar)
    CustomDetailToolBar recordToolBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_record;
    }

    @Override
    public void initVar() {
        super.initVar();
        transmitPresenter = new TransmitPresenter();
        loadingDialog = new LoadingDialog(mContext);
        hashMap = new HashMap<>();
        // The map is filled once here; later requests only overwrite pageNo.
        hashMap.put("pageNo", String.valueOf(pageNo));
        hashMap.put("pageSize", String.valueOf(pageSize));
    }

    @Override
    public void initView() {
        // Needs transmitPresenter from initVar and attaches it before the rest of the view setup.
        transmitPresenter.attachView(this);
        super.initView();
        // The dialog stays up until defaultRequestSuccess or defaultRequestFailed dismisses it.
        loadingDialog.show();
        transmitRecordResults = new ArrayList<>();
        baseRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        transmitRecordRvAdapter = new TransmitRecordRvAdapter(R.layout.transmit_record_rv_item, transmitRecordResults);
        baseRv.setAdapter(transmitRecordRvAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // Uses lib_divider in place of the default divider drawable.
        decoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(decoration);
    }

    @Override
    public void initData() {
        super.initData();
        transmitPresenter.fetchTransmitRecordResult(0,hashMap);
    }

    @Override
    public void initListener() {
        super.initListener();
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is rolled back on failure, so a retry of load-more asks for the same
                // page again.
                pageNo++;
                hashMap.put("pageNo", String.valueOf(pageNo));
                // Uses the same map as the first request, so pageSize stays at 15 and only pageNo
                // differs.
                transmitPresenter.fetchTransmitRecordResult(1, hashMap);
            }
        });
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator as a success after 300 ms; no data is requested.
                baseRefresh.finishRefresh(300,true );
            }
        });
        recordToolBar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // With no network the tap does nothing and the error view stays visible.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                // Reuses hashMap as it stands, so the request carries whatever pageNo load-more
                // left behind (for example 3 after two successful load-mores);
                // defaultRequestSuccess then replaces the list with that page.
                transmitPresenter.fetchTransmitRecordResult(0, hashMap);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with attachView in initView.
        transmitPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void defaultRequestSuccess(TransmitRecordResult result) {
        loadingDialog.dismiss();
        // The old rows are cleared and reported as removed before the new data goes in, which
        // gives a full replace; with 30 rows shown this calls notifyItemRangeRemoved(0, 30).
        int size = transmitRecordResults.size();
        transmitRecordResults.clear();
        transmitRecordRvAdapter.notifyItemRangeRemoved(0, size);
        // Any successful response hides the error state, whatever its status.
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // A status other than 1000 or 1002 leaves the list empty and does not change the empty
        // view.
        if (result.getStatus() == 1000) {
            transmitRecordResults.addAll(result.getData());
            transmitRecordRvAdapter.notifyItemRangeInserted(0, result.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        }else if (result.getStatus() == 1002) {
            // no records: show the empty state
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only an IOException shows the error view with its retry button; any other failure just
        // dismisses the dialog.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadSuccess(TransmitRecordResult result) {
        if (result.getStatus() == 1000) {
            // The insert starts at the old size, so the new rows go after the existing ones.
            int size = transmitRecordResults.size();
            transmitRecordResults.addAll(result.getData());
            transmitRecordRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            baseRefresh.finishLoadMore();
        } else if (result.getStatus() == 1002) {
            // no more data to load
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Rolls back and rewrites the map; for example, a failed page 4 leaves pageNo at 3,
            // and the next load-more asks for 4 again.
            pageNo--;
            hashMap.put("pageNo", String.valueOf(pageNo));
            baseRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        // Same rollback as for an unexpected status, so a retry of load-more repeats the failed
        // page.
        pageNo--;
        hashMap.put("pageNo", String.valueOf(pageNo));
        baseRefresh.finishLoadMore(false);
    }
}
