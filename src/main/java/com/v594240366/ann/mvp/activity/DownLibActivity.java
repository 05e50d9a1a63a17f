/*
 * Shows the download library as swipeable tabs: an "all" tab first, then one DownAllFragment per
 * label returned by CommonPresenter. initData shows the loading dialog and requests labels, and
 * the result arrives in downLoadLabelResult or fetchLabelFailed, both of which dismiss the dialog.
 * Search text from the toolbar is pushed to every fragment, and the presenter is detached in
 * onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.v594240366.ann.mvp.fragment.DownAllFragment;
import com.v594240366.ann.mvp.presenter.CommonPresenter;
import com.v594240366.ann.mvp.view.DownLoadCommonView;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.utils.NetWorkUtil;

import java.io.IOException;
import java.util.ArrayList;

public class DownLibActivity extends BXBBaseActivity implements DownLoadCommonView, CustomLibToolBar.OnSearchTextChangeListener {
    private CommonPresenter commonPresenter;
    @BindView(R.id.down_lib_tb)
    CustomLibToolBar downLibTb;
    @BindView(R.id.down_lib_tab)
    SlidingTabLayout downLibTab;
    @BindView(R.id.down_lib_vp)
    BaseViewPager downLibVp;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;

    /**
     * Kept in the same order as the tab titles: index 0 is the all-labels page, then one page per
     * label in response order. onSearchTextChange casts every entry to DownAllFragment.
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
    public int getContentView() {
        return R.layout.activity_down_lib;
    }

    @Override
    public void initView() {
        super.initView();
        commonPresenter.attachView(this);

        // The hint text shown in the toolbar's search box.
        downLibTb.setTvSearchHintText("搜索下载");
    }

    @Override
    public void initData() {
        super.initData();
        loadingDialog.show();
        // The label list builds the tabs, so nothing else is shown until this request answers.
        commonPresenter.fetchLabelResult(CommonPresenter.DOWN);

    }

    @Override
    public void initListener() {
        super.initListener();
        downLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        downLibTb.setOnSearchTextChangeListener(this);
    }


    @OnClick({R.id.loading_error_tv_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_error_tv_retry:
                // Retry does nothing while the device is offline, so the error layout stays
                // visible.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                loadingDialog.show();
                commonPresenter.fetchLabelResult(CommonPresenter.DOWN);
                break;
        }
    }

    @Override
    public void downLoadLabelResult(LabelResult labelResult) {
        loadingDialog.dismiss();
        // The error layout is hidden on any response, whatever its status.
        loadingStateLlError.setVisibility(View.INVISIBLE);
        if (labelResult.getStatus() == 1000) {
            ArrayList<String> labelList = new ArrayList<>();
            labelList.add("全部");

            // -1 stands for the all-labels page, which goes before any real label id.
            fragments.add(DownAllFragment.newInstance(-1));
            // Example: labels A and B give the titles ["全部", "A", "B"] and fragments for -1, A's
            // id and B's id, so tab positions match pager positions.
            for (int i = 0; i < labelResult.getData().size(); i++) {
                labelList.add(labelResult.getData().get(i).getName());
                fragments.add(DownAllFragment.newInstance(labelResult.getData().get(i).getId()));
            }
            BaseViewPagerFragmentAdapter adapter = new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
            downLibVp.setAdapter(adapter);
            // The limit equals the tab count, so no page is destroyed when the user swipes across
            // tabs.
            downLibVp.setOffscreenPageLimit(labelList.size());
            downLibTab.setViewPager(downLibVp, labelList.toArray(new String[labelList.size()]));

            loadingStateLlEmpty.setVisibility(View.INVISIBLE);

        } else if (labelResult.getStatus() == 1002) {
            // Status 1002 shows the empty layout. Any other status apart from 1000 changes nothing
            // beyond hiding the error layout.
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fetchLabelFailed(Throwable throwable) {
        loadingDialog.dismiss();
        // Only I/O failures reveal the error layout with its retry button. Other failures just
        // close the dialog.
        if (throwable instanceof IOException) {
            loadingStateLlError.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onDestroy() {
        // Detaching before super lets the presenter drop its view before the activity is torn
        // down.
        commonPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onSearchTextChange(String searchText) {
        MobclickAgent.onEvent(mContext, "down_lib_search_btn", "下载库列表_搜索_按钮");
        // Every fragment receives the new text, but only the fragment at the pager's current
        // position is asked to show its dialog.
        for (int i = 0; i < fragments.size(); i++) {
            DownAllFragment downAllFragment = (DownAllFragment) fragments.get(i);
            downAllFragment.updateSearchData(searchText);
            if (i == downLibVp.getCurrentItem()) {
                downAllFragment.showDialog();
            }
        }
    }
}
