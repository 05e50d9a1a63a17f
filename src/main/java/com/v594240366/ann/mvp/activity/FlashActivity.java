/*
 * Shows a paged list of flash news items grouped under day headers, with up/down voting, an image
 * browser, sharing and text expansion. Pages from HomePresenter arrive in defaultRequestSuccess or
 * pullLoadSuccess. Both append header and item sections to flashItemBeans, the list the adapter
 * renders, and collect the image urls for the browser. LikePresenter reports votes to
 * flashLikeResult, which updates the item's like state and counts in place. The page counter rises
 * with each load-more request and falls back when that request fails.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.FlashRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.FlashDayResult;
import com.v594240366.ann.entity.LikeResult;
import com.v594240366.ann.mvp.presenter.HomePresenter;
import com.v594240366.ann.mvp.presenter.LikePresenter;
import com.v594240366.ann.mvp.view.FlashDayView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.section.FlashSection;
import com.v594240366.ann.utils.ActivityUtil;

import java.util.ArrayList;

public class FlashActivity extends BXBBaseActivity implements FlashDayView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.flash_tb)
    CustomDetailToolBar flashTb;

    @BindView(R.id.flash_rv)
    RecyclerView flashRv;
    @BindView(R.id.flash_refresh)
    SwipeRefreshLayout flashRefresh;

    /**
     * Shared with the adapter. It interleaves header sections and item sections, so adapter
     * positions index straight into it.
     */
    private ArrayList<FlashSection> flashItemBeans;
    private FlashRvAdapter flashRvAdapter;

    private LikePresenter likePresenter;

    private HomePresenter homePresenter;

    /**
     * Incremented before each load-more request and decremented on failure, so the next attempt
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Time of the last header added. A header is inserted only when a page's time differs, so
     * consecutive pages from the same day share one header.
     */
    private String oldTime = "";
    /**
     * The non-empty header image urls of every loaded item, in load order. The image browser
     * receives the whole list plus the index of the tapped image.
     */
    private ArrayList<String> urls;

    @Override
    public void initVar() {
        super.initVar();
        homePresenter = new HomePresenter();
        likePresenter = new LikePresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_flash;
    }

    @Override
    public void initView() {
        super.initView();
        homePresenter.attachView(this);
        likePresenter.attachView(this);

        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(mContext);
        scrollLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        flashItemBeans = new ArrayList<>();
        flashRvAdapter = new FlashRvAdapter(R.layout.main_flash_rv_item, R.layout.section_time_item, flashItemBeans);
        flashRv.setAdapter(flashRvAdapter);
        flashRv.setLayoutManager(scrollLinearLayoutManager);
        flashRv.setNestedScrollingEnabled(false);

        flashRefresh.setColorSchemeResources(R.color.get_sugar_badge_color);

        urls = new ArrayList<>();

    }

    @Override
    public void initData() {
        super.initData();
        // Asks for page 1 with 15 items per page; load-more uses the same page size.
        homePresenter.fetchFlashDayData(this, page, 15, false);
    }

    @Override
    public void initListener() {
        super.initListener();
        flashTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        flashRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh only stops the spinner and does not reload any data.
                flashRefresh.setRefreshing(false);
            }
        });

        flashRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                homePresenter.fetchFlashDayData(FlashActivity.this, page, 15, false);
            }
        }, flashRv);

        flashRvAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        switch (view.getId()) {
            case R.id.main_flash_item_iv_icon:
                intent = new Intent(this, ImageBrowserActivity.class);
                Bundle bundle = new Bundle();
                // indexOf returns the first match, so a repeated url opens at its first
                // occurrence. A url that was never collected gives -1.
                bundle.putInt("point", urls.indexOf(flashItemBeans.get(position).t.getNl_head()));
                bundle.putStringArrayList("list", urls);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.main_flash_item_tip_good:
                int upId = flashItemBeans.get(position).t.getNl_id();
                // Type 1 is an up vote and 2 a down vote, matching the cases handled in
                // flashLikeResult.
                likePresenter.fetchFlashLikeResult(this, position, upId, 1);
                break;
            case R.id.main_flash_item_tip_bad:
                int downId = flashItemBeans.get(position).t.getNl_id();
                likePresenter.fetchFlashLikeResult(this, position, downId, 2);
                break;
            case R.id.main_flash_item_share:
                Bundle shareBundle = new Bundle();
                shareBundle.putLong("time", flashItemBeans.get(position).t.getNl_issue_time());
                shareBundle.putString("layoutType", "flash");
                shareBundle.putInt("id", flashItemBeans.get(position).t.getNl_id());
                ActivityUtil.startActivity(FlashActivity.this, ShareActivity.class, shareBundle);
                // Zero animation ids start the share screen with no transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.main_flash_item_tv_des:
                TextView textView = (TextView) view;
                // Clearing the ellipsis and lifting the line limit shows the full text.
                // setCheck(true) stores the expanded state on the item itself.
                textView.setEllipsize(null);
                textView.setMaxLines(Integer.MAX_VALUE);
                flashItemBeans.get(position).t.setCheck(true);
                break;


        }
    }

    @Override
    public void defaultRequestSuccess(FlashDayResult flashDayResult) {
        if (flashDayResult.getStatus() == 1000) {
            // Only the first day group of the response is read, and its time is used as the header
            // label.
            String nowTime = flashDayResult.getData().get(0).getTime();
            if (!oldTime.equals(nowTime)) {
                flashItemBeans.add(new FlashSection(true, nowTime));
            }
            oldTime = nowTime;
            for (int i = 0; i < flashDayResult.getData().get(0).getData().size(); i++) {
                flashItemBeans.add(new FlashSection(flashDayResult.getData().get(0).getData().get(i)));
                String url = flashDayResult.getData().get(0).getData().get(i).getNl_head();
                if (!TextUtils.isEmpty(url)) {
                    urls.add(url);
                }
            }
        }
        // The whole list is refreshed after a default load; the load-more path uses
        // loadMoreComplete instead.
        flashRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void defaultRequestFailed(Throwable throwable) {

    }

    @Override
    public void pullLoadSuccess(FlashDayResult flashDayResult) {
        if (flashDayResult.getStatus() == 1000) {
            String nowTime = flashDayResult.getData().get(0).getTime();
            if (!oldTime.equals(nowTime)) {
                flashItemBeans.add(new FlashSection(true, nowTime));
            }
            oldTime = nowTime;
            for (int i = 0; i < flashDayResult.getData().get(0).getData().size(); i++) {
                flashItemBeans.add(new FlashSection(flashDayResult.getData().get(0).getData().get(i)));
                String url = flashDayResult.getData().get(0).getData().get(i).getNl_head();
                if (!TextUtils.isEmpty(url)) {
                    urls.add(url);
                }
            }
        }
        // Ends the adapter's loading footer so it can request the next page when the list is
        // scrolled to the end again.
        flashRvAdapter.loadMoreComplete();
    }

    @Override
    public void pullLoadFailed(Throwable throwable) {
        // Undoes the increment made in onLoadMoreRequested, so the failed page is requested again.
        page--;
        flashRvAdapter.loadMoreFail();
    }

    @Override
    public void flashLikeResult(int position, int type, LikeResult likeResult) {
        if (likeResult.getStatus() == 1000) {
            FlashDayResult.DataBeanX.DataBean.LikeBean like = flashItemBeans.get(position).t.getLike();
            // like holds 0 for no vote, 1 for up and 2 for down. Example: in state 1, a down vote
            // gives state 2 with up minus 1 and down plus 1. Repeating the current vote returns
            // the state to 0 and removes that count.
            switch (like.getLike()) {
                case 0:
                    switch (type) {
                        case 1:
                            like.setLike(1);
                            like.setUp(like.getUp() + 1);
                            break;
                        case 2:
                            like.setLike(2);
                            like.setDown(like.getDown() + 1);
                            break;
                    }
                    break;
                case 1:
                    switch (type) {
                        case 1:
                            like.setLike(0);
                            like.setUp(like.getUp() - 1);
                            break;
                        case 2:
                            like.setLike(2);
                            like.setUp(like.getUp() - 1);
                            like.setDown(like.getDown() + 1);
                            break;

                    }
                    break;
                case 2:
                    switch (type) {
                        case 1:
                            like.setLike(1);
                            like.setUp(like.getUp() + 1);
                            like.setDown(like.getDown() - 1);
                            break;
                        case 2:
                            like.setLike(0);
                            like.setDown(like.getDown() - 1);
                            break;
                    }
                    break;

            }
            // Passing a payload lets the adapter rebind just this row instead of redrawing it
            // fully.
            flashRvAdapter.notifyItemChanged(position, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached before super so neither one keeps this activity as its
        // view.
        homePresenter.detachView(this);
        likePresenter.detachView(this);
        super.onDestroy();
    }
}
