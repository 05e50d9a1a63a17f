/*
 * Shows the signed-in user's avatar, nickname and mobile number, read from SpUtil keys. Tapping
 * the avatar or nickname row logs an analytics event and opens the screen that edits it. The
 * mobile number is read once in initData. The avatar and nickname are re-read in onResume, so
 * changes made on those screens appear on return.
 */
package com.v594240366.ann.mvp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.SpUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 描述 用户设置  个人信息
 */
public class PersonalInfoActivity extends BXBBaseActivity {
    @BindView(R.id.personalinfo_item_avatar)
    CircleImageView personalinfoItemAvatar;
    @BindView(R.id.personalinfo_item_nickname)
    TextView personalinfoItemNickname;
    @BindView(R.id.personalinfo_item_mobile)
    TextView personalinfoItemMobile;
    @BindView(R.id.personalinfo_tb)
    CustomDetailToolBar personalinfoTitleBack;

    @Override
    public int getContentView() {
        return R.layout.activtiy_personalinfo;
    }

    /**
     * The empty body means the base initVar does not run for this screen.
     */
    @Override
    public void initVar() {
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        //信息
        String mobile = SpUtil.getString("mobile", "");
        // With an empty stored number, the layout's own text stays.
        if (!TextUtils.isEmpty(mobile)) {
            personalinfoItemMobile.setText(mobile);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty path falls back to "".
        String avataPath = SpUtil.getString("AvatarPath", "");
        //展示用户头像
        RequestOptions options = new RequestOptions().error(R.mipmap.login_iv_icon);
        Glide.with(this).load(avataPath)
                .apply(options).into(personalinfoItemAvatar);
        String nickName = SpUtil.getString("UserName", "");
        // An empty nickname leaves the layout's default text unchanged.
        if (!TextUtils.isEmpty(nickName)) {
            personalinfoItemNickname.setText(nickName);
        }
    }

    @Override
    public void initListener() {
        personalinfoTitleBack.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

    /**
     * Each row logs its own analytics event before starting the target activity.
     */
    @OnClick({R.id.personalinfo_item_rl_avatar, R.id.personalinfo_item_rl_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personalinfo_item_rl_avatar:
                MobclickAgent.onEvent(mContext,"personalinfo_avatar_btn","个人信息_头像_按钮");
                ActivityUtil.startActivity(this, SettingAvatarActivity.class);
                break;
            case R.id.personalinfo_item_rl_nickname:
                MobclickAgent.onEvent(mContext,"personalinfo_nickname_btn","个人信息_昵称_按钮");
                ActivityUtil.startActivity(this, AlertNickNameActivity.class);
                break;
        }
    }
}
