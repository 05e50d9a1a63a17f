/*
 * Shows one project-library entry. It reads the int "id" extra and, when it is not -1, asks
 * ProjectPresenter for the project detail and score. The results fill the header views and are
 * passed to the intro, analysis and exchange fragments of a four-page ViewPager. initView relies
 * on the presenters created in initVar, and the loading dialog shown in initVar is dismissed only
 * by the detail callbacks. Subscribing and sharing both require AppUtil.Login(). Subscription
 * toggles go through SubscriptionPresenter and flip isSub, while sharing needs the title, intro
 * and logo stored by a successful detail response.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.base.BaseViewPagerFragmentAdapter;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.ProjectDetailResult;
import com.v594240366.ann.entity.ProjectScoreResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.BaseView;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.fragment.ProjectBourseFragment;
import com.v594240366.ann.mvp.fragment.ProjectDataAnalyzeFragment;
import com.v594240366.ann.mvp.fragment.ProjectIntroFragment;
import com.v594240366.ann.mvp.fragment.ProjectMessageFragment;
import com.v594240366.ann.mvp.fragment.TimeFragment;
import com.v594240366.ann.mvp.presenter.ProjectPresenter;
import com.v594240366.ann.mvp.presenter.SubscriptionPresenter;
import com.v594240366.ann.mvp.view.ProjectDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目库详情
 */

public class ProjectLibDetailActivity extends BXBBaseActivity implements ProjectDetailView, BaseView {

    @BindView(R.id.project_lib_detail_tb)
    CustomDetailToolBar projectLibDetailTb;
    @BindView(R.id.project_detail_tb_indi)
    SlidingTabLayout projectDetailTbIndi;
    @BindView(R.id.project_detail_vp_content)
    ViewPager projectDetailVpContent;
    @BindView(R.id.project_iv_detail_logo)
    ImageView projectIvDetailLogo;
    @BindView(R.id.project_detail_tv_name)
    TextView projectDetailTvName;
    @BindView(R.id.project_detail_rb)
    BaseRatingBar projectDetailRb;
    @BindView(R.id.project_detail_tv_tro)
    TextView projectDetailTvTro;
    @BindView(R.id.project_detail_tv_sub)
    TextView projectDetailTvSub;
    @BindView(R.id.project_detail_tv_price)
    TextView projectDetailTvPrice;
    @BindView(R.id.project_detail_tv_price_type)
    TextView projectDetailTvPriceType;
    @BindView(R.id.project_detail_tv_rank)
    TextView projectDetailTvRank;
    @BindView(R.id.project_detail_tv_limit)
    TextView projectDetailTvLimit;
    @BindView(R.id.fl_time)
    FrameLayout flTime;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.project_detail_tv_sc)
    TextView projectDetailTvSc;
    @BindView(R.id.pro_earning_tv_ratio)
    TextView proEarningTvRatio;
    @BindView(R.id.pro_lib_detail_tv_cost)
    TextView proLibDetailTvCost;
    @BindView(R.id.pro_lib_detail_tv_price)
    TextView proLibDetailTvPrice;
    @BindView(R.id.project_lib_rl_ratio)
    RelativeLayout projectLibRlRatio;
    @BindView(R.id.project_rl_lib)
    RelativeLayout projectRlLib;

    /**
     * Tab labels are paired with the adapter's pages by index, so their order must match the order
     * fragments are added in initView.
     */
    private String[] titles = new String[]{"项目介绍", "数据分析", "上线交易所", "项目资讯"};
    /**
     * Stays -1 when the intent carries no "id" extra, and initData then sends neither request.
     */
    private int id;//项目库对应的id
    private ProjectPresenter projectPresenter;
    /**
     * Decides whether a tap on the subscribe button deletes or adds a subscription. It is set from
     * the detail response and after each successful add or delete.
     */
    private boolean isSub = false;
    private ProjectIntroFragment introFragment;
    private ProjectDataAnalyzeFragment analyzeFragment;
    private ProjectBourseFragment bourseFragment;
    private ProjectMessageFragment messageFragment;
    private SubscriptionPresenter subscriptionPresenter;
    private ShareDialog shareDialog;
    private boolean mInit = false;//图片分享数据是否请求过来

    //图片分享数据
    private String title;
    private String des;
    private String imageUrl;
    private LoadingDialog loadingDialog;

    @Override
    public void initVar() {
        super.initVar();
        id = getIntent().getIntExtra("id", -1);
        projectPresenter = new ProjectPresenter();
        subscriptionPresenter = new SubscriptionPresenter();
        shareDialog = new ShareDialog(this);
        loadingDialog = new LoadingDialog(mContext);
        // Dismissed in fetchProjectDetailResult or fetchProjectDetailFailed; the score callback
        // never touches it.
        loadingDialog.show();
    }

    @Override
    public void initView() {
        projectPresenter.attachView(this);
        subscriptionPresenter.attachView(this);
        super.initView();

        ArrayList<Fragment> list = new ArrayList<>();
        introFragment = new ProjectIntroFragment();
        analyzeFragment = new ProjectDataAnalyzeFragment();
        bourseFragment = new ProjectBourseFragment();
        // The message fragment is the only page that receives the id, and it is never passed
        // detail or score results here.
        messageFragment = ProjectMessageFragment.newInstance(id);
        list.add(introFragment);
        list.add(analyzeFragment);
        list.add(bourseFragment);
        list.add(messageFragment);
        BaseViewPagerFragmentAdapter adapter = new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), list);
        projectDetailVpContent.setAdapter(adapter);
        // With four pages and a limit of 4, no page's fragment is destroyed when off screen, so
        // every page keeps the data given through updateData.
        projectDetailVpContent.setOffscreenPageLimit(4);
        // The titles array length has to equal the adapter's page count for the tabs to line up.
        projectDetailTbIndi.setViewPager(projectDetailVpContent, titles);
    }

    @Override
    public void initData() {
        super.initData();
        // The two requests are independent and may return in either order. Both callbacks call
        // introFragment.updateData, with different result types.
        if (id != -1) {
            projectPresenter.fetchProjectDetailResult(id);
            projectPresenter.fetchProjectScoreResult(id);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        projectLibDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        projectLibDetailTb.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                // The analytics event is logged before any check, so every tap is counted, even
                // ones that then stop at the toast or the login screen.
                MobclickAgent.onEvent(mContext,"project_detail_share_btn","项目库详情_分享_按钮");
                // mInit becomes true only after a detail response with status 1000 fills title,
                // des and imageUrl.
                if (!mInit) {
                    ToastUtil.showToast("获取去数据失败");
                    return;
                }
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(  ProjectLibDetailActivity.this, LoginActivity.class);
                    return;
                }
                shareDialog.show(id, des, title, imageUrl, "项目库");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching stops late detail or score callbacks from reaching this activity's views after
        // it is destroyed.
        projectPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_project_lib_detail;
    }

    @Override
    public void fetchProjectDetailResult(ProjectDetailResult result) {
        // Only status 1000 fills the views and the share data; any other status just toasts the
        // server message. Either way, the dialog is dismissed and projectRlLib is hidden below.
        if (result.getStatus() == 1000) {
            title = result.getData().getPl_english_name();
            des = result.getData().getPl_intro();
            imageUrl = result.getData().getPl_logo();
            mInit = true;
            projectLibDetailTb.setTitleText(result.getData().getPl_english_name());
            //时间
            String coinKey = result.getData().getPl_niuyan_key();
            // A TimeFragment is added into fl_time only when the coin key is non-empty. The
            // transaction uses add, so each successful response adds another instance.
            if (!TextUtils.isEmpty(coinKey)) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_time, TimeFragment.newInstance(coinKey)).commit();
            }


            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_re)
                    .placeholder(R.mipmap.default_icon_sq)
                    ;
            Glide.with(this).load(result.getData().getPl_logo()).apply(options).into(projectIvDetailLogo);
            String pl_abb_name = result.getData().getPl_abb_name();
            String pl_english_name = result.getData().getPl_english_name();
            // Builds "english(abbr)", e.g. "Bitcoin" and "BTC" give "Bitcoin(BTC)". An empty
            // English name leaves the text view as it was.
            if (!TextUtils.isEmpty(pl_english_name)) {
                projectDetailTvName.setText(pl_english_name + "(" + pl_abb_name + ")");
            }
            String pl_one_intro = result.getData().getPl_one_intro();
            // An empty one-line intro explicitly clears the view instead of leaving earlier text.
            if (TextUtils.isEmpty(pl_one_intro)) {
                projectDetailTvTro.setText("");
            } else {
                projectDetailTvTro.setText(pl_one_intro);
            }
            boolean is_subscribe = result.getData().isIs_subscribe();
            if (is_subscribe) {
                projectDetailTvSub.setText("已订阅");
                isSub = true;
                projectDetailTvSub.setBackgroundResource(R.drawable.sub_item_bg_focus);
            } else {
                isSub = false;
                projectDetailTvSub.setText("+ 订阅");
                projectDetailTvSub.setBackgroundResource(R.drawable.sub_item_bg_normal);
            }
            projectDetailTvSub.setVisibility(View.VISIBLE);



            //价格
            Double response_rate = result.getData().getPl_response_rate();
            String publish_price = result.getData().getInfolink() == null ? null : result.getData().getInfolink().getPublish_price();
            // The ratio row appears only with a rate and a price that is not blank after removing
            // spaces, so "  " counts as missing. A rate of 12.5 shows "12.5%".
            if (response_rate != null && publish_price != null && !TextUtils.isEmpty(publish_price.replaceAll(" ", ""))){
                proEarningTvRatio.setText(response_rate + "%");
                proLibDetailTvCost.setText("成本：" + publish_price);
                projectLibRlRatio.setVisibility(View.VISIBLE);
            }


            //coin
            ProjectDetailResult.DataBeanX.CoinInfoBean coinInfo = result.getData().getCoinInfo();
            if (coinInfo != null) {
                String coPrice = coinInfo.getPrice_usd();
                if (!TextUtils.isEmpty(coPrice)){
                    // "#.000" always prints three decimals and drops a leading zero, so 0.5 shows
                    // ".500" and 1234.5678 shows "1234.568". DecimalFormat rounds half-even by
                    // default.
                    DecimalFormat fnum = new DecimalFormat("#.000");
                    // Float.parseFloat throws NumberFormatException if the price text is not
                    // numeric.
                    projectDetailTvPrice.setText("$" + fnum.format(Float.parseFloat(coPrice)));
                    projectDetailTvPriceType.setVisibility(View.VISIBLE);

                    // The float is turned into its shortest decimal string before rounding half-up
                    // to three places. This price can therefore differ in the last digit from the
                    // one above, which DecimalFormat rounds half-even from the float's binary
                    // value.
                    double v = new BigDecimal(Float.toString(Float.parseFloat(coPrice))).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                    proLibDetailTvPrice.setText("现价：$" + fnum.format(v) );
                }else {
                    projectDetailTvPrice.setText("未上线无价格");
                }


                String per = coinInfo.getPercent_change_24h();
                if (!TextUtils.isEmpty(per)) {
                    projectDetailTvRank.setText(StringUtil.Descimal2Per(Float.parseFloat(per)) + "  (今日)");
                }else {
                    projectDetailTvRank.setText("无涨跌幅");
                }
                String volume_usd_24h = coinInfo.getVolume_usd_24h();
                if (!TextUtils.isEmpty(volume_usd_24h)){
                    projectDetailTvLimit.setText("额 (24h) "+UIUtil.formatNum(volume_usd_24h)+" CNY");
                }else {
                    projectDetailTvLimit.setText("无成交额");
                }
            } else {
                projectDetailTvPrice.setText("未上线无价格");
                projectDetailTvRank.setText("无涨跌幅");
                projectDetailTvLimit.setText("无成交额");
                // INVISIBLE hides the ratio row but keeps its layout space, unlike GONE.
                projectLibRlRatio.setVisibility(View.INVISIBLE);
            }

            // The same result object goes to three fragments; the message fragment is left out.
            introFragment.updateData(result);
            bourseFragment.updateData(result);
            analyzeFragment.updateData(result);
        } else {
            ToastUtil.showToast(result.getMessage());
        }
        // Runs for every status, but not when the request fails, which takes
        // fetchProjectDetailFailed instead.
        loadingDialog.dismiss();
        // projectRlLib is hidden only once a response arrives; the failure callback leaves it
        // visible.
        projectRlLib.setVisibility(View.GONE);
    }

    @Override
    public void fetchProjectDetailFailed(Throwable e) {
        // On failure the views keep their defaults and mInit stays false, so the share icon shows
        // the failure toast.
        loadingDialog.dismiss();
    }

    @Override
    public void addSubscriptionResult(SimpleItemResult result) {
        ToastUtil.showToast(result.getMessage());
        // The server message is toasted whatever the status; local state and the button change
        // only on 1000. The posted ProjectSubEvent lets other EventBus subscribers refresh their
        // subscription state.
        if (result.getStatus() == 1000) {
            isSub = true;
            projectDetailTvSub.setText("已订阅");
            projectDetailTvSub.setBackgroundResource(R.drawable.sub_item_bg_focus);
            EventBus.getDefault().post(new EventBusBean.ProjectSubEvent(true, true));
        }
    }

    @Override
    public void deleteSubscriptionResult(SimpleItemResult result) {
        ToastUtil.showToast(result.getMessage());
        // Mirrors addSubscriptionResult: on status 1000 it resets the button to "+ 订阅" and posts
        // an event with false as its first flag.
        if (result.getStatus() == 1000) {
            isSub = false;
            projectDetailTvSub.setText("+ 订阅");
            projectDetailTvSub.setBackgroundResource(R.drawable.sub_item_bg_normal);
            EventBus.getDefault().post(new EventBusBean.ProjectSubEvent(false, true));
        }
    }

    @OnClick(R.id.project_detail_tv_sub)
    public void onViewClicked(View view) {
        // The switch has a single case because this handler is bound to only the subscribe button.
        switch (view.getId()) {
            case R.id.project_detail_tv_sub:
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(this, LoginActivity.class);
                    return;
                }
                // The request sent depends only on isSub, which changes in the result callbacks. A
                // second tap before a response arrives therefore repeats the same request.
                if (isSub) {//已订阅
                    subscriptionPresenter.fetchDeleteSubscription(this, 5, id);

                } else {//未订阅
                    subscriptionPresenter.fetchAddSubscription(this, 5, id);
                }
                break;
        }
    }

    @Override
    public void projectDetailScoreResult(ProjectScoreResult result) {
        String average = String.valueOf(result.getData().getAvg_score());
        if (TextUtils.isEmpty(average)) {
            projectDetailRb.setRating(0);
        } else {
            // The average is halved for the rating bar, e.g. 8.6 sets the bar to 4.3, while
            // projectDetailTvSc shows "8.6" unchanged.
            projectDetailRb.setRating(Float.parseFloat(average) / 2);
        }
        projectDetailTvSc.setText(average);
        // The score result uses a different updateData overload from the detail result, so the
        // intro fragment receives both.
        introFragment.updateData(result);
        projectDetailRb.setVisibility(View.VISIBLE);

    }
}
