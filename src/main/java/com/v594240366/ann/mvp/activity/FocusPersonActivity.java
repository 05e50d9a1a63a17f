/*
 * Shows a paged list of the user's followers or of the people the user follows, chosen by the
 * "type" intent extra, and opens a person's home screen on tap. initVar creates the presenter,
 * request map and dialog, so it must run before initView, initData and initListener use them.
 * initData requests page one with a leading 0, and load-more requests later pages with 1. The
 * presenter answers through the FocusListView callbacks: default* results replace the list, while
 * pullLoad* results append to it. The shared hashMap carries pageSize and pageNo into every
 * request, so pageNo has to stay in step with what has actually loaded.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.FocusPersonRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.FocusListResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.FocusPresenter;
import com.v594240366.ann.mvp.view.FocusListView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class FocusPersonActivity extends BXBBaseActivity implements FocusListView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.focus_person_toolbar)
    CustomDetailToolBar focusPersonToolbar;
    @BindView(R.id.base_rv)
    RecyclerView baseRv;
    @BindView(R.id.loading_error_tv_retry)
    TextView loadingErrorTvRetry;
    @BindView(R.id.focus_person_tv_number)
    TextView focusPresonTvNumber;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    private FocusPersonRvAdapter adapter;

    private FocusPresenter focusPresenter;
    private LoadingDialog loadingDialog;
    /**
     * These are the request parameters shared by every fetch; the pageNo entry is overwritten in
     * place, so retry and load-more resend the same map.
     */
    private HashMap<String, String> hashMap;
    /**
     * pageSize stays 15; pageNo starts at 1 and grows by one per load-more request that reaches
     * the network, dropping back by one when that request does not succeed.
     */
    private int pageSize = 15;
    private int pageNo = 1;
    /**
     * The value "fans" or "focus" selects the list and title; any other non-null value makes
     * initData and load-more send no request.
     */
    private String type;
    /**
     * The adapter holds this same list instance, so the code mutates it and then reports the
     * changed range instead of handing the adapter a new list.
     */
    private ArrayList<FocusListResult.DataBeanX.DataBean> focusPersonResults;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initVar() {
        super.initVar();
        hashMap = new HashMap<>();
        focusPresenter = new FocusPresenter();
        loadingDialog = new LoadingDialog(mContext);

        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initView() {
        super.initView();
        focusPresenter.attachView(this);
        baseRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(UIUtil.getDrawable(R.drawable.lib_divider));
        baseRv.addItemDecoration(dividerItemDecoration);
        focusPersonResults = new ArrayList<>();
        adapter = new FocusPersonRvAdapter(R.layout.focus_person_rv_item, focusPersonResults);
        baseRv.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();
        loadingDialog.show();
        hashMap.put("pageSize", pageSize + "");
        hashMap.put("pageNo", pageNo + "");
        // Both branches send page 1 and set the toolbar title that matches the chosen list.
        switch (type) {
            case "fans":
                focusPersonToolbar.setTitleText("关注我的人");
                focusPresenter.fetchFansListResult(0, hashMap);
                break;
            case "focus":
                focusPresenter.fetchFocusListResult(0, hashMap);
                focusPersonToolbar.setTitleText("我关注的人");
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        focusPersonToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no network, the footer closes after 500 ms as failed, with more data still
                // allowed, and pageNo is untouched, so the next pull asks for the same page.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    baseRefresh.finishLoadMore(500, false, false);
                    return;
                }
                // pageNo advances before the request is sent, and a failed or unrecognised reply
                // steps it back. For example, page 3 failing returns pageNo to 2, so the next pull
                // retries page 3.
                pageNo = pageNo + 1;
                hashMap.put("pageNo", pageNo + "");
                switch (type) {
                    case "fans":
                        focusPersonToolbar.setTitleText("关注我的人");
                        focusPresenter.fetchFansListResult(1, hashMap);
                        break;
                    case "focus":
                        focusPresenter.fetchFocusListResult(1, hashMap);
                        focusPersonToolbar.setTitleText("我关注的人");
                        break;
                }

            }
        });
        adapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // With no network the click does nothing. Otherwise the retry resends the map as
                // it stands, including the last written pageNo. Any type other than "fans" fetches
                // the followed list here, unlike the switch in initData.
                if (!NetWorkUtil.isNetworkAvailable(mContext))
                    break;
                if ("fans".equals(type))
                    focusPresenter.fetchFansListResult(0, hashMap);
                else
                    focusPresenter.fetchFocusListResult(0, hashMap);
        }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_focus_person;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The tapped row's id is passed as "u_id" to SquareHomeActivity; position indexes the
        // adapter's own list.
        bundle.putInt("u_id", focusPersonResults.get(position).getId());
        ActivityUtil.startActivity(this, SquareHomeActivity.class, bundle);
    }

    @Override
    public void defaultRequestSuccess(FocusListResult focusListResult) {
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.GONE);

        // The old rows are removed and reported before the new ones are added, so a repeated
        // first-page load replaces the list instead of duplicating it; currentCount below is
        // therefore 0.
        int oldDataCount = focusPersonResults.size();
        focusPersonResults.clear();
        adapter.notifyItemRangeRemoved(0, oldDataCount);
        if (focusListResult.getStatus() == 1000) {

            // getData is round-tripped through Gson JSON to turn it into the typed DataBeanX.
            FocusListResult.DataBeanX dataBeanX = GsonUtil.fromJson(GsonUtil.toJson(focusListResult.getData()), FocusListResult.DataBeanX.class);
            focusPresonTvNumber.setText(dataBeanX.getTotal() + "人");
            int currentCount = focusPersonResults.size();
            focusPersonResults.addAll(dataBeanX.getData());
            adapter.notifyItemRangeInserted(currentCount, dataBeanX.getData().size());
        } else if (focusListResult.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void pullLoadSuccess(FocusListResult focusListResult) {
        if (focusListResult.getStatus() == 1000) {

            // New rows go after the existing ones: with 15 rows loaded and 15 arriving, items 15
            // to 29 are reported as inserted.
            FocusListResult.DataBeanX dataBeanX = GsonUtil.fromJson(GsonUtil.toJson(focusListResult.getData()), FocusListResult.DataBeanX.class);
            focusPresonTvNumber.setText(dataBeanX.getTotal() + "人");
            int currentCount = focusPersonResults.size();
            focusPersonResults.addAll(dataBeanX.getData());
            adapter.notifyItemRangeInserted(currentCount, dataBeanX.getData().size());
            baseRefresh.finishLoadMore(true);
        } else if (focusListResult.getStatus() == 1002) {
            // The footer finishes at once as successful and marks that there is no more data, so
            // load-more stops; pageNo stays advanced.
            baseRefresh.finishLoadMore(0, true, true);

        } else {
            // Any other status undoes the page advance made in onLoadMore.
            pageNo = pageNo - 1;
            baseRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only an IOException reveals the error layout with its retry button; other errors just
        // close the dialog.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Like an unrecognised status, a failed load-more takes back its page step so the same
        // page is requested next time.
        pageNo = pageNo - 1;
        baseRefresh.finishLoadMore(false);
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its reference to this view before the activity is torn down.
        focusPresenter.detachView(this);
        super.onDestroy();
    }

}
