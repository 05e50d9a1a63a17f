/*
 * Shows the first page of home menu entries: eight fixed icons with labels in a 4-column grid.
 * Each tap logs an analytics event and opens the matching activity. initView pairs imgs[i] with
 * tips[i] into MainBannerItemBean items, attaches HomeBannerRvAdapter and registers this fragment
 * as its item listener. onItemClick maps the adapter position to an activity by index alone, so
 * the array order and the switch cases must stay in step.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.HomeBannerRvAdapter;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.MainBannerItemBean;
import com.v594240366.ann.mvp.activity.CapitalLibActivity;
import com.v594240366.ann.mvp.activity.LiveLibActivity;
import com.v594240366.ann.mvp.activity.MediaLibActivity;
import com.v594240366.ann.mvp.activity.MeetingLibActivity;
import com.v594240366.ann.mvp.activity.ParadropLibActivity;
import com.v594240366.ann.mvp.activity.ProgressLibActivity;
import com.v594240366.ann.mvp.activity.ProjectListLibActivity;
import com.v594240366.ann.mvp.activity.RatingLibActivity;
import com.v594240366.ann.mvp.view.GridTopItemDecoration;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class MainBannerFragmentOne extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.main_banner_one_rv)
    RecyclerView mainBannerOneRv;
    /**
     * imgs and tips are parallel arrays. initView loops over imgs.length and indexes tips with the
     * same i, so a shorter tips throws ArrayIndexOutOfBoundsException and extra tips entries are
     * ignored.
     */
    private int[] imgs = new int[]{R.mipmap.project, R.mipmap.airdrop, R.mipmap.meeting,R.mipmap.live_broadcast,
            R.mipmap.project_progress, R.mipmap.capital,R.mipmap.rating,R.mipmap.media};
    private String[] tips = new String[]{"查项目", "领空投", "参加会议", "看直播", "项目进度", "找资本", "看评级", "找媒体"};

    public static MainBannerFragmentOne getInstance() {
        return new MainBannerFragmentOne();
    }

    @Override
    protected void initVar() {
    }

    @Override
    public void userVisible() {
    }

    @Override
    public void initView() {
        // Four columns, vertical: the eight entries fill exactly two rows, positions 0-3 and 4-7.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        List<MainBannerItemBean> mainBannerItemBeanList = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            MainBannerItemBean mainBannerItemBean = new MainBannerItemBean(imgs[i], tips[i]);
            mainBannerItemBeanList.add(mainBannerItemBean);
        }
        mainBannerOneRv.setLayoutManager(layoutManager);
        // With nested scrolling off, the grid leaves scrolling to the scrolling parent that holds
        // it.
        mainBannerOneRv.setNestedScrollingEnabled(false);
        // The spacing passed in comes from the y20 dimension resource; the second banner page uses
        // x37 instead.
        mainBannerOneRv.addItemDecoration(new GridTopItemDecoration(UIUtil.getDimension(R.dimen.y20), layoutManager));
        HomeBannerRvAdapter homeBannerRvAdapter = new HomeBannerRvAdapter(R.layout.home_banner_rv_item, mainBannerItemBeanList);
        mainBannerOneRv.setAdapter(homeBannerRvAdapter);
        // Taps on grid items land in onItemClick below with the adapter position.
        homeBannerRvAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void userInVisible() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_banner_one;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each case logs a MobclickAgent event (event id plus label) and then starts the activity,
        // so the event is recorded even if starting fails. Any position outside 0-7 does nothing.
        switch (position) {
            case 0:
                MobclickAgent.onEvent(mContext, "home_project_btn", "首页_查项目_按钮");
                ActivityUtil.startActivity(getActivity(), ProjectListLibActivity.class);
                break;
            case 1:
                MobclickAgent.onEvent(mContext, "home_paradrop_btn", "首页_领空投_按钮");
                ActivityUtil.startActivity(getActivity(), ParadropLibActivity.class);
                break;
            case 2:
                MobclickAgent.onEvent(mContext, "home_meeting_btn", "首页_参加会议_按钮");
                ActivityUtil.startActivity(getActivity(), MeetingLibActivity.class);
                break;
            case 3:
                MobclickAgent.onEvent(mContext, "home_live_btn", "首页_看直播_按钮");
                ActivityUtil.startActivity(getActivity(), LiveLibActivity.class);
                break;
            case 4:
                MobclickAgent.onEvent(mContext, "home_progress_btn", "首页_项目进度_按钮");
                ActivityUtil.startActivity(getActivity(), ProgressLibActivity.class);
                break;
            case 5:
                MobclickAgent.onEvent(mContext, "home_capital_btn", "首页_找资本_按钮");
                ActivityUtil.startActivity(getActivity(), CapitalLibActivity.class);
                break;
            case 6:
                MobclickAgent.onEvent(mContext, "home_rating_btn", "首页_看评级_按钮");
                ActivityUtil.startActivity(getActivity(), RatingLibActivity.class);
                break;
            case 7:
                MobclickAgent.onEvent(mContext, "home_media_btn", "首页_找媒体_按钮");
                ActivityUtil.startActivity(getActivity(), MediaLibActivity.class);
                break;
        }
    }
}
