/*
 * Signs a user in with phone number and password or through WeChat authorisation, and stores the
 * resulting profile in SpUtil preferences. On the password path, the input is validated and the
 * button disabled, then SignPresenter logs in. The id from that reply drives a UserPresenter info
 * request, and the info callback saves the fields and starts the avatar download. On the WeChat
 * path, the Umeng authorisation map becomes a WxLoginRequestData JSON string handed to
 * SignPresenter. Both presenters report back through the LoginView methods between attachView in
 * initView and detachView in onDestroy, and dataBean carries the login reply into the user-info
 * step.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.LoginResult;
import com.v594240366.ann.entity.UserInfoResult;
import com.v594240366.ann.entity.WxLoginRequestData;
import com.v594240366.ann.mvp.presenter.SignPresenter;
import com.v594240366.ann.mvp.presenter.UserPresenter;
import com.v594240366.ann.mvp.view.LoginView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.BitmapUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.PatternUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Phone/password login plus WeChat login. A successful password login chains the login result, the
 * user info fetch and the avatar download, then finishes.
 */
public class LoginActivity extends BXBBaseActivity implements LoginView {

    @BindView(R.id.login_tb)
    CustomDetailToolBar loginTb;
    @BindView(R.id.login_iv_icon)
    CircleImageView loginIvIcon;
    @BindView(R.id.pwd_icon)
    ImageView pwdIcon;
    @BindView(R.id.et_pwd)
    EditText loginEtPwd;
    @BindView(R.id.cb_pwd)
    CheckBox loginCbPwd;
    @BindView(R.id.tel_icon)
    ImageView telIcon;
    @BindView(R.id.et_tel)
    EditText loginEtTel;
    @BindView(R.id.register_tv_re)
    TextView registerTvRe;
    @BindView(R.id.login_tv_for)
    TextView loginTvFor;
    @BindView(R.id.login_tv_re)
    TextView loginTvRe;
    private SignPresenter signPresenter;
    private UserPresenter userPresenter;


    @Override
    public void initVar() {
        super.initVar();
        signPresenter = new SignPresenter();
        userPresenter = new UserPresenter();
        // Needed by the WeChat branch of onViewClicked. The field is declared further down, next
        // to authListener.
        umShareAPI = UMShareAPI.get(this);
    }

    @Override
    public void initView() {
        super.initView();
        signPresenter.attachView(this);
        userPresenter.attachView(this);
        // Prefills the number saved under "mobile" by userInfoResult on an earlier successful
        // login, or an empty string if none.
        loginEtTel.setText(SpUtil.getString("mobile", ""));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

        loginTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                LoginActivity.this.finish();
            }
        });

        /**
         * 对输入框的焦点的判断
         */
        loginEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The key icon is highlighted only while the password field has focus.
                if (hasFocus) {
                    pwdIcon.setImageResource(R.mipmap.yaoshi_focus);
                } else {
                    pwdIcon.setImageResource(R.mipmap.yaoshi_normal);
                }
            }
        });

        // Same focus-driven icon swap for the phone field.
        loginEtTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    telIcon.setImageResource(R.mipmap.tel_focus);
                } else {
                    telIcon.setImageResource(R.mipmap.tel_noamal);
                }
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    /**
     * et_tel and et_pwd are bound here but fall to the default branch, so tapping the fields does
     * nothing extra.
     */
    @OnClick({R.id.login_ll_wet, R.id.et_tel, R.id.et_pwd, R.id.cb_pwd, R.id.register_tv_re, R.id.login_tv_for, R.id.login_tv_re})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This id is the confirm-login button, as the analytics event below shows.
            case R.id.register_tv_re:
                //点击确定登录按钮
                MobclickAgent.onEvent(mContext,"login_sure_btn","登录_确定_按钮");
                String tel = loginEtTel.getText().toString().trim();
                // Checks run in order and stop at the first failure: phone format, then empty
                // password, then network. A failed network check returns without a toast here.
                if (!PatternUtil.patternPhone(tel)) {
                    ToastUtil.showToast("号码格式错误");
                    return;
                }

                // Trimmed, so a password made only of spaces counts as empty.
                String pwd = loginEtPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }

                signPresenter.fetchLoginResult(tel, pwd);
                // Disabled once the request starts, so repeated taps do not send duplicate logins.
                // loginRequestSuccess, LoginRequestFailed and userInfoResult each enable it again.
                registerTvRe.setEnabled(false);
                break;

            case R.id.cb_pwd:
                //切换密码的显示状态
                if (loginCbPwd.isChecked()) {
                    loginEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    loginCbPwd.setChecked(true);
                } else {
                    // Checked shows plain text and unchecked masks it again. The cursor position
                    // below uses the trimmed length, so for "abc " (length 4) the cursor lands at
                    // index 3.
                    loginEtPwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginCbPwd.setChecked(false);
                }
                // 将光标锁定在输入框的最后一位
                loginEtPwd.setSelection(loginEtPwd.getText()
                        .toString().trim().length());
                break;

            case R.id.login_tv_for:
                ActivityUtil.startActivity(this, ForgetActivity.class);
                break;
            case R.id.login_tv_re:
                ActivityUtil.startActivity(this, RegisterActivity.class);
                break;

            case R.id.login_ll_wet:
                MobclickAgent.onEvent(mContext,"login_wechat_btn","登录_微信登录_按钮");
                // Starts WeChat authorisation. The outcome reaches authListener only because
                // onActivityResult forwards the result to UMShareAPI.
                umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;

            default:
                break;
        }
    }

    private UMShareAPI umShareAPI;
    /**
     * Only onComplete and onError act: start and cancel are ignored, so a cancelled authorisation
     * leaves the screen unchanged.
     */
    UMAuthListener authListener = new UMAuthListener() {

        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc  授权成功的回调
         * @param platform 平台名称
         * @param action 动作类型
         * @param data 携带的数据
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            WxLoginRequestData wxLoginRequestData = new WxLoginRequestData();
            // Maps the gender text to 1 when it equals 男 and to 0 for any other value.
            if (data.get("gender").equals("男")) {
                wxLoginRequestData.setSex(1);
            }else {
                wxLoginRequestData.setSex(0);
            }
            wxLoginRequestData.setProvince(data.get("province"));
            wxLoginRequestData.setHeadimgurl(data.get("profile_image_url"));
            wxLoginRequestData.setUnionid(data.get("unionid"));
            wxLoginRequestData.setOpenid(data.get("openid"));
            wxLoginRequestData.setCity(data.get("city"));
            wxLoginRequestData.setLanguage(data.get("language"));
            wxLoginRequestData.setNickname(data.get("name"));
            wxLoginRequestData.setCountry(data.get("country"));
            // Always true for this request.
            wxLoginRequestData.setStatus(true);

            String json = new Gson().toJson(wxLoginRequestData);
            // Sends the serialised request. Unlike the password path, this path does not disable
            // the login button.
            signPresenter.fetchWxLoginResult(LoginActivity.this, json);

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 动作类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.showToast("授权失败");

        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 动作类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    /**
     * 将返回结果交给友盟处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs this activity result to complete authorisation and invoke authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Login reply kept between loginRequestSuccess and userInfoResult, which reads its check key.
     * It stays null until a status-1000 password login.
     */
    private LoginResult.DataBean dataBean;

    @Override
    public void loginRequestSuccess(LoginResult loginResult) {
        registerTvRe.setEnabled(true);
        if (loginResult.getStatus() == 1000) {
            // Round-trips through JSON to turn whatever getData() returns into a
            // LoginResult.DataBean.
            dataBean = GsonUtil.fromJson(GsonUtil.toJson(loginResult.getData()), LoginResult.DataBean.class);

            SpUtil.putString("login_type", dataBean.getLogin_type());//登录类型
            // The user-info request uses the id from this reply, and the activity finishes only
            // after that second step.
            userPresenter.fetchUserInfoResult(this, dataBean.getId());


        } else {
            // For a non-1000 status, it shows the server message and stays on the screen with the
            // button enabled again.
            ToastUtil.showToast(loginResult.getMessage());
        }

    }

    @Override
    public void LoginRequestFailed(Throwable throwable) {
        // A failure enables the button again so the user can retry.
        ToastUtil.showToast(throwable.getMessage());
        registerTvRe.setEnabled(true);
    }

    @Override
    public void userInfoResult(UserInfoResult userInfoResult) {
        registerTvRe.setEnabled(true);
        // Any other status only enables the button again: nothing is stored and the activity stays
        // open.
        if (userInfoResult.getStatus() == 1000) {
            String username = userInfoResult.getData().getUsername();
            String mobile = userInfoResult.getData().getMobile();
            String white_number = userInfoResult.getData().getWhite_number();
            String avatar = userInfoResult.getData().getAvatar();//用户头像
            // These keys, with AvatarPath and login_type, hold the signed-in profile; initView
            // reads "mobile" back to prefill the phone field.
            SpUtil.putInt("UserId", userInfoResult.getData().getId());
            SpUtil.putString("UserName", username);//用户名
            SpUtil.putString("mobile", mobile);//手机号码
            SpUtil.putString("sugar", white_number);//用户糖号
            SpUtil.putString("NetPath", avatar);//头像的地址
            // Reads dataBean, so this step relies on loginRequestSuccess having stored a reply
            // first.
            SpUtil.putString("UserKey", dataBean.getCheck_key());//用户秘钥

            //小圆形头像（用glide加载）
            Glide.with(mContext).load(avatar).into(loginIvIcon);

            //将头像保存到本地，并把文件路径存到sp中
            SimpleTarget<Bitmap> avatarTarget = new SimpleTarget<Bitmap>() {
                // Handles a second, bitmap-typed load of the same avatar. Saving it to avatar.png
                // is best-effort: a thrown exception is only printed, and the success toast and
                // finish still follow.
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                    try {
                        String avatarPath = BitmapUtil.saveBitmap("avatar.png", bitmap);
                        Log.e("qiandroid", "头像地址" + avatarPath);

                        // The path is stored only when saveBitmap returns a non-empty one;
                        // otherwise AvatarPath keeps any earlier value.
                        if (!TextUtils.isEmpty(avatarPath)) {
                            SpUtil.putString("AvatarPath", avatarPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showToast("登录成功");
                    LoginActivity.this.finish();

                }

                // A failed download also counts as a completed login: no AvatarPath is written,
                // but the activity still finishes.
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ToastUtil.showToast("登录成功");
                    LoginActivity.this.finish();
                }
            };
            // Starts the download whose callbacks above close the activity.
            Glide.with(mContext)
                    .asBitmap()
                    .load(avatar)
                    .into(avatarTarget);

            // Posted right after the download starts, before either callback finishes the
            // activity.
            EventBus.getDefault().post(new EventBusBean.SubUpdateEvent());
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attachView calls in initView.
        signPresenter.detachView(this);
        userPresenter.detachView(this);
        super.onDestroy();
    }
}
