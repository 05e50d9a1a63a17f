/*
 * Hosts the rating list screen. It asks a RatingPresenter for the rating type list and the state
 * list. The type list becomes one pager tab per type plus a leading tab for everything, and the
 * state list becomes options in a grid shown over the pager. A state pick or new search text is
 * pushed to every child list page, and each page reruns its own query. The filter panel's
 * visibility and the selected look of the state label are always changed together, in the click
 * handler, the option callback and the back handler. The presenter is attached in initView and
 * detached in onDestroyView.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.base.BaseViewPager;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.entity.OptionResultItem;
import com.v594240366.ann.entity.RatingStateResult;
import com.v594240366.ann.entity.RatingTipResult;
import com.v594240366.ann.mvp.HandleBackInterface;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.RatingPresenter;
import com.v594240366.ann.mvp.view.RatingAllView;
import com.v594240366.ann.utils.NetWorkUtil;

import java.io.IOException;
import java.util.ArrayList;

public class AllRatingFragment extends BaseFragment implements BaseGridOptionFragment.OnOptionItemClickListener, HandleBackInterface, RatingAllView {

    @BindView(R.id.rating_tab_type)
    SlidingTabLayout ratingTabType;
    @BindView(R.id.rating_tv_state)
    TextView ratingTvState;
    @BindView(R.id.rating_vp_type)
    BaseViewPager ratingVpType;
    @BindView(R.id.fl_state)
    FrameLayout flState;
    @BindView(R.id.project_lib_option_bg)
    RelativeLayout projectLinOptionBg;

    @BindView(R.id.loading_error_tv_retry)
    TextView loadingErrorTvRetry;
    @BindView(R.id.loading_state_ll_error)
    RelativeLayout loadingStateLlError;
    @BindView(R.id.loading_state_ll_empty)
    RelativeLayout loadingStateLlEmpty;

    /**
     * Grid of state options placed in fl_state; the option the user picks comes back through
     * onOptionItemClick.
     */
    private BaseGridOptionFragment stateOptionFragment;

    /**
     * Child list pages in pager order: index 0 is the all-types page with id -1, then one page per
     * type in reply order. It is filled only once, and its emptiness is what blocks a second
     * build.
     */
    private ArrayList<Fragment> fragments;
    private LoadingDialog loadingDialog;
    private RatingPresenter ratingPresenter;

    public static AllRatingFragment newInstance() {
        return new AllRatingFragment();
    }

    @Override
    protected void initVar() {
        // initView and initData use these objects without null checks, so they must exist before
        // either runs.
        ratingPresenter = new RatingPresenter();
        fragments = new ArrayList<>();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
//机构项目，状态筛选fragment
        stateOptionFragment = new BaseGridOptionFragment();
        // The commit does not run at once, but initListener sets the listener on the fragment
        // object itself, so the listener works either way.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_state, stateOptionFragment)
                .commit();

        //view和presenter互相关联
        ratingPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // One dialog covers both requests, and whichever reply or failure arrives first dismisses
        // it.
        loadingDialog.show();
        ratingPresenter.fetchRatingTipResult(2);
        //请求当前机构状态列表
        ratingPresenter.fetchRatingStateResult(2);
    }

    @Override
    public void initListener() {
        //状态筛选框事件回调
        stateOptionFragment.setOnOptionItemClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_rating;
    }

    @Override
    public void userInVisible() {
    }

    @Override
    public void userVisible() {
    }


    @Override
    public void onDestroyView() {
        //view和presenter互相关联互相释放
        ratingPresenter.detachView(this);
        super.onDestroyView();
    }


    @OnClick({R.id.loading_error_tv_retry, R.id.project_lib_option_bg, R.id.rating_tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rating_tv_state:
                // The label's selected state tracks the panel: it is selected while the panel is
                // open and cleared whenever the panel closes.
                if (projectLinOptionBg.getVisibility() == View.VISIBLE) {
                    projectLinOptionBg.setVisibility(View.GONE);
                    //让筛选按钮恢复初始状态
                    ratingTvState.setSelected(false);
                } else {
                    projectLinOptionBg.setVisibility(View.VISIBLE);
                    ratingTvState.setSelected(true);
                }
                break;
            case R.id.project_lib_option_bg:
                projectLinOptionBg.setVisibility(View.GONE);
                //让筛选按钮恢复初始状态
                ratingTvState.setSelected(false);
                break;
            case R.id.loading_error_tv_retry:
                //判断网络是否有效，有效为TRUE
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    // When there is no network, the tap does nothing and the error view stays
                    // shown.
                    return;
                }
                loadingDialog.show();
                ratingPresenter.fetchRatingTipResult(2);
                //请求当前机构状态列表
                ratingPresenter.fetchRatingStateResult(2);
        }
    }

    //状态筛选框事件
    @Override
    public void onOptionItemClick(OptionResultItem itemBean) {
        //让fragment里面进行条件刷新
        for (int i = 0; i < fragments.size(); i++) {
            ((AllRatingListFragment) fragments.get(i)).updateState(itemBean.getId());
        }
        //修改文字
        ratingTvState.setText(itemBean.getName());
        //让筛选按钮恢复初始状态
        ratingTvState.setSelected(false);
        // Every child gets the picked id before the panel closes. The leading option's id of -1
        // makes each child drop its stage condition. The cast holds because only
        // AllRatingListFragment pages are ever added.
        projectLinOptionBg.setVisibility(View.GONE);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true to consume the back press only when it closed an open panel; otherwise it
        // returns false so the caller handles the press.
        if (projectLinOptionBg.getVisibility() == View.VISIBLE) {
            projectLinOptionBg.setVisibility(View.GONE);
            //让筛选按钮恢复初始状态
            ratingTvState.setSelected(false);
            return true;
        }
        return false;
    }

    //-----------------------------------------------RatingAllView---------------------------------
    //获取项目评审类型
    @Override
    public void ratingTipResult(RatingTipResult ratingTipResult) {

        loadingDialog.dismiss();
        // Any reply hides the retry view, whatever its status.
        loadingStateLlError.setVisibility(View.INVISIBLE);

        // Status 1 builds the tabs, only once: the pager keeps its first fragments, so a retry's
        // answer keeps them. -1 shows the empty view. Any other status leaves both state views
        // unchanged.
        if (ratingTipResult.getStatus() == 1 && fragments.isEmpty()) {
            ArrayList<String> tabList = new ArrayList<>();
            tabList.add("全部");
            // The leading tab and its page are added together, so tab titles and pages share
            // indexes. Its id of -1 keeps jigou out of that page's query.
            fragments.add(AllRatingListFragment.newInstance("all", -1));
            for (int i = 0; i < ratingTipResult.getData().size(); i++) {
                tabList.add(ratingTipResult.getData().get(i).getName());

                // These pages wait until they are first shown before loading, and each one filters
                // by its type's id.
                fragments.add(AllRatingListFragment.newInstance("other", ratingTipResult.getData().get(i).getId()));
            }

            BaseViewPagerFragmentAdapter adapter = new BaseViewPagerFragmentAdapter(getChildFragmentManager(),
                    fragments);
            ratingVpType.setAdapter(adapter);
            ratingTabType.setViewPager(ratingVpType, tabList.toArray(new String[tabList.size()]));
            // The limit equals the number of type pages, one less than the page count: with 3
            // types there are 4 pages and a limit of 3.
            ratingVpType.setOffscreenPageLimit(ratingTipResult.getData().size());

            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (ratingTipResult.getStatus() == -1) {
            //显示无内容
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void ratingStateResult(RatingStateResult ratingStateResult) {

        loadingDialog.dismiss();
        loadingStateLlError.setVisibility(View.INVISIBLE);

        if (ratingStateResult.getStatus() == 1) {

            ArrayList<OptionResultItem> stateOptionList = new ArrayList<>();

            // The leading option with id -1 stands for every state; updateState treats -1 as
            // removing the stage key.
            stateOptionList.add(new OptionResultItem("全部", -1));
            for (int i = 0; i < ratingStateResult.getData().size(); i++) {
                stateOptionList.add(new OptionResultItem(ratingStateResult.getData().get(i).getName(),
                        ratingStateResult.getData().get(i).getId()));
            }
            //状态
            stateOptionFragment.updateData(stateOptionList);
            loadingStateLlEmpty.setVisibility(View.INVISIBLE);
        } else if (ratingStateResult.getStatus() == -1) {
            //显示无内容
            loadingStateLlEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void ratingTipStateFailed(Throwable throwable) {
        loadingDialog.dismiss();

        // Only an IOException shows the retry view, and a tap on retry resends both requests.
        if (throwable instanceof IOException) {
            //显示重试界面
            loadingStateLlError.setVisibility(View.VISIBLE);
        }

        //找不到原因的什么都不用处理
    }

    /**
     * Each child resets to page 1 and stores the keyword, but only children that have already
     * loaded refetch. The others send the keyword on their first load.
     */
    public void updateSearch(String s) {
        //更新所有fragment的条件
        for (int i = 0; i < fragments.size(); i++) {
           AllRatingListFragment fragment = (AllRatingListFragment) fragments.get(i);
           fragment.updateSearchField(s);
            //刷新完不是当前页面的不显示dialog
           if (i == ratingVpType.getCurrentItem()){
               fragment.showDialog();
           }
        }
    }

}
