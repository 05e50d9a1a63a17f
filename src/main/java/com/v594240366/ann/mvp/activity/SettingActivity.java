/*
 * A settings screen that sends taps on its rows to the profile, address, password, update and
 * logout actions. The address and password rows first check AppUtil.Login() and open LoginActivity
 * instead when no user is logged in. Update availability arrives as an EventBus SubNewEvent on the
 * main thread, which sets newViesion and relabels the update row. The update tap only shows
 * updateDialog once that flag is set. The activity registers with EventBus in initListener and
 * unregisters in onDestroy, so those two calls must stay paired.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.SubscriptionNewsResult;
import com.v594240366.ann.mvp.dialog.UpdateDialog;
import com.v594240366.ann.mvp.view.CustomUserItemView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.service.ImportBianService;
import com.v594240366.ann.service.ImportHuobiService;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.ServiceUtil;
import com.v594240366.ann.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BXBBaseActivity{

    /**
     * These view fields are assigned by SettingActivity_ViewBinding from activity_setting, and
     * they are nulled again when it unbinds.
     */
    @BindView(R.id.setting_toolbar)
    CustomDetailToolBar settingToolbar;
    @BindView(R.id.user_item_person)
    CustomUserItemView userItemPerson;
    @BindView(R.id.user_item_address)
    CustomUserItemView userItemAddress;
    @BindView(R.id.user_item_password)
    CustomUserItemView userItemPassword;
    @BindView(R.id.user_quit_btn)
    TextView settingTvQuit;
    @BindView(R.id.user_item_update)
    CustomUserItemView userItemUpdate;
    //设置更新dialog
    private UpdateDialog updateDialog;
    //有新版本
    private boolean newViesion=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
        // The dialog is built once and reused on every tap of the update row.
        updateDialog=new UpdateDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        // A stored login_type of "wechat" hides the personal-info row; a missing key returns the
        // default, which does not match, so the row stays visible.
        if(SpUtil.getString("login_type","").equals("wechat")){
            userItemPerson.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // This registration is matched by the unregister call in onDestroy; registering the same
        // object twice without unregistering would be rejected by EventBus.
        EventBus.getDefault().register(this);
        settingToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

    }

    /**
     * All five rows share this one handler, which tells them apart by view id.
     */
    @OnClick({R.id.user_item_person, R.id.user_item_address, R.id.user_item_password,R.id.user_quit_btn,R.id.user_item_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_item_person://修改个人信息
                MobclickAgent.onEvent(mContext,"setting_person_btn","设置_个人信息_按钮");
                ActivityUtil.startActivity(this, PersonalInfoActivity.class);
                break;
            case R.id.user_item_address://地址管理
                MobclickAgent.onEvent(mContext,"user_address_btn","设置_地址管理_按钮");
                // Address management needs a logged-in user; otherwise the login page opens and
                // the return skips AddressActivity.
                if (!AppUtil.Login()){
                    ActivityUtil.startActivity(this, LoginActivity.class);
                    return;
                }
                ActivityUtil.startActivity(this, AddressActivity.class);
                break;
            case R.id.user_item_password://修改密码
                MobclickAgent.onEvent(mContext,"user_password_btn","设置_修改密码_按钮");
                // The password page has the same login guard as the address row.
                if (!AppUtil.Login()){
                    ActivityUtil.startActivity(this, LoginActivity.class);
                    return;
                }
                ActivityUtil.startActivity(this, ForgetActivity.class);
                break;
            case R.id.user_item_update: //版本更新
                MobclickAgent.onEvent(mContext,"user_update_btn","我的_版本更新_按钮");
                // Until a SubNewEvent has reported a new version, a tap only records the analytics
                // event and shows nothing.
                if (newViesion){
                    updateDialog.show();
                }
                break;
            case R.id.user_quit_btn://退出登录
                MobclickAgent.onEvent(mContext,"user_quit_btn","设置_退出_按钮");
                // Logout removes the stored session and user keys, together with the encrypt_ and
                // time_ entries for bian and huobi.
                SpUtil.remove("UserKey","UserId","mobile","UserName", "sugar", "login_type","AvatarPath","NetPath","user_number","encrypt_bian","encrypt_huobi","time_bian","time_huobi");
                // Each import service is stopped only when ServiceUtil reports it running, so no
                // import keeps going after the session keys are gone.
                if (ServiceUtil.isServiceExisted(mContext, ImportBianService.class.getName())){
                    stopService(new Intent(this,ImportBianService.class));
                }
                if (ServiceUtil.isServiceExisted(mContext, ImportHuobiService.class.getName())){
                    stopService(new Intent(this,ImportHuobiService.class));
                }
                // QuitLoginEvent is posted after storage is cleared, so subscribers that read
                // SpUtil already see the logged-out state.
                EventBus.getDefault().post(new EventBusBean.QuitLoginEvent());
                finish();
                break;

        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    /**
     * Runs on the main thread because it writes to userItemUpdate. Only status 1000 with
     * hasNewVersion true sets the flag, and nothing here resets it to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subNewEvent(EventBusBean.SubNewEvent event) {
        SubscriptionNewsResult subscriptionNewsResult = event.getSubscriptionNewsResult();
        if(subscriptionNewsResult.getStatus()==1000){
            if(subscriptionNewsResult.getData().isHasNewVersion()){
                newViesion=true;
                userItemUpdate.setTvRightText("检查到最新版本");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops any further event from reaching this activity
        // while it is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
