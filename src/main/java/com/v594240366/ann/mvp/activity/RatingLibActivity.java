/*
 * Hosts a two-page pager of all ratings and rating organs, switched by two tab text views. The
 * toolbar's search text is forwarded to whichever fragment is on the current page. initView
 * creates both fragments and keeps them in fields because the search listener set in initListener
 * calls updateSearch on them, so initView must run before any search text arrives. A share entry
 * opens ShareActivity with layoutType "rating", and back presses go to HandleBackUtil before the
 * default handling.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.mvp.fragment.AllRatingFragment;
import com.v594240366.ann.mvp.fragment.RatingOrganFragment;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.HandleBackUtil;

import java.util.ArrayList;

public class RatingLibActivity extends BXBBaseActivity {

    @BindView(R.id.rating_tool_bar)
    CustomLibToolBar ratingToolBar;
    @BindView(R.id.rating_vp)
    BaseViewPager ratingVp;
    @BindView(R.id.rating_tab_all)
    TextView ratingTabAll;
    @BindView(R.id.rating_tab_organ)
    TextView ratingTabOrgan;

    @Override
    public int getContentView() {
        return R.layout.activity_rating_lib;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
    }

    @Override
    public void initView() {
        super.initView();
        ratingToolBar.setTvSearchHintText("搜索评级");
        // List order defines the pages, with index 0 for all ratings and index 1 for organs; the
        // tab clicks and the search listener both depend on these indices.
        ArrayList<Fragment> fragments = new ArrayList<>();
        allRatingFragment = AllRatingFragment.newInstance();
        fragments.add(allRatingFragment);
        ratingOrganFragment = RatingOrganFragment.newInstance();
        fragments.add(ratingOrganFragment);
        BaseViewPagerFragmentAdapter vpAdapter = new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        ratingVp.setAdapter(vpAdapter);
        // Only the tab state is set here, marking the all-ratings tab to match page 0.
        ratingTabAll.setSelected(true);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        ratingToolBar.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                RatingLibActivity.this.finish();
            }
        });
        ratingToolBar.setOnSearchTextChangeListener(new CustomLibToolBar.OnSearchTextChangeListener() {
            @Override
            public void onSearchTextChange(String charSequence) {
                MobclickAgent.onEvent(mContext,"rating_lib_search_btn","评级库列表_搜索_按钮");
                // Search text is sent only to the fragment on the visible page; any other index is
                // ignored.
                if (ratingVp.getCurrentItem() == 0) {
                    allRatingFragment.updateSearch(charSequence);
                } else if (ratingVp.getCurrentItem() == 1) {
                    ratingOrganFragment.updateSearch(charSequence);
                }
            }
        });
    }

    /**
     * Assigned in initView and read by the search listener.
     */
    private AllRatingFragment allRatingFragment;
    private RatingOrganFragment ratingOrganFragment;

    @OnClick({R.id.rating_tab_all, R.id.rating_tab_organ, R.id.rating_ll_share})
    public void onViewClicked(View view) {
        Bundle b;
        switch (view.getId()) {
            case R.id.rating_ll_share:
                MobclickAgent.onEvent(mContext,"rating_lib_share_btn","评级库列表_分享_按钮");
                b = new Bundle();
                b.putString("layoutType", "rating");
                ActivityUtil.startActivity(this, ShareActivity.class, b);
                break;
            case R.id.rating_tab_all:
                MobclickAgent.onEvent(mContext,"rating_lib_all_btn","评级库列表_全部测评_按钮");
                // Both tabs are cleared and then the clicked one is selected, so exactly one tab
                // looks selected whichever was active before.
                ratingTabOrgan.setSelected(false);
                ratingTabAll.setSelected(false);
                ((TextView) view).setSelected(true);
                ratingVp.setCurrentItem(0);
                break;
            case R.id.rating_tab_organ:
                MobclickAgent.onEvent(mContext,"rating_lib_organ_btn","评级库列表_评级机构_按钮");
                ratingTabOrgan.setSelected(false);
                ratingTabAll.setSelected(false);
                ((TextView) view).setSelected(true);
                ratingVp.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // HandleBackUtil gets the first chance; the default back behaviour runs only when it
        // returns false.
        if (!HandleBackUtil.handleBackPress(this)) {
            super.onBackPressed();
        }
    }
}
