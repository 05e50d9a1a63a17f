/*
 * Builds the user's profile page. The header switches between a logged-out prompt and the stored
 * name, ID and avatar, and the page shows a sugar balance and follow and fan counts. Three
 * presenters are created in initVar, attached in initView and detached in onDestroyView, so
 * initVar must run before initView. Their results come back through the UserView callbacks below,
 * which fill the views and cache the balance with SpUtil. Clicks open other activities, most of
 * them only after login, and an EventBus subscription toggles the new-subscription marker.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.FirstLoginResult;
import com.v594240366.ann.entity.FocusUserInfoResult;
import com.v594240366.ann.entity.SubscriptionNewsResult;
import com.v594240366.ann.entity.SugarNumberResult;
import com.v594240366.ann.mvp.activity.AboutWeActivity;
import com.v594240366.ann.mvp.activity.ContactUsActivity;
import com.v594240366.ann.mvp.activity.FocusPersonActivity;
import com.v594240366.ann.mvp.activity.InComeActivity;
import com.v594240366.ann.mvp.activity.InvitationActivity;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.activity.PushManageActivity;
import com.v594240366.ann.mvp.activity.RecordActivity;
import com.v594240366.ann.mvp.activity.SettingActivity;
import com.v594240366.ann.mvp.activity.SettingPaymentActivity;
import com.v594240366.ann.mvp.activity.SquareHomeActivity;
import com.v594240366.ann.mvp.activity.SubscriptionActivity;
import com.v594240366.ann.mvp.activity.TransmitSugarActivity;
import com.v594240366.ann.mvp.dialog.SugarTipDialog;
import com.v594240366.ann.mvp.dialog.UpdateTipDialog;
import com.v594240366.ann.mvp.presenter.SquareHomePresenter;
import com.v594240366.ann.mvp.presenter.SugarPresenter;
import com.v594240366.ann.mvp.presenter.UserPresenter;
import com.v594240366.ann.mvp.view.CustomUserItemView;
import com.v594240366.ann.mvp.view.UserView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.UIUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment implements UserView {
    @BindView(R.id.user_title_rl_login)
    LinearLayout userTitleRlLogin;
    /**
     * Requests the sugar balance; its answers arrive in sugarNumberResult or sugarNumberFailed.
     */
    private SugarPresenter sugarPresenter;
    @BindView(R.id.sugar_tv_record)
    TextView sugarTvRecord;
    @BindView(R.id.sugar_tv_transmit)
    TextView sugarTvTransmit;
    @BindView(R.id.user_title_tv_unlogin)
    TextView userTitleTvUnlogin;
    @BindView(R.id.user_title_name)
    TextView userTitleName;
    @BindView(R.id.user_title_id)
    TextView userTitleId;
    @BindView(R.id.user_title_avatar)
    CircleImageView userTitleAvatar;
    /**
     * Bound to user_iv_home, and a click on it goes to the same home-page branch as user_title_rl;
     * it is shown only when logged in.
     */
    @BindView(R.id.user_iv_home)
    ImageView userIvSetting;
    @BindView(R.id.user_tv_focus)
    TextView userTvFocus;
    @BindView(R.id.user_tv_fans)
    TextView userTvFans;
    @BindView(R.id.user_sugar_tv_number)
    TextView userSugarTvNumber;
    @BindView(R.id.user_sugar_tv_name)
    TextView userSugarTvName;
    @BindView(R.id.user_sugar_tv_what)
    TextView userSugarTvWhat;
    @BindView(R.id.user_item_us)
    CustomUserItemView userItemUs;
    @BindView(R.id.contact_item_us)
    CustomUserItemView contactItemUs;
    @BindView(R.id.user_item_sugar)
    CustomUserItemView userItemSuagar;
    @BindView(R.id.user_item_subscription)
    CustomUserItemView userItemSubscription;
    /**
     * Created once when the class loads, so every caller of getInstance gets this same object, and
     * its presenters, dialogs and views are reused each time it is shown again.
     */
    private static UserFragment userFragment = new UserFragment();
    private UserPresenter userPresenter;
    private SquareHomePresenter squareHomePresenter;
    /**
     * Shown by firstLoginResult with the tip text and number taken from the server reply.
     */
    private UpdateTipDialog updateTipDialog;
    /**
     * Shown by the user_sugar_tv_what click.
     */
    private SugarTipDialog sugarTipDialog;

    public static UserFragment getInstance() {
        return userFragment;
    }


    @Override
    protected void initVar() {
        userPresenter = new UserPresenter();
        sugarPresenter = new SugarPresenter();
        squareHomePresenter = new SquareHomePresenter();
        // The two dialogs are built once here and reused, so later shows do not create new
        // dialogs.
        updateTipDialog = new UpdateTipDialog(mContext);
        sugarTipDialog = new SugarTipDialog(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initView() {
        // Attaching all three presenters to this fragment routes their results into the UserView
        // callbacks; onDestroyView detaches the same three.
        sugarPresenter.attachView(this);
        userPresenter.attachView(this);
        squareHomePresenter.attachView(this);
        // The subscription icon gets a size from x50 by y22, while the sugar icon is square at x34
        // on each side.
        userItemSubscription.setLeftIvWidthAndHeight(UIUtil.getDimension(R.dimen.x50),
                UIUtil.getDimension(R.dimen.y22));
        userItemSuagar.setLeftIvWidthAndHeight(UIUtil.getDimension(R.dimen.x34),
                UIUtil.getDimension(R.dimen.x34));

    }

    @Override
    public void initData() {
        // If the push registration ID is still empty, or the user is logged out, neither request
        // is sent, and the follow and fan labels keep their layout text until initData runs again.
        String registrationID = JPushInterface.getRegistrationID(mContext);
        if (!TextUtils.isEmpty(registrationID) && AppUtil.Login()) {
            userPresenter.fetchDeviceTokenResult(registrationID);
            // Passes true and an empty parameter map; the answer arrives in focusUserInfoResult.
            squareHomePresenter.fetchFocusUserInfoResult(this, true, new HashMap<>());
        }
    }

    @Override
    public void initListener() {
        // Registered here and unregistered in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so each register must be matched by that unregister before
        // the next view is created.
        EventBus.getDefault().register(this);
    }

    @Override
    public void userVisible() {
    }

    @Override
    public void userInVisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume. firstLoginResult asks for the sugar balance again, so
        // one resume can send two balance requests.
        sugarPresenter.fetchSugarNumberResult();
        userPresenter.fetchFirstLoginResult();
        // When logged out, the default icon and the login prompt are shown, and the profile row
        // and home icon are hidden. When logged in, the reverse holds and the header is filled
        // from stored values.
        if (!AppUtil.Login()) {
            Glide.with(getActivity()).load(R.mipmap.login_iv_icon).into(userTitleAvatar);
            userTitleTvUnlogin.setVisibility(View.VISIBLE);
            userTitleRlLogin.setVisibility(View.GONE);
            userIvSetting.setVisibility(View.GONE);
        } else {
            userTitleRlLogin.setVisibility(View.VISIBLE);
            userTitleTvUnlogin.setVisibility(View.GONE);
            userIvSetting.setVisibility(View.VISIBLE);
            userTitleName.setText(SpUtil.getString("UserName", ""));
            // Shows the cached balance right away, or "0" if none was stored. The server value
            // from sugarNumberResult replaces it later.
            userSugarTvNumber.setText(SpUtil.getString("sugar", "0"));
            // A stored UserId of 42 shows as "ID:42"; if no ID is stored, it shows "ID:0".
            userTitleId.setText("ID:" + SpUtil.getInt("UserId", 0));
            String avatarPath = SpUtil.getString("AvatarPath", "");
            // If the stored avatar path is empty or fails to load, Glide falls back to the same
            // default icon used when logged out.
            RequestOptions options = new RequestOptions().error(R.mipmap.login_iv_icon);
            Glide.with(getActivity()).load(avatarPath).apply(options).into(userTitleAvatar);
        }
    }

    @Override
    public void sugarNumberResult(SugarNumberResult sugarNumberResult) {
        // Only status 1000 counts as success: the server value is shown and saved under "sugar",
        // which onResume reads next time. Any other status, like a failure, shows the cached
        // value, or "0" if nothing was stored.
        if (sugarNumberResult.getStatus() == 1000) {
            userSugarTvNumber.setText(sugarNumberResult.getData());
            SpUtil.putString("sugar", sugarNumberResult.getData());
        } else {
            userSugarTvNumber.setText(SpUtil.getString("sugar", "0"));
        }

    }

    @Override
    public void sugarNumberFailed(Throwable e) {
        userSugarTvNumber.setText(SpUtil.getString("sugar", "0"));
    }


    @Override
    public void firstLoginResult(FirstLoginResult firstLoginResult) {
        if (firstLoginResult.getStatus() == 1000) {
            // getData() is written to JSON and parsed back into a DataBean to get typed access.
            // With number 5, the dialog line reads "5小白糖".
            FirstLoginResult.DataBean data = GsonUtil.fromJson(GsonUtil.toJson(firstLoginResult.getData()),
                    FirstLoginResult.DataBean.class);
            updateTipDialog.show(data.getTips(), data.getNumber() + "小白糖");
        }
        // Runs whatever the status is, so the balance is refreshed after any first-login reward.
        sugarPresenter.fetchSugarNumberResult();
    }

    @Override
    public void focusUserInfoResult(FocusUserInfoResult focusUserInfoResult) {
        if (focusUserInfoResult.getStatus() == 1000) {
            String json = GsonUtil.toJson(focusUserInfoResult.getData());
            // Uses the same JSON round trip as above, here through a TypeToken. A status other
            // than 1000 leaves both counts as they were, and focusUserInfoFailed does nothing.
            FocusUserInfoResult.DataBean data = new Gson().fromJson(json,
                    new TypeToken<FocusUserInfoResult.DataBean>() {
                    }.getType());
            // A careTotal of 3 shows as "关注 3"; the fan count is formatted the same way.
            userTvFocus.setText("关注 " + data.getCareTotal());
            userTvFans.setText("粉丝 " + data.getFansTotal());
        }
    }

    @Override
    public void focusUserInfoFailed(Throwable e) {

    }

    /**
     * Each of the 16 bound IDs has its own case in the switch below.
     */
    @OnClick({R.id.contact_item_us, R.id.sugar_tv_record, R.id.sugar_tv_transmit, R.id.user_item_income, R.id.user_item_pay, R.id.user_item_push, R.id.user_item_setting,
            R.id.user_item_subscription, R.id.user_item_sugar, R.id.user_iv_home,
            R.id.user_sugar_tv_what, R.id.user_title_tv_unlogin, R.id.user_title_rl,
            R.id.user_tv_fans, R.id.user_tv_focus, R.id.user_item_us})
    public void onViewClicked(View view) {
        // Most cases send an analytics event with an ID and a label before they navigate. The
        // setting, pay, income, fans and focus cases send none.
        switch (view.getId()) {
            case R.id.contact_item_us:
                MobclickAgent.onEvent(mContext, "user_contact_btn", "我的_联系我们_按钮");
                ActivityUtil.startActivity(getActivity(),ContactUsActivity.class);
                break;
            case R.id.user_item_us:
                MobclickAgent.onEvent(mContext, "user_us_btn", "我的_关于我们_按钮");
                ActivityUtil.startActivity(mContext, AboutWeActivity.class);
                break;
            case R.id.user_item_push:
                MobclickAgent.onEvent(mContext, "user_push_btn", "我的_推送管理_按钮");
                // Login gate: a logged-out user is sent to LoginActivity instead of the target.
                // The same check guards income, transmit, record, invitation, subscription and the
                // home page.
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    ActivityUtil.startActivity(mContext, PushManageActivity.class);
                }
                break;
            case R.id.user_item_setting:
                ActivityUtil.startActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.user_item_pay:
                ActivityUtil.startActivity(getActivity(), SettingPaymentActivity.class);
                break;
            case R.id.user_item_income:
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    ActivityUtil.startActivity(getActivity(), InComeActivity.class);
                }
                break;
            case R.id.sugar_tv_transmit:
                MobclickAgent.onEvent(mContext, "user_transmit_btn", "我的_传送_按钮");
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    ActivityUtil.startActivity(getActivity(), TransmitSugarActivity.class);
                }
                break;
            case R.id.sugar_tv_record:
                MobclickAgent.onEvent(mContext, "user_record_btn", "我的_记录_按钮");
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    ActivityUtil.startActivity(getActivity(), RecordActivity.class);
                }
                break;
            case R.id.user_item_sugar:
                MobclickAgent.onEvent(mContext, "user_invitation_btn", "我的_邀请好友_按钮");
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    ActivityUtil.startActivity(mContext, InvitationActivity.class);
                }
                break;
            case R.id.user_item_subscription:
                MobclickAgent.onEvent(mContext, "user_subscription_btn", "我的_我的订阅_按钮");
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // Subscription screen opens with type 0.
                    bundle.putInt("type", 0);
                    ActivityUtil.startActivity(mContext, SubscriptionActivity.class, bundle);
                }
                break;
            case R.id.user_iv_home:
            case R.id.user_title_rl:
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // Passes the stored UserId as u_id, with -1 when nothing is stored, unlike the
                    // header's default of 0.
                    bundle.putInt("u_id", SpUtil.getInt("UserId", -1));
                    ActivityUtil.startActivity(getActivity(), SquareHomeActivity.class, bundle);
                }
                break;
            case R.id.user_sugar_tv_what:
                MobclickAgent.onEvent(mContext, "user_what_btn", "我的_什么是小白糖_按钮");
                // Opens without a login check, as do the contact, about, setting, pay, fans and
                // focus entries.
                sugarTipDialog.show();
                break;
            case R.id.user_title_tv_unlogin:
                MobclickAgent.onEvent(mContext, "user_login_btn", "我的_点击登录_按钮");
                ActivityUtil.startActivity(mContext, LoginActivity.class);
                break;
            case R.id.user_tv_fans:
                // This Bundle is declared in the switch block's shared scope, so the focus case
                // below needs the separate name bundle2. The Bundles in the earlier cases sit
                // inside else braces and do not clash.
                Bundle bundle = new Bundle();
                bundle.putString("type", "fans");
                // Fans and follows open the same activity, and the "type" string ("fans" or
                // "focus") tells which list to show.
                ActivityUtil.startActivity(getActivity(), FocusPersonActivity.class, bundle);
                break;
            case R.id.user_tv_focus:
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "focus");
                ActivityUtil.startActivity(getActivity(), FocusPersonActivity.class, bundle2);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes initListener and initView before the superclass tears the view down. Because the
        // fragment is a single shared instance, the next view creation registers and attaches
        // again.
        EventBus.getDefault().unregister(this);
        userPresenter.detachView(this);
        squareHomePresenter.detachView(this);
        sugarPresenter.detachView(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subNewEvent(EventBusBean.SubNewEvent event) {
        SubscriptionNewsResult subscriptionNewsResult = event.getSubscriptionNewsResult();
        // Replies with any status other than 1000 leave the marker unchanged. INVISIBLE hides the
        // marker but keeps its space, so the item layout does not shift.
        if (subscriptionNewsResult.getStatus() == 1000) {
            if (subscriptionNewsResult.getData().isHasNewSubscribe()){
                userItemSubscription.setItemIvLeft(R.mipmap.new_focus);
                userItemSubscription.setIVLeftVisibility(View.VISIBLE);
            }else {
                userItemSubscription.setIVLeftVisibility(View.INVISIBLE);
            }
        }
    }
}
