/*
 * Builds a six-digit password from a three-column number pad, then lets the user open paid follow
 * with one of two payment types, or close it. SettingPayPresenter does the requests. The current
 * state is asked for in initData to decide whether the close button shows. The open and close
 * answers come back to openPayResult and closePayResult, which finish the screen with a result
 * code only on status 1000. The password is kept only in the password field and is sent along with
 * the chosen type.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.SettingPaymenNumberRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.PayResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.dialog.PaymentOptionDialog;
import com.v594240366.ann.mvp.presenter.SettingPayPresenter;
import com.v594240366.ann.mvp.view.SettingPayView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ToastUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Paid-follow setting: the user keys in a six-digit pay password on the number pad and picks the
 * way to be paid, which opens it; or closes it when it is open. Returns result 1001 once opened
 * and 1002 once closed, which SquareHomeActivity turns into its button text.
 */
public class SettingPaymentActivity extends BXBBaseActivity implements SettingPayView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.setting_payment_tb)
    CustomDetailToolBar settingPaymentTb;
    @BindView(R.id.setting_payment_rv)
    RecyclerView settingPaymentRv;
    @BindView(R.id.setting_payment_tv_password)
    TextView settingPaymentTvPassword;
    @BindView(R.id.setting_payment_tv_close)
    TextView settingPaymentTvClose;

    /**
     * Laid out three to a row by the grid: positions 0 to 8 are the digits 1 to 9, position 9 is
     * the one non-digit entry, which erases, and position 10 is 0.
     */
    private final List<String> numbers = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "删除", "0");
    /**
     * Holds at most six characters; onItemChildClick keeps that bound.
     */
    private String password = "";
    private SettingPayPresenter settingPayPresenter;
    private PaymentOptionDialog paymentOptionDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_setting_payment;
    }

    @Override
    public void initVar() {
        super.initVar();
        settingPayPresenter = new SettingPayPresenter();
        paymentOptionDialog = new PaymentOptionDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        settingPayPresenter.attachView(this);
        settingPaymentRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        SettingPaymenNumberRvAdapter adapter = new SettingPaymenNumberRvAdapter(R.layout.setting_payment_rv_item, numbers);
        settingPaymentRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        settingPayPresenter.fetchPayResult();
    }

    @Override
    public void initListener() {
        super.initListener();
        settingPaymentTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        paymentOptionDialog.setOnZfbClickListener(new PaymentOptionDialog.OnZfbClickListener() {
            @Override
            public void zfbClickListener() {
                openPay("ali");
            }
        });
        paymentOptionDialog.setOnWechatClickListener(new PaymentOptionDialog.OnWechatClickListener() {
            @Override
            public void weChatClickListener() {
                openPay("wechat");
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String number = numbers.get(position);
        // The non-digit key removes the last character and does nothing when the password is
        // empty.
        if ("删除".equals(number)) {
            if (password.length() > 0) {
                password = password.substring(0, password.length() - 1);
            }
        } else if (password.length() < 6) {
            password += number;
        }
        // The regex . matches each character, so the view shows one dot per digit: "123" appears
        // as three dots, and an empty password as empty text.
        settingPaymentTvPassword.setText(password.replaceAll(".", "●"));
    }

    @OnClick({R.id.setting_payment_tv_open, R.id.setting_payment_tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_payment_tv_open:
                // Opening needs all six digits; the payment dialog is shown only once they are all
                // entered.
                if (password.length() < 6) {
                    ToastUtil.showToast("请输入6位支付密码");
                    return;
                }
                paymentOptionDialog.show();
                break;
            case R.id.setting_payment_tv_close:
                // Closing sends 0 and needs no password.
                settingPayPresenter.fetchClosePayResult(0);
                break;
        }
    }

    private void openPay(String payType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        // pay_type is "ali" or "wechat", depending on which dialog option was tapped.
        map.put("pay_type", payType);
        settingPayPresenter.fetchOpenPayResult(map);
    }

    /**
     * Status 1000 means paid follow is open now: only then can it be closed here.
     */
    @Override
    public void payResult(PayResult payResult) {
        settingPaymentTvClose.setVisibility(payResult.getStatus() == 1000 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void payFailed(Throwable e) {
        ToastUtil.showToast("加载失败");
    }

    @Override
    public void openPayResult(SimpleItemResult simpleItemResult) {
        // The server message is shown whatever the status. On failure the screen stays open with
        // the password kept, so the user can pick again.
        ToastUtil.showToast(simpleItemResult.getMessage());
        if (simpleItemResult.getStatus() == 1000) {
            setResult(1001);
            finish();
        }
    }

    @Override
    public void openPayFailed(Throwable e) {
        ToastUtil.showToast("开启失败");
    }

    @Override
    public void closePayResult(SimpleItemResult simpleItemResult) {
        ToastUtil.showToast(simpleItemResult.getMessage());
        if (simpleItemResult.getStatus() == 1000) {
            setResult(1002);
            finish();
        }
    }

    @Override
    public void closePayFailed(Throwable e) {
        ToastUtil.showToast("关闭失败");
    }

    @Override
    protected void onDestroy() {
        settingPayPresenter.detachView(this);
        super.onDestroy();
    }
}
