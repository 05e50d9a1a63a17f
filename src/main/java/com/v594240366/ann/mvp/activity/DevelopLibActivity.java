/*
 * Shows the develop library as one tab per label, plus a leading "all" tab. initData shows the
 * loading dialog and asks CommonPresenter for the labels. developLabelResult and fetchLabelFailed
 * both dismiss that dialog, then build the pages or toggle the empty and error layouts. Text typed
 * into the toolbar search is forwarded to every page, and only the visible page shows its dialog.
 * The retry view fetches the labels again when the network is available.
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
import com.v594240366.ann.entity.LabelResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.fragment.BaseDevelopFragment;
import com.v594240366.ann.mvp.presenter.CommonPresenter;
import com.v594240366.ann.mvp.view.DevelopCommonView;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.utils.NetWorkUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class DevelopLibActivity extends BXBBaseActivity implements DevelopCommonView, CustomLibToolBar.OnSearchTextChangeListener {

    @BindView(R.id.develop_lib_tab)
    SlidingTabLayout developLibTab;
    @BindView(R.id.develop_lib_tb)
    CustomLibToolBar developLibTb;
    @BindView(R.id.develop_lib_vp)
    BaseViewPager developLibVp;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.loading_error_tv_retry)
    TextView loadingErrorTvRetry;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    /**
     * Fragment list, presenter and dialog are created in initVar, before initView attaches the
     * view.
     */
    private CommonPresenter commonPresenter;
    /**
     * Tab pages in tab order: index 0 is the "all" page, then one page per label;
     * onSearchTextChange casts every entry to BaseDevelopFragment.
     */
    private ArrayList<Fragment> fragments;
    private LoadingDialog loadingDialog;

    @Override
    public void initVar() {
        super.initVar();
        fragments = new ArrayList<>();
        commonPresenter = new CommonPresenter();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        commonPresenter.attachView(this);
        developLibTb.setTvSearchHintText("搜索开发");
    }

    @Override
    public void initData() {
        super.initData();
        // The dialog shown here is dismissed in whichever of developLabelResult or
        // fetchLabelFailed runs.
        loadingDialog.show();
        commonPresenter.fetchLabelResult(CommonPresenter.DEVELOP);
    }

    @Override
    public void initListener() {
        super.initListener();
        developLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        developLibTb.setOnSearchTextChangeListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_develop_lib;
    }

    @Override
    public void developLabelResult(LabelResult labelResult) {
        loadingDialog.dismiss();
        // Any delivered result hides the error layout, whatever its status.
        loadingStateLlError.setVisibility(View.INVISIBLE);
        // Status 1000 builds the tabs and 1002 shows the empty layout; any other status changes
        // neither layout.
        if (labelResult.getStatus() == 1000) {
            ArrayList<String> labels = new ArrayList<>();
            HashMap<String, String> parmas2 = new HashMap<>();
            parmas2.put("type", "all");
            // The first tab sends type "all" and no label key.
            labels.add("全部");
            fragments.add(BaseDevelopFragment.newInstance(parmas2));
            for (int i = 0; i < labelResult.getData().size(); i++) {
                HashMap<String, String> parmas = new HashMap<>();
                // Each label page gets the label id and type "other"; for example, three labels
                // give four pages and four titles, with "全部" first.
                parmas.put("label", String.valueOf(labelResult.getData().get(i).getId()));
                parmas.put("type", "other");
                fragments.add(BaseDevelopFragment.newInstance(parmas));
                labels.add(labelResult.getData().get(i).getName());
            }
            BaseViewPagerFragmentAdapter adapter = new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
            developLibVp.setAdapter(adapter);
            // The array is sized to the label count, one less than the title count; toArray
            // allocates a larger array when the one passed is too small, so all titles still reach
            // the tab strip.
            developLibTab.setViewPager(developLibVp, labels.toArray(new String[labelResult.getData().size()]));
            // With n labels there are n+1 pages, and a limit of n keeps every page within reach of
            // any position; for example, 3 labels give pages 0 to 3, and page 0 keeps pages 1 to 3
            // loaded.
            developLibVp.setOffscreenPageLimit(labelResult.getData().size());
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (labelResult.getStatus() == 1002) {
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fetchLabelFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only an IOException shows the error layout; any other failure just dismisses the dialog.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // Without a network the tap does nothing, and the error layout stays visible.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                loadingDialog.show();
                commonPresenter.fetchLabelResult(CommonPresenter.DEVELOP);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so no late label result reaches the
        // destroyed page.
        commonPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onSearchTextChange(String msg) {
        MobclickAgent.onEvent(mContext, "develop_lib_search_btn", "开发库列表_搜索_按钮");
        // Every page receives the new search text, but only the page at the pager's current index
        // shows its dialog; before the labels load the list is empty and nothing happens.
        for (int i = 0; i < fragments.size(); i++) {
            BaseDevelopFragment fragment = (BaseDevelopFragment) fragments.get(i);
            fragment.updateSearchData(msg);

            if (i == developLibVp.getCurrentItem()) {
                fragment.showDialog();
            }
        }
    }
}
