/*
 * Lets a user reset a password by phone number. The code button first checks whether the number is
 * registered and only then requests an SMS code. The confirm button checks the phone, password and
 * code before it submits the reset. SignPresenter is attached in initView and detached in
 * onDestroy, and reports back through the ForgetPwdView callbacks. While a reset is pending, the
 * confirm button is disabled and a loading dialog is shown; both reset callbacks undo this.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.CheckRegisterResult;
import com.v594240366.ann.entity.ForgetPwdResult;
import com.v594240366.ann.entity.SmsResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.SignPresenter;
import com.v594240366.ann.mvp.view.ForgetPwdView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomEtCode;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.PatternUtil;
import com.v594240366.ann.utils.ToastUtil;

public class ForgetActivity extends BXBBaseActivity implements ForgetPwdView {
    @BindView(R.id.forget_tb)
    CustomDetailToolBar forgetTb;
    @BindView(R.id.tel_icon)
    ImageView telIcon;
    @BindView(R.id.et_tel)
    EditText forgetEtTel;
    @BindView(R.id.pwd_icon)
    ImageView pwdIcon;
    @BindView(R.id.et_pwd)
    EditText forgetEtPwd;
    @BindView(R.id.cb_pwd)
    CheckBox forgetCbPwd;
    @BindView(R.id.ll_code)
    CustomEtCode llCode;
    @BindView(R.id.forget_tv_re)
    TextView forgetTvRe;
    private SignPresenter signPresenter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initVar() {
        super.initVar();
        signPresenter = new SignPresenter();
        loadingDialog = new LoadingDialog(mContext);

    }

    @Override
    public void initView() {
        super.initView();
        signPresenter.attachView(this);

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        forgetTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        //获取验证码点击事件
        llCode.setClickCodeListener(new CustomEtCode.OnClickCodeListener() {
            @Override
            public boolean onClickCode() {
                MobclickAgent.onEvent(mContext, "forget_code_btn", "忘记密码_获取验证码_按钮");

                String tel = forgetEtTel.getText().toString().trim();
                if (PatternUtil.patternPhone(tel)) {
                    signPresenter.fetchCheckRegisterResult(ForgetActivity.this, tel);
                    return true;
                }
                return false;
            }
        });


        // Each input swaps its leading icon between a focused and a normal image as focus moves.
        forgetEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pwdIcon.setImageResource(R.mipmap.yaoshi_focus);
                } else {
                    pwdIcon.setImageResource(R.mipmap.yaoshi_normal);
                }
            }
        });
        forgetEtTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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


    @OnClick({R.id.cb_pwd, R.id.forget_tv_re})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_pwd:
                // The checkbox has already toggled when the click arrives, so its new state picks
                // visible or masked input. Changing the input type moves the caret, so
                // setSelection puts it back after the trimmed text.
                if (forgetCbPwd.isChecked()) {
                    forgetEtPwd.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    forgetCbPwd.setChecked(true);
                } else {
                    forgetEtPwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                    forgetCbPwd.setChecked(false);
                }
                forgetEtPwd.setSelection(forgetEtPwd.getText().toString().trim().length());
                break;
            case R.id.forget_tv_re:
                MobclickAgent.onEvent(mContext, "forget_sure_btn", "忘记密码_确定_按钮");
                String tel = forgetEtTel.getText().toString().trim();

                // The checks run in the order phone, password, code, and the first failure shows
                // its toast and stops. For example, a 7-character password is rejected by the
                // length check. The code is only checked for being non-empty.
                if (!PatternUtil.patternPhone(tel)) {
                    ToastUtil.showToast("号码格式错误");
                    break;
                }
                String password = forgetEtPwd.getText().toString().trim();

                if (TextUtils.isEmpty(password) || password.length() < 8) {
                    ToastUtil.showToast("密码必须大于等于8位");
                    break;
                }
                String code = llCode.getEtCode();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast("验证码不正确");
                    break;
                }

                // Without a network the submit stops silently and the button stays enabled.
                if (!NetWorkUtil.isNetworkAvailable(mContext)) {
                    break;
                }
                // The button is disabled before the request goes out, so repeated taps cannot send
                // a second reset until a result callback enables it again.
                forgetTvRe.setEnabled(false);
                loadingDialog.show();
                // The same password fills both of the presenter's password arguments.
                signPresenter.fetchForgetPwdResult(tel, password, password, code);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        signPresenter.detachView(this);
        llCode.destory();
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_forget;
    }


    @Override
    public void forgetPwdResult(ForgetPwdResult forgetPwdResult) {
        loadingDialog.dismiss();
        forgetTvRe.setEnabled(true);
        ToastUtil.showToast(forgetPwdResult.getMessage());
        // The server's message is always toasted; only status 1000 closes the screen, and any
        // other status leaves the form open for correction.
        if (forgetPwdResult.getStatus() == 1000)
            finish();
    }

    @Override
    public void forgetPwdFailed(Throwable throwable) {
        loadingDialog.dismiss();
        forgetTvRe.setEnabled(true);
        // A failed request shows the throwable's own message and enables the confirm button again.
        ToastUtil.showToast(throwable.getMessage());
    }

    @Override
    public void checkRegisterResult(CheckRegisterResult checkRegisterResult) {
        // Status 1000 from the registration check leads to the "number not registered" toast; any
        // other status goes on to request an SMS with type 2.
        if (checkRegisterResult.getStatus() != 1000)
            signPresenter.fetchSmsResult(this, forgetEtTel.getText().toString().trim(),2);
        else
            ToastUtil.showToast("号码未注册");
    }

    @Override
    public void smsResult(SmsResult smsResult) {
        // Only a failed send gets a toast; a successful send shows nothing here.
        if (smsResult.getStatus() != 1000)
            ToastUtil.showToast("发送短信失败");
    }


    @Override
    public void checkRegisterFailed(Throwable throwable) {
    }


    @Override
    public void smsFailed(Throwable throwable) {
    }


}
