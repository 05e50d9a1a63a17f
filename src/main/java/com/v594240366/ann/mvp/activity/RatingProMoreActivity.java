/*
 * Shows a paged list of evaluation entries for the jigouId passed in the launching Intent. The
 * entries are loaded through a RatingPresenter and arrive back through the EvaProView callbacks.
 * initVar creates the presenter and the request map, initView ties the RecyclerView to dataBeans
 * through the adapter, initData sends the first request, and initListener wires up load-more and
 * the back button. hashMap is the shared request state: load-more rewrites its pageNo entry, and
 * page is rolled back whenever a page fails to load.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.MoreEvaProRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EvaProResult;
import com.v594240366.ann.mvp.presenter.RatingPresenter;
import com.v594240366.ann.mvp.view.EvaProView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

import java.util.ArrayList;
import java.util.HashMap;

public class RatingProMoreActivity extends BXBBaseActivity implements EvaProView {
    @BindView(R.id.base_rv)
    RecyclerView baseRv;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout baseRefresh;
    @BindView(R.id.pro_more_tool_bar)
    CustomDetailToolBar proMoreToolBar;
    private LinearLayoutManager manager;
    private MoreEvaProRvAdapter moreEvaProRvAdapter;
    private RatingPresenter ratingPresenter;
    private HashMap<String, String> hashMap;
    /**
     * Read from the "jigouId" Intent extra; it is -1 when the extra is absent and is then sent as
     * the string "-1".
     */
    private int jigouId;
    /**
     * 1-based number of the last page requested; onLoadMore copies it into the "pageNo" entry of
     * hashMap before each request.
     */
    private int page = 1;
    /**
     * The same list instance the adapter displays, so it is changed in place and followed by a
     * notify call; items are only appended, never removed.
     */
    private ArrayList<EvaProResult.DataBean> dataBeans;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_rating_pro_more;
    }

    @Override
    public void initVar() {
        super.initVar();
        ratingPresenter = new RatingPresenter();
        jigouId = getIntent().getIntExtra("jigouId", -1);
        hashMap = new HashMap<>();
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter must already exist, so initVar has to run before this.
        ratingPresenter.attachView(this);
        manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        baseRv.setLayoutManager(manager);
        dataBeans = new ArrayList<>();
        moreEvaProRvAdapter = new MoreEvaProRvAdapter(R.layout.eva_pro_item, dataBeans);
        baseRv.setAdapter(moreEvaProRvAdapter);
        baseRv.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void initData() {
        super.initData();
        // Every value is sent as a string; pageSize stays at 15 for the first request and for
        // every load-more.
        hashMap.put("jigouId", jigouId + "");
        hashMap.put("pageNo", page + "");
        hashMap.put("pageSize", "15");
        // The first argument is 0 for this initial request, while load-more passes 1 with the same
        // map.
        ratingPresenter.fetchEvaProResult(0, hashMap);
    }

    @Override
    public void initListener() {
        super.initListener();
        baseRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the indicator; no request is made and the list stays
                // as it is.
                baseRefresh.finishRefresh();
            }
        });
        baseRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A failed load-more rolls page back, so the next attempt asks for the same page.
                page++;
                hashMap.put("pageNo", page + "");
                // The map is reused, so jigouId and pageSize carry over and only pageNo changes.
                ratingPresenter.fetchEvaProResult(1, hashMap);
            }
        });
        proMoreToolBar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Paired with attachView in initView.
        ratingPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void defaultRequestSuccess(EvaProResult result) {
        // Only status 1000 adds items; any other status leaves both the list and the title
        // unchanged.
        if (result.getStatus() == 1000) {
            dataBeans.addAll(result.getData());
            // Inserting at position 0 fits here because this is the first fill of an empty list,
            // so the new rows start at the top.
            moreEvaProRvAdapter.notifyItemRangeInserted(0, result.getData().size());
            // The toolbar title is taken from the first returned entry's name, so this step relies
            // on the data holding at least one item.
            proMoreToolBar.setTitleText(result.getData().get(0).getName());
        }
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {

    }

    @Override
    public void pullLoadSuccess(EvaProResult result) {
        if (result.getStatus() == 1000) {
            // The size is read before addAll so the notification starts at the first new row; with
            // 15 rows shown and 15 more arriving, rows 15 to 29 are reported as inserted.
            int size = dataBeans.size();
            dataBeans.addAll(result.getData());
            moreEvaProRvAdapter.notifyItemRangeInserted(size, result.getData().size());
            baseRefresh.finishLoadMore();
        } else if (result.getStatus() == 1002) {
            // no more data to load
            baseRefresh.finishLoadMore(0, true, true);
        } else {
            // Undoes the increment made in onLoadMore; the map's pageNo is left as it is, because
            // the next onLoadMore rewrites it after incrementing.
            page--;
            // Passing false marks the load as failed, so the footer can be pulled again.
            baseRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        // Same rollback as for an unexpected status: if page 3 fails, page returns to 2 and the
        // next load-more asks for 3 again.
        page--;
        baseRefresh.finishLoadMore(false);
    }
}
