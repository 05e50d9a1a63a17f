/*
 * Shows a user's square home page: it reads the user id from the Intent, asks SquareHomePresenter
 * for that user's profile while a loading dialog is up, and fills the header, follow button and
 * gain percentages when the presenter calls focusUserInfoResult back. Two BasePersonFragment
 * pages, "new" and "hot", sit in a tabbed ViewPager below. The follow, delete and payment actions
 * go through the presenter, whose callbacks update the views, and isCare, set from the profile
 * response, decides what the focus, fans and follow taps do. The presenter is attached in initView
 * and detached in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseActivity;
import com.v594240366.ann.entity.AttenCareResult;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.FocusUserInfoResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.dialog.DeleteMsgDialog;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.fragment.BasePersonFragment;
import com.v594240366.ann.mvp.presenter.SquareHomePresenter;
import com.v594240366.ann.mvp.view.SquareHomeView;
import com.v594240366.ann.service.ImportBianService;
import com.v594240366.ann.service.ImportHuobiService;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.ServiceUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.StatusBarUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SquareHomeActivity extends BaseActivity implements SquareHomeView {

    private LoadingDialog loadingDialog;

    //删除交易记录dialog
    private DeleteMsgDialog deleteMsgDialog;

    //用户id
    private int uId;

    //用户是否关注
    private int isCare;

    /**
     * Request code for the payment screen opened by the follow button; onActivityResult switches
     * on the result code only, so this value is never checked on return.
     */
    private static final int SQUARE_HOME_RESULT = 1000;

    private SquareHomePresenter squareHomePresenter;
    @BindView(R.id.tb_iv_back)
    ImageView tbIvBack;
    @BindView(R.id.tb_iv_delete)
    ImageView tbIvDelete;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bottom_toolbar)
    Toolbar bottomToolBar;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.square_home_iv_avatar)
    ImageView squareHomeIvAvatar;
    @BindView(R.id.square_home_tv_name)
    TextView squareHomeTvName;
    @BindView(R.id.square_home_tv_focus)
    TextView squareHomeTvFocus;
    @BindView(R.id.square_home_tv_fans)
    TextView squareHomeTvFans;
    @BindView(R.id.square_home_tv_month)
    TextView squareHomeTvMonth;
    @BindView(R.id.square_home_tv_day)
    TextView squareHomeTvDay;
    @BindView(R.id.square_home_tv_atten)
    TextView squareHomeTvAtten;
    @BindView(R.id.square_home_appbar)
    AppBarLayout squareHomeAppbar;
    @BindView(R.id.square_home_toolbar_name)
    TextView squareHomeToolBarName;
    @BindView(R.id.tb_iv_bottom_delete)
    ImageView tbIvBottomDelete;
    @BindView(R.id.square_home_tv_tel)
    TextView squareHomeTvTel;
    @BindView(R.id.square_home_tab)
    SlidingTabLayout squareHomeTab;
    @BindView(R.id.square_home_vp)
    ViewPager squareHomeVp;
    //标题
    String[] titles = new String[]{"最新", "最热"};
    /**
     * Pages for the "new" and "hot" tabs, added to the pager in the same order as titles.
     */
    private BasePersonFragment newFragment;
    private BasePersonFragment hotFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        squareHomePresenter = new SquareHomePresenter();
        deleteMsgDialog = new DeleteMsgDialog(mContext);
        loadingDialog = new LoadingDialog(mContext);
        // Falls back to -1 when the caller passed no u_id, and that -1 is then sent as the u_id
        // request parameter and handed to both fragments.
        uId = getIntent().getIntExtra("u_id", -1);

    }

    @Override
    public void initView() {
        squareHomePresenter.attachView(this);
        statusBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the height is set on the first layout pass
                // only; the statusBar placeholder gets the status bar's height so the content
                // clears the transparent bar.
                statusBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
                layoutParams.height = UIUtil.getStatusBarHeight();
                statusBar.setLayoutParams(layoutParams);
            }
        });
    }


    @Override
    public void initData() {
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        // The id goes in as a string; the profile arrives later in focusUserInfoResult or
        // focusUserInfoFailed, and both dismiss the dialog shown above.
        map.put("u_id", uId + "");

        squareHomePresenter.fetchFocusUserInfoResult(this, false, map);

        ArrayList<Fragment> fragments = new ArrayList<>();

        newFragment = BasePersonFragment.newInstance("new", uId);
        hotFragment = BasePersonFragment.newInstance("hot", uId);
        fragments.add(newFragment);
        fragments.add(hotFragment);

        squareHomeTab.setViewPager(squareHomeVp, titles, this, fragments);

        // Viewing one's own page hides the follow button; the id is compared with the stored
        // UserId, whose default -1 also matches a missing u_id.
        if(uId == SpUtil.getInt("UserId",-1)){
            squareHomeTvAtten.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        squareHomeAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is the fraction of the app bar scrolled away: with a scroll range of 300
                // and offset -150 it is 0.5, so both toolbars are half visible; at offset 0 the
                // top toolbar is invisible and the bottom one opaque, and when fully collapsed it
                // is the other way round.
                float alpha = Math.abs(verticalOffset) * 1.0f / squareHomeAppbar.getTotalScrollRange();
                toolbar.setAlpha(alpha);
                bottomToolBar.setAlpha(1 - alpha);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_square_home;
    }

    @OnClick({R.id.tb_iv_back, R.id.square_home_tv_focus, R.id.square_home_tv_fans, R.id.tb_iv_bottom_back,R.id.tb_iv_bottom_delete,
            R.id.tb_iv_delete, R.id.square_home_tv_atten, R.id.square_home_tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_iv_back:                           //返回
            case R.id.tb_iv_bottom_back:                           //返回
                finish();
                break;
            case R.id.square_home_tv_pay:                   //开启付费页面
                ActivityUtil.startActivity(this, SettingPaymentActivity.class);
                break;
            case R.id.square_home_tv_focus:                 //关注
                // isCare is 0 until the profile arrives and is then copied from is_care, so these
                // lists open only when the server sent -1; any other value makes the tap do
                // nothing.
                if (isCare == -1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "focus");
                    ActivityUtil.startActivity(SquareHomeActivity.this, FocusPersonActivity.class, bundle);
                }
                break;
            case R.id.square_home_tv_fans:                  //粉丝
                if (isCare == -1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "fans");
                    ActivityUtil.startActivity(SquareHomeActivity.this, FocusPersonActivity.class, bundle);
                }

                break;
            case R.id.square_home_tv_atten:                 //关注
                // With no network connection the tap is dropped without any message.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                } else {
                    // With isCare -1 the payment screen is opened for a result; otherwise the
                    // presenter toggles the follow state and setCareResult relabels the button.
                    if (isCare == -1) {
                        ActivityUtil.startActivityForResult(this, SettingPaymentActivity.class, SQUARE_HOME_RESULT);
                    } else {
                        squareHomePresenter.fetchSetCareResult(uId);
                    }
                }
                break;
            case R.id.tb_iv_delete:                         //删除交易记录
            case R.id.tb_iv_bottom_delete:
                deleteMsgDialog.show("删除所有记录");
                // The listener is set again on each tap; confirming calls fetchDeleteAllOrder,
                // whose reply arrives in fetchDeleteAllOrderResult.
                deleteMsgDialog.setOnDeleteListener(new DeleteMsgDialog.OnDeleteListener() {
                    @Override
                    public void deleteListener() {
                        squareHomePresenter.fetchDeleteAllOrder(SquareHomeActivity.this);
                    }
                });
                break;
        }
    }

    @Override
    public void focusUserInfoResult(FocusUserInfoResult focusUserInfoResult) {
        loadingDialog.dismiss();
        Log.e("qiandroid", GsonUtil.toJson(focusUserInfoResult));
        // Status 1000 fills the page, 5000 opens the login screen, and any other status only shows
        // the server's message.
        if (focusUserInfoResult.getStatus() == 1000) {
            // getData is written back to JSON and parsed again as DataBean, so the fields are read
            // through that typed bean whatever object type getData returns.
            String data = GsonUtil.toJson(focusUserInfoResult.getData());
            Gson gson = new Gson();
            FocusUserInfoResult.DataBean dataBean = gson.fromJson(data, new TypeToken<FocusUserInfoResult.DataBean>() {
            }.getType());
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.service_icon)
                    .error(R.mipmap.service_icon)
                    .centerCrop()
                    .dontAnimate();
            Glide.with(this).load(dataBean.getHead()).apply(options).into(squareHomeIvAvatar);
            squareHomeTvName.setText(dataBean.getUsername());
            squareHomeTvFocus.setText("关注" + dataBean.getCareTotal());
            squareHomeTvFans.setText("粉丝" + dataBean.getFansTotal());
            // Range1m is multiplied by 100 and passed to keepDecimals with 2, so 0.0523 becomes
            // 5.23 before formatting; positives get a "+" and the month colour, negatives keep
            // only their own minus sign and use policy_tv_pointer_color, and exactly zero shows
            // the fixed text 0.0%.
            if (dataBean.getRange1m() < 0) {
                squareHomeTvMonth.setText(UIUtil.keepDecimals(2, dataBean.getRange1m() * 100) + "%");
                squareHomeTvMonth.setTextColor(UIUtil.getColor(R.color.policy_tv_pointer_color));
            } else if (dataBean.getRange1m() > 0) {
                squareHomeTvMonth.setText("+" + UIUtil.keepDecimals(2, dataBean.getRange1m() * 100) + "%");
                squareHomeTvMonth.setTextColor(UIUtil.getColor(R.color.square_home_month_color));
            } else {
                squareHomeTvMonth.setText("0.0%");
                squareHomeTvMonth.setTextColor(UIUtil.getColor(R.color.square_home_month_color));
            }

            // Same scheme for Range24, except that zero is tested first; 0.0 + "" + "%" gives the
            // text 0.0%.
            if (dataBean.getRange24() == 0.0) {
                squareHomeTvDay.setText(0.0 + "" + "%");
                squareHomeTvDay.setTextColor(UIUtil.getColor(R.color.square_home_month_color));
            } else if (dataBean.getRange24() < 0) {
                squareHomeTvDay.setText(UIUtil.keepDecimals(2, dataBean.getRange24() * 100) + "%");
                squareHomeTvDay.setTextColor(UIUtil.getColor(R.color.policy_tv_pointer_color));
            } else {
                squareHomeTvDay.setText("+" + UIUtil.keepDecimals(2, dataBean.getRange24() * 100) + "%");
                squareHomeTvDay.setTextColor(UIUtil.getColor(R.color.square_home_month_color));
            }
            // The delete buttons appear only when the profile's id equals the stored UserId, that
            // is, on the user's own page.
            if(dataBean.getId() == SpUtil.getInt("UserId",-1)){
                tbIvBottomDelete.setVisibility(View.VISIBLE);
                tbIvDelete.setVisibility(View.VISIBLE);
            }
            isCare = dataBean.getIs_care();
            int isAdvance = dataBean.getIs_advance();
            // Only 0 and 1 show and label the follow button; any other value, such as -1, leaves
            // the button as it was.
            switch (isCare) {
                case 0:
                    squareHomeTvAtten.setVisibility(View.VISIBLE);
                    squareHomeTvAtten.setText("+关注");
                    break;
                case 1:
                    squareHomeTvAtten.setVisibility(View.VISIBLE);
                    squareHomeTvAtten.setText("取消关注");
                    break;
            }

            squareHomeToolBarName.setText(dataBean.getUsername());
        } else if (focusUserInfoResult.getStatus() == 5000) {
            ActivityUtil.startActivity(SquareHomeActivity.this, LoginActivity.class);
        } else {
            ToastUtil.showToast(focusUserInfoResult.getMessage());
        }
    }

    @Override
    public void focusUserInfoFailed(Throwable throwable) {
        // A failure only dismisses the dialog and logs the error, so the header views keep their
        // layout defaults.
        loadingDialog.dismiss();
        Log.e("qiandroid", throwable.toString());
    }

    @Override
    public void setCareResult(AttenCareResult attenCareResult) {
        ToastUtil.showToast(attenCareResult.getMessage());
        if (attenCareResult.getStatus() == 1000) {
            // A data status of 1 labels the button for unfollowing; any other value shows the
            // follow label.
            squareHomeTvAtten.setText(attenCareResult.getData().getStatus()==1?"取消关注":"+ 关注");
        }
    }

    @Override
    public void setCareFailed(Throwable throwable) {

    }

    @Override
    public void fetchDeleteAllOrderResult(SimpleItemResult result) {
        Log.e("qiandroid", GsonUtil.toJson(result));
        ToastUtil.showToast(result.getMessage());
        if (result.getStatus() == 1000) {
            // On success the four import keys are removed from preferences, and each import
            // service is stopped only if ServiceUtil finds it running.
            SpUtil.remove("encrypt_bian", "time_bian","time_huobi","encrypt_huobi");
            if (ServiceUtil.isServiceExisted(mContext, ImportBianService.class.getName())) {
                stopService(new Intent(SquareHomeActivity.this, ImportBianService.class));
            }
            if (ServiceUtil.isServiceExisted(mContext, ImportHuobiService.class.getName())) {
                stopService(new Intent(SquareHomeActivity.this, ImportHuobiService.class));
            }
            //交易记录删除成功之后通知刷新数据
            EventBus.getDefault().post(new EventBusBean.DeleteRecordEvent());
        }
    }

    @Override
    public void fetchDeleteAllOrderFailed(Throwable throwable) {
        Log.e("qiandroid", throwable.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: 1001 and 1002 relabel the follow button
        // whichever request returned them, and any other code changes nothing.
        switch (resultCode) {
            case 1001:        //编辑付费
                squareHomeTvAtten.setText("编辑付费");
                break;
            case 1002:          //开启付费
                squareHomeTvAtten.setText("开启付费");
                break;
        }
    }

    /**
     * 解绑presenter
     */
    @Override
    protected void onDestroy() {
        // Done before super.onDestroy, so the base class tears down only after the presenter has
        // been told to drop this view.
        squareHomePresenter.detachView(this);
        super.onDestroy();
    }
}
