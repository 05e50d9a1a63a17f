/*
 * Shows six subscription feed pages in a swipeable pager with a labelled tab strip, opening on the
 * page the caller chose. The int extra "type" is read in initVar and passed as the second argument
 * to every SubscriptionFragment. initData then uses it as the starting page index. The toolbar's
 * back button closes the screen and its subtitle opens PushManageActivity.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.mvp.fragment.SubscriptionFragment;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;

import java.util.ArrayList;

/**
 * 项目订阅页面
 */

public class SubscriptionActivity extends BXBBaseActivity {



    private ArrayList<Fragment> fragments;
    private SubscriptionFragment allFragment;
    private SubscriptionFragment proFragment;
    private SubscriptionFragment paradropFragment;
    private SubscriptionFragment liveFragment;
    private SubscriptionFragment meetingFragment;
    private SubscriptionFragment noticeFragment;
    /**
     * Comes from the "type" extra and defaults to 0 when absent; it serves as a page index and as
     * a value handed to each fragment.
     */
    private int type=0;

    @BindView(R.id.subscription_tb)
    CustomDetailToolBar subscriptionTb;
    @BindView(R.id.subscription_option_tab)
    SlidingTabLayout subOptionTab;
    @BindView(R.id.subscription_vp)
    ViewPager subscriptionVp;

    /**
     * Tab labels are matched to fragments by position, so this order must match the order
     * fragments are added below.
     */
    private String[] titles = {"全部","项目订阅", "最新空投", "最新直播", "最新会议", "平台公告"};

    @Override
    public int getContentView() {
        return R.layout.activity_subscription;
    }

    @Override
    public void initVar() {
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        super.initView();
        fragments = new ArrayList<>();

        // The first argument differs per page; the second is the same type for all.
        allFragment = SubscriptionFragment.newInstance(0,type);
        proFragment = SubscriptionFragment.newInstance(5,type);
        paradropFragment = SubscriptionFragment.newInstance(4,type);
        liveFragment = SubscriptionFragment.newInstance(3,type);
        meetingFragment = SubscriptionFragment.newInstance(1,type);
        noticeFragment = SubscriptionFragment.newInstance(6,type);

        fragments.add(allFragment);
        fragments.add(proFragment);
        fragments.add(paradropFragment);
        fragments.add(liveFragment);
        fragments.add(meetingFragment);
        fragments.add(noticeFragment);

        BaseViewPagerFragmentAdapter baseViewPagerFragmentAdapter = new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        subscriptionVp.setAdapter(baseViewPagerFragmentAdapter);
        // A limit of 6 covers the five pages beside the current one, so all pages stay alive while
        // swiping.
        subscriptionVp.setOffscreenPageLimit(titles.length);
        // Passing titles gives one tab per title; the pager's adapter must already be set at this
        // point.
        subOptionTab.setViewPager(subscriptionVp, titles);

    }

    @Override
    public void initData() {
        super.initData();
        // ViewPager ignores setCurrentItem while it has no adapter and clamps out-of-range values:
        // type 9 opens the last page and a negative type opens the first.
        subscriptionVp.setCurrentItem(type);
    }

    @Override
    public void initListener() {
        subscriptionTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        subscriptionTb.setOnSubTitleClickListener(new CustomDetailToolBar.OnSubTitleClickListener() {
            @Override
            public void onSubTitle() {
                //推送管理
                ActivityUtil.startActivity(SubscriptionActivity.this,PushManageActivity.class);
            }
        });
    }
}
