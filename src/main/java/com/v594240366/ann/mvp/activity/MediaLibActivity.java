/*
 * Shows four list fragments in a swipeable pager under a sliding tab strip, with a search toolbar
 * on top. initVar creates the fragment list, initData fills it and wires the adapter and tab
 * strip, and initListener connects the toolbar's back and search callbacks. Each change of search
 * text is logged as an analytics event and pushed to all four fragments. Only the fragment on the
 * visible page is then asked to show its dialog.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.mvp.fragment.MediaBlogFragment;
import com.v594240366.ann.mvp.fragment.MediaCommFragment;
import com.v594240366.ann.mvp.fragment.MediaWeChatFragment;
import com.v594240366.ann.mvp.fragment.MediaWebFragment;
import com.v594240366.ann.mvp.widget.CustomLibToolBar;

import java.util.ArrayList;

public class MediaLibActivity extends BXBBaseActivity implements CustomLibToolBar.OnSearchTextChangeListener {
    @BindView(R.id.media_vp)
    ViewPager mediaVp;
    @BindView(R.id.media_indicator_stl)
    SlidingTabLayout mediaIndicatorStl;
    @BindView(R.id.media_lib_tb)
    CustomLibToolBar mediaLibTb;
    /**
     * Tab labels are matched to pages by position, so their order must follow the order in which
     * initData adds the fragments.
     */
    private String[] titles = {"web", "社群", "微博", "微信"};

    private ArrayList<Fragment> fragments;

    private MediaWebFragment mediaWebFragment;
    private MediaCommFragment mediaCommFragment;
    private MediaBlogFragment mediaBlogFragment;
    private MediaWeChatFragment mediaWeChatFragment;

    @Override
    public int getContentView() {
        return R.layout.activity_media_lib;
    }

    @Override
    public void initVar() {
        super.initVar();
        // initData adds to this list, so it must exist before initData runs.
        fragments = new ArrayList<>();
    }

    @Override
    public void initView() {
        super.initView();
        mediaLibTb.setTvSearchHintText("搜索媒体");

    }

    @Override
    public void initData() {
        super.initData();
        mediaWebFragment = new MediaWebFragment();
        mediaCommFragment = new MediaCommFragment();
        mediaBlogFragment = new MediaBlogFragment();
        mediaWeChatFragment = new MediaWeChatFragment();

        // The order of these adds fixes page indexes 0 to 3, and the switch in onSearchTextChange
        // depends on those indexes.
        fragments.add(mediaWebFragment);
        fragments.add(mediaCommFragment);
        fragments.add(mediaBlogFragment);
        fragments.add(mediaWeChatFragment);

        BaseViewPagerFragmentAdapter baseViewPagerFragmentAdapter =
                new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        mediaVp.setAdapter(baseViewPagerFragmentAdapter);
        // With four pages, a limit of 4 keeps every page's fragment alive once it is created, so
        // hidden tabs still receive search updates.
        mediaVp.setOffscreenPageLimit(4);
        mediaIndicatorStl.setViewPager(mediaVp, titles);

    }

    @Override
    public void initListener() {
        super.initListener();
        mediaLibTb.setOnBackClickListener(new CustomLibToolBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // onSearchTextChange uses the fragment fields set in initData, so search callbacks must
        // not arrive before initData has run.
        mediaLibTb.setOnSearchTextChangeListener(this);
    }

    @Override
    public void onSearchTextChange(String s) {
        MobclickAgent.onEvent(mContext, "media_lib_search_btn", "媒体库列表_搜索_按钮");
        mediaWebFragment.updateSearchData(s);
        mediaCommFragment.updateSearchData(s);
        mediaBlogFragment.updateSearchData(s);
        mediaWeChatFragment.updateSearchData(s);
        // For example, on the third tab getCurrentItem() returns 2, so only mediaBlogFragment
        // shows its dialog; the other three only received the new text.
        switch (mediaVp.getCurrentItem()) {
            case 0:
                mediaWebFragment.showDialog();
                break;
            case 1:
                mediaCommFragment.showDialog();
                break;
            case 2:
                mediaBlogFragment.showDialog();
                break;
            case 3:
                mediaWeChatFragment.showDialog();
                break;
            default:
                break;
        }
    }


}
