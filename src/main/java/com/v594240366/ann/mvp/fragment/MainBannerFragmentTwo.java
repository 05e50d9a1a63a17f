/*
 * Shows the second page of home menu entries: three icons with labels in a 4-column grid, each
 * opening its own activity after logging an analytics event. It uses the same scheme as the first
 * banner page. initView builds MainBannerItemBean items from the parallel imgs and tips arrays,
 * attaches HomeBannerRvAdapter and routes taps to onItemClick, which picks the target by position.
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
import com.v594240366.ann.mvp.activity.ArticleLibActivity;
import com.v594240366.ann.mvp.activity.DevelopLibActivity;
import com.v594240366.ann.mvp.activity.DownLibActivity;
import com.v594240366.ann.mvp.view.GridTopItemDecoration;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class MainBannerFragmentTwo extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{
    @BindView(R.id.main_banner_two_rv)
    RecyclerView mainBannerTwoRv;
    /**
     * Parallel to tips and to the cases in onItemClick. initView reads tips[i] for every i below
     * imgs.length, so the arrays must grow together.
     */
    private int[] imgs = new int[]{R.mipmap.works, R.mipmap.download, R.mipmap.development};
    private String[] tips = new String[]{"看新闻","软件下载","找开发"};

    public static MainBannerFragmentTwo getInstance() {
        return new MainBannerFragmentTwo();
    }

    @Override
    protected void initVar() {
    }

    @Override
    public void userVisible() {
    }

    @Override
    public void initView() {
        // Four columns with three items gives a single row whose fourth cell stays empty.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        List<MainBannerItemBean> mainBannerItemBeanList = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            MainBannerItemBean mainBannerItemBean = new MainBannerItemBean(imgs[i], tips[i]);
            mainBannerItemBeanList.add(mainBannerItemBean);
        }
        mainBannerTwoRv.setLayoutManager(layoutManager);
        HomeBannerRvAdapter homeBannerRvAdapter = new HomeBannerRvAdapter(R.layout.home_banner_rv_item, mainBannerItemBeanList);
        mainBannerTwoRv.setNestedScrollingEnabled(false);
        // Spacing comes from the x37 dimension resource, not the y20 used on the first page.
        mainBannerTwoRv.addItemDecoration(new GridTopItemDecoration(UIUtil.getDimension(R.dimen.x37), layoutManager));
        mainBannerTwoRv.setAdapter(homeBannerRvAdapter);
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
        return R.layout.fragment_main_banner_two;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 opens articles, 1 downloads and 2 development, matching the array order;
        // other positions are ignored.
        switch (position) {
            case 0:
                MobclickAgent.onEvent(mContext, "home_article_btn","首页_看新闻_按钮");
                ActivityUtil.startActivity(getActivity(), ArticleLibActivity.class);
                break;
            case 1:
                MobclickAgent.onEvent(mContext,"home_down_btn","首页_软件下载_按钮");
                ActivityUtil.startActivity(getActivity(), DownLibActivity.class);
                break;
            case 2:
                MobclickAgent.onEvent(mContext,"home_develop_btn","首页_找开发_按钮");
                ActivityUtil.startActivity(getActivity(), DevelopLibActivity.class);
                break;
        }
    }
}
