/*
 * Shows a library of works as swipeable tabs: initData shows a loading dialog and asks
 * ArticlePresenter for the tab list, and the presenter answers through articleTabResult or
 * articleTabFailed. A successful reply builds an "all" tab plus one tab per returned entry, each a
 * BaseArticleFragment keyed by type or author_id, and binds them to the ViewPager and
 * SlidingTabLayout. Search text from the toolbar is passed to every fragment, and the retry view
 * requests the tabs again. The presenter is attached in initView and detached in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.entity.ArticleTabResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.fragment.BaseArticleFragment;
import com.v594240366.ann.mvp.presenter.ArticlePresenter;
import com.v594240366.ann.mvp.view.ArticleTabView;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class ArticleLibActivity extends BXBBaseActivity implements CustomLibToolBar.OnSearchTextChangeListener, ArticleTabView {
    @BindView(R.id.article_lib_tb)
    CustomLibToolBar articleLibTb;
    @BindView(R.id.article_lib_tab)
    SlidingTabLayout articleLibTab;
    @BindView(R.id.article_lib_vp)
    BaseViewPager articleLibVp;
    @BindView(R.id.loading_error_tv_retry)
    TextView loadingErrorTvRetry;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    /**
     * Tab index to open first, from the intent extra "point", 0 when absent.
     */
    private int point;
    private ArticlePresenter articlePresenter;
    private LoadingDialog loadingDialog;
    /**
     * Pages of the pager, in the same order as the tab titles; onSearchTextChange walks this list.
     */
    private ArrayList<Fragment> fragments;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;

    @Override
    public int getContentView() {
        return R.layout.activity_article_lib;
    }

    @Override
    public void initVar() {
        super.initVar();
        articlePresenter = new ArticlePresenter();
        loadingDialog = new LoadingDialog(mContext);
        point = getIntent().getIntExtra("point", 0);
    }

    @Override
    public void initView() {
        super.initView();
        articlePresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        articleLibTb.setTvSearchHintText("搜索新闻");
        fragments = new ArrayList<>();
        // Either result callback dismisses the dialog.
        loadingDialog.show();
        articlePresenter.fetchArticleTabResult();
    }

    @Override
    public void initListener() {
        super.initListener();
        articleLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        articleLibTb.setOnSearchTextChangeListener(this);
    }

    @OnClick(R.id.loading_error_tv_retry)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // The retry view stays disabled until a result or failure comes back, so repeated
                // taps cannot start overlapping requests.
                loadingErrorTvRetry.setEnabled(false);
                articlePresenter.fetchArticleTabResult();
                break;
        }
    }

    @Override
    public void onSearchTextChange(String text) {
        MobclickAgent.onEvent(mContext, "article_lib_search_btn", "新闻库列表_搜索_按钮");

        // Every page gets the text, so switching tabs shows filtered data, but only the visible
        // page shows its dialog; before the tabs load the list is empty and nothing happens.
        for (int i = 0; i < fragments.size(); i++) {
            BaseArticleFragment fragment = (BaseArticleFragment) fragments.get(i);
            fragment.updateSearchData(text);
            if (i == articleLibVp.getCurrentItem()) {
                fragment.showDialog();
            }
        }
    }

    @Override
    protected void onDestroy() {
        articlePresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void articleTabFailed(Throwable throwable) {
        loadingErrorTvRetry.setEnabled(true);
        loadingDialog.dismiss();
        // Only an IOException shows the error view with its retry; other failures just close the
        // dialog.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void articleTabResult(ArticleTabResult articleTabResult) {
        loadingErrorTvRetry.setEnabled(true);
        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // Status 1 builds the tabs; any other status shows the empty view without tabs.
        if (articleTabResult.getStatus() == 1) {
            ArrayList<String> titles = new ArrayList<>();
            titles.add("全部");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", "all");
            fragments.add(BaseArticleFragment.newInstance(hashMap));
            // Each entry adds a fragment filtered by its wm_id and a title from its wm_name,
            // keeping titles and fragments index-aligned; e.g. 3 entries give 4 tabs, with the all
            // tab at index 0.
            for (int i = 0; i < articleTabResult.getData().size(); i++) {
                HashMap<String, String> hashMap1 = new HashMap<>();
                hashMap1.put("author_id", String.valueOf(articleTabResult.getData().get(i).getWm_id()));
                fragments.add(BaseArticleFragment.newInstance(hashMap1));
                titles.add(articleTabResult.getData().get(i).getWm_name());
            }
            BaseViewPagerFragmentAdapter fragmentAdapter = new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
            articleLibVp.setAdapter(fragmentAdapter);
            // The offscreen limit equals the tab count, so every page stays created and keeps
            // receiving search updates.
            articleLibVp.setOffscreenPageLimit(titles.size());
            articleLibTab.setViewPager(articleLibVp, titles.toArray(new String[titles.size()]));
            // ViewPager clamps point to the valid page range, so an index past the last tab opens
            // the last one.
            articleLibVp.setCurrentItem(point);
            // With no entries the all tab is still built, and the empty view is made visible as
            // well.
            if (articleTabResult.getData().size() == 0) {
                loadingStateLlEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }
}
