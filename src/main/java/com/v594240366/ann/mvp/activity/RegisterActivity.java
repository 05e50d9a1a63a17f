/*
 * Drives phone-number sign-up. The code button first asks the server whether the number is already
 * registered, and only a status-1000 answer leads to an SMS request. The register button checks
 * phone, password, code and the agreement box before calling SignPresenter. A successful
 * registration fills dataBean, whose id fetches the profile through UserPresenter; userInfoResult
 * then reads dataBean's check key, so it depends on a successful registerRequestResult having run
 * first. The profile goes to SpUtil, the avatar is fetched with Glide, and either download outcome
 * opens MainActivity. A WeChat authorization path instead sends the returned profile as JSON to
 * SignPresenter.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.v594240366.ann.entity.CheckRegisterResult;
import com.v594240366.ann.entity.EventBusBean;
import com.v594240366.ann.entity.LoginResult;
import com.v594240366.ann.entity.SmsResult;
import com.v594240366.ann.entity.UserInfoResult;
import com.v594240366.ann.entity.WxLoginRequestData;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.SignPresenter;
import com.v594240366.ann.mvp.presenter.UserPresenter;
import com.v594240366.ann.mvp.view.RegisterView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomEtCode;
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
 * Serves as the RegisterView for both SignPresenter and UserPresenter, so sign-up, SMS, check and
 * profile callbacks all arrive on this one activity.
 */
public class RegisterActivity extends BXBBaseActivity implements RegisterView {

    @BindView(R.id.register_tb)
    CustomDetailToolBar registerTb;
    @BindView(R.id.register_iv_icon)
    CircleImageView registerIvIcon;
    @BindView(R.id.et_tel)
    EditText registerEtTel;
    @BindView(R.id.ll_code)
    CustomEtCode llCode;
    @BindView(R.id.et_pwd)
    EditText registerEtPwd;
    @BindView(R.id.register_tv_pro)
    TextView registerTvPro;
    @BindView(R.id.register_tv_re)
    TextView registerTvRe;
    @BindView(R.id.cb_pwd)
    CheckBox registerCbPwd;
    @BindView(R.id.tel_icon)
    ImageView telIcon;
    @BindView(R.id.pwd_icon)
    ImageView pwdIcon;
    @BindView(R.id.register_cb)
    CheckBox registerCb;
    private LoadingDialog loadingDialog;
    private SignPresenter signPresenter;
    private UMShareAPI umShareAPI;
    /**
     * Assigned only by a status-1000 registerRequestResult and read by userInfoResult for the
     * check key; it stays null before that.
     */
    private LoginResult.DataBean dataBean;
    private UserPresenter userPresenter;

    @Override
    public int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Replaces this thread's StrictMode policy with one that permits every operation, and does
        // so before super.onCreate so the policy already holds during the base class setup.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll()
                .build());
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method; the fields are null until this
        // call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initVar() {
        super.initVar();
        signPresenter = new SignPresenter();
        userPresenter = new UserPresenter();
        umShareAPI = UMShareAPI.get(this);
        // The same dialog is shown when the register button passes validation and is dismissed in
        // both registerRequestResult and registerRequestFailed.
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        // Both presenters report back to this activity; they are detached again in onDestroy.
        signPresenter.attachView(this);
        userPresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        /*
         * 返回键
         */
        registerTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        //验证码
        llCode.setClickCodeListener(new CustomEtCode.OnClickCodeListener() {
            @Override
            public boolean onClickCode() {
                /**********************友盟统计**********************/
                MobclickAgent.onEvent(mContext, "register_code_btn", "注册_获取验证码_按钮");
                // The number is read and trimmed at click time, but checkRegisterResult reads the
                // field again rather than reusing this value.
                String tel = registerEtTel.getText().toString().trim();
                boolean patternPhone = PatternUtil.patternPhone(tel);
                // Returns true only when the number matches the phone pattern and the check
                // request has been sent; an invalid number returns false with no toast from this
                // method.
                if (patternPhone) {
                    //判断是否已经注册
                    signPresenter.fetchCheckRegisterResult(RegisterActivity.this, tel);
                    return true;
                }
                return false;
            }
        });
        /*
         * 密码栏焦点获取监听
         */
        registerEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Swaps the key icon between its focused and normal image as the password field
                // gains or loses focus.
                if (hasFocus) {
                    pwdIcon.setImageResource(R.mipmap.yaoshi_focus);
                } else {
                    pwdIcon.setImageResource(R.mipmap.yaoshi_normal);
                }
            }
        });
        /*
         * 电话栏焦点获取监听
         */
        registerEtTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
    public void initListener() {
        super.initListener();
    }


    @OnClick({R.id.cb_pwd, R.id.et_pwd, R.id.register_tv_pro, R.id.register_tv_re, R.id.login_ll_wet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //密码显示隐藏按钮
            case R.id.cb_pwd:
                // The box's new checked state picks the input type: checked shows the password as
                // plain text, unchecked masks it again; the setChecked calls keep the state the
                // click already set.
                if (registerCbPwd.isChecked()) {
                    registerEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    registerCbPwd.setChecked(true);
                } else {
                    registerEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                    registerCbPwd.setChecked(false);
                }
                // Places the cursor at the index equal to the trimmed text length, so after the
                // input type change it sits at the end of the typed password.
                registerEtPwd.setSelection(registerEtPwd.getText().toString().trim().length());
                break;
            //注册按钮
            case R.id.register_tv_re:
                /**********************友盟统计**********************/
                MobclickAgent.onEvent(mContext, "register_sure_btn", "注册_确定_按钮");
                // Checks run in a fixed order: phone, password, code, agreement, network. The
                // first one that fails stops the handler, and every failure except the network one
                // shows a toast.
                String phone = registerEtTel.getText().toString().trim();
                boolean patternPhone = PatternUtil.patternPhone(phone);
                if (!patternPhone) {
                    ToastUtil.showToast("号码格式错误");
                    return;
                }
                String password = registerEtPwd.getText().toString().trim();
                // Length is measured after trimming: "abcdefg" has 7 characters and is rejected,
                // "abcdefgh" has 8 and passes.
                if (TextUtils.isEmpty(password) || password.length() < 8) {
                    ToastUtil.showToast("密码必须大于等于8位");
                    return;
                }
                // Only emptiness is tested here; whether the code is right is left to the server's
                // reply.
                String code = llCode.getEtCode();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("验证码不正确");
                    return;
                }
                if (!registerCb.isChecked()) {
                    ToastUtil.showToast("未同意用户协议");
                    return;
                }
                // When offline the handler returns without a toast and the button stays enabled.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    return;
                }
                // Disabling the button blocks a second submission while the request runs; both
                // result callbacks enable it again.
                registerTvRe.setEnabled(false);
                loadingDialog.show();
                // The same password string goes in both password arguments, so no separate
                // confirmation field is involved.
                signPresenter.fetchRegisterResult(phone, password, password, code);
                break;
            case R.id.login_ll_wet:
                /**********************友盟统计**********************/
                MobclickAgent.onEvent(mContext, "register_wechat_btn", "注册_微信登录_按钮");
                // The result reaches authListener only because onActivityResult passes activity
                // results on to UMShareAPI.
                umShareAPI.getPlatformInfo(RegisterActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.register_tv_pro:
                /**********************友盟统计**********************/
                MobclickAgent.onEvent(mContext, "register_pro_btn", "注册_服务协议_按钮");
                //用户协议
                ActivityUtil.startActivity(RegisterActivity.this, ServiceProActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The code widget is told to destory and both presenters are detached before
        // super.onDestroy, so late presenter callbacks no longer target this view.
        llCode.destory();
        userPresenter.detachView(this);
        signPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void registerRequestResult(LoginResult loginResult) {
        // The dialog is dismissed and the server message is toasted for every status, not only for
        // success.
        loadingDialog.dismiss();
        ToastUtil.showToast(loginResult.getMessage());
        if (loginResult.getStatus() == 1000) {
            // Converts whatever getData returns to JSON and parses it back, so the fields can be
            // read through the LoginResult.DataBean type.
            String data = GsonUtil.toJson(loginResult.getData());
            dataBean = GsonUtil.fromJson(data, LoginResult.DataBean.class);
            // login_type is saved before the profile request, so it is stored even if that request
            // fails later.
            SpUtil.putString("login_type", dataBean.getLogin_type());
            userPresenter.fetchUserInfoResult(this, dataBean.getId());
        }
        // Re-enabled on success as well; the screen is left only after the avatar load has finished.
        registerTvRe.setEnabled(true);
    }

    @Override
    public void registerRequestFailed(Throwable e) {
        // Undoes the same state that the register click set up: dialog hidden, button enabled, and
        // the error message shown.
        loadingDialog.dismiss();
        registerTvRe.setEnabled(true);
        ToastUtil.showToast(e.getMessage());
    }

    @Override
    public void userInfoResult(UserInfoResult userInfoResult) {
        // The profile is written to SpUtil before the avatar download starts. MainActivity opens
        // once the download finishes; AvatarPath is stored only if saveBitmap returns a non-empty
        // path.
        if (userInfoResult.getStatus() == 1000) {
            /*
             * 储存个人信息
             */
            SpUtil.putString("UserKey", dataBean.getCheck_key());
            String userName = userInfoResult.getData().getUsername();
            String userMobile = userInfoResult.getData().getMobile();
            String white_number = userInfoResult.getData().getWhite_number();
            String userIcon = userInfoResult.getData().getAvatar();
            // UserId is stored as an int and the other profile values as strings, under the keys
            // used here.
            SpUtil.putInt("UserId", userInfoResult.getData().getId());
            SpUtil.putString("UserName", userName);
            SpUtil.putString("mobile", userMobile);
            SpUtil.putString("sugar", white_number);
            SpUtil.putString("NetPath", userIcon);
            // Both callbacks end identically with a toast, MainActivity and finish, so a failed
            // avatar download never blocks leaving the screen.
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super
                        Bitmap> transition) {
                    //保存图片
                    String path = BitmapUtil.saveBitmap("avatar.png", resource);
                    if (!TextUtils.isEmpty(path)) {
                        SpUtil.putString("AvatarPath", path);
                    }
                    ToastUtil.showToast("注册成功");
                    ActivityUtil.startActivity(RegisterActivity.this, MainActivity.class);
                    finish();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    ToastUtil.showToast("注册成功");
                    ActivityUtil.startActivity(RegisterActivity.this, MainActivity.class);
                    finish();
                }
            };
            // Glide delivers the bitmap asynchronously, so the EventBus update below is posted
            // before either target callback opens MainActivity.
            Glide.with(mContext).asBitmap().load(userIcon).into(target);
            //通知所有的界面去刷新界面
            EventBus.getDefault().post(new EventBusBean.SubUpdateEvent());
        }
    }

    @Override
    public void checkRegisterResult(CheckRegisterResult checkRegisterResult) {
        //status为1000 表示可以注册
        if (checkRegisterResult.getStatus() == 1000) {
            //可以注册  发送短信
            String userTellPhone = registerEtTel.getText().toString().trim();
            // Requests an SMS for the number currently in the field; any other status only shows a
            // toast, and no SMS is requested.
            signPresenter.fetchSmsResult(RegisterActivity.this, userTellPhone, 1);
        } else {
            ToastUtil.showToast("号码已注册");
        }
    }

    @Override
    public void checkRegisterFailed(Throwable e) {

    }

    @Override
    public void smsResult(SmsResult smsResult) {
        // Only a non-1000 status produces feedback; a successful send is silent.
        if (smsResult.getStatus() != 1000) {
            ToastUtil.showToast("发送短信失败");
        }
    }

    @Override
    public void smsFailed(Throwable e) {

    }

    //微信登录需要
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the WeChat authorization can complete and reach
        // authListener.
        UMShareAPI.get(RegisterActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created along with the activity instance, so it already exists when the WeChat button is
     * clicked; onStart and onCancel do nothing.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            WxLoginRequestData wxLoginRequestData = new WxLoginRequestData();
            // The sex field is 1 only when gender equals "男"; any other value maps to 0.
            if (data.get("gender").equals("男")) {
                wxLoginRequestData.setSex(1);
            } else {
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
            wxLoginRequestData.setStatus(true);
            // The filled request, with its status set to true, is serialized by Gson and sent as a
            // JSON string.
            String json = new Gson().toJson(wxLoginRequestData);
            signPresenter.fetchWxLoginResult(RegisterActivity.this, json);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only a failure is reported to the user; a cancelled authorization is silent.
            ToastUtil.showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
}
