/*
 * Collects a reward amount and message for a comment and its author, whose ids come from the
 * launching Intent, and submits them as a string map through RewardPresenter. The result callback
 * shows a success or failure dialog, and for status -10 it opens LoginActivity. The same hashMap
 * field is reused by the order-building callback, which fills it with order data and then requests
 * pay info. Each request path clears the map first, so keys from an earlier request do not carry
 * over.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.BuildOrderResult;
import com.v594240366.ann.entity.PayInfoResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.dialog.TransmitSuccessDialog;
import com.v594240366.ann.mvp.presenter.RewardPresenter;
import com.v594240366.ann.mvp.view.RewardView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.NetWorkUtil;
import com.v594240366.ann.utils.ToastUtil;

import java.util.HashMap;

public class RewardActivity extends BXBBaseActivity implements RewardView {

    @BindView(R.id.reward_toolbar)
    CustomDetailToolBar rewardToolbar;
    @BindView(R.id.reward_et_number)
    EditText rewardEtNumber;
    @BindView(R.id.reward_et_msg)
    EditText rewardEtMsg;
    @BindView(R.id.reward_tv_submit)
    TextView rewardTvSubmit;
    @BindView(R.id.reward_rl_value_unit)
    TextView rewardRlValueUnit;
    private RewardPresenter rewardPresenter;
    /**
     * Shared by the reward submission and the order/pay request and refilled for each request, so
     * it holds only the keys of the request last sent.
     */
    private HashMap<String, String> hashMap;
    private int commentId;
    private int userId;
    private TransmitSuccessDialog transmitSuccessDialog;


    @Override
    public int getContentView() {
        return R.layout.activity_reward;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
        // A missing extra gives -1 for either id, and that value is sent unchanged as "-1".
        commentId = getIntent().getIntExtra("comment_id", -1);
        userId = getIntent().getIntExtra("to_user_id", -1);
        rewardPresenter = new RewardPresenter();
        hashMap = new HashMap<>();
        transmitSuccessDialog = new TransmitSuccessDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        rewardPresenter.attachView(this);
        rewardTvSubmit.setSelected(true);
        // initData later sets plain TYPE_CLASS_NUMBER; if it runs after this method, the decimal
        // flag set here no longer applies.
        rewardEtNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    public void initData() {
        super.initData();
        // Clears the amount, sets the unit label and button text, and shows a hint of 0.
        rewardEtNumber.setText("");
        rewardRlValueUnit.setText("小白糖");
        rewardEtNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        rewardEtNumber.setHint("0");
        rewardTvSubmit.setText("打赏");
    }

    @Override
    public void initListener() {
        super.initListener();
        rewardToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }


    /**
     * reward_rl_value and reward_rl_value_unit also reach this method, but only the submit id has
     * a case, so their clicks do nothing.
     */
    @OnClick({R.id.reward_tv_submit, R.id.reward_rl_value, R.id.reward_rl_value_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.reward_tv_submit:
                // The network check happens before any input is read, so while offline the map is
                // not cleared either.
                if (!NetWorkUtil.isNetworkAvailable(RewardActivity.this)) return;
                hashMap.clear();
                String rewardLevelMsg = rewardEtMsg.getText().toString().trim();
                String rewardNum = rewardEtNumber.getText().toString().trim();
                // Only emptiness is tested; the amount is sent as the trimmed string the user
                // typed.
                if (TextUtils.isEmpty(rewardNum)) {
                    ToastUtil.showToast("小白糖数量不能为空");
                    return;
                }
                hashMap.put("rewardNum", rewardNum);
                // Ids are turned into strings by concatenation: commentId 42 becomes "42".
                hashMap.put("comment_id", commentId + "");
                hashMap.put("to_user_id", userId + "");
                //去除所有的空格
                rewardLevelMsg = rewardLevelMsg.replaceAll(" ", "");
                hashMap.put("liuyan", rewardLevelMsg);
                rewardPresenter.fetchRewardWhiteSugarResult(hashMap);
                break;
        }
    }

    @Override
    public void fetchRewardWhiteSugarResult(SimpleItemResult simpleItemResult) {
        // Status 1 shows the success dialog and clears both fields, ready for another reward.
        if (simpleItemResult.getStatus() == 1) {
            transmitSuccessDialog.show(true, "打赏成功");
            rewardEtNumber.setText("");
            rewardEtMsg.setText("");
        } else if (simpleItemResult.getStatus() == -10) {
            // Status -10 opens the login screen, leaving the typed amount and message in place.
            ActivityUtil.startActivity(RewardActivity.this, LoginActivity.class);
        } else {
            // Any other status shows the failure dialog with the server's message.
            transmitSuccessDialog.show(false, simpleItemResult.getMessage());
        }
    }


    @Override
    public void fetchRewardWhiteSugarFailed(Throwable throwable) {
        // Every network or parsing failure shows the same generic toast; the exception details are
        // not displayed.
        ToastUtil.showToast("未知异常");
    }


    @Override
    public void fetchBuildOrderResult(BuildOrderResult buildOrderResult) {
        // On status 1000 the map is rebuilt from the order data, with pay_type fixed to "ali", and
        // passed to fetchPayInfoResult.
        if (buildOrderResult.getStatus() == 1000) {
            hashMap.clear();
            hashMap.put("order_sn", buildOrderResult.getData().getOrder_sn());
            hashMap.put("title", buildOrderResult.getData().getTitle());
            hashMap.put("amount", buildOrderResult.getData().getAmount());
            hashMap.put("pay_type", "ali");
            rewardPresenter.fetchPayInfoResult(hashMap);
        }
    }

    @Override
    public void fetchBuildOrderFailed(Throwable throwable) {

    }

    @Override
    public void fetchPayInfoResult(PayInfoResult payInfoResult) {
        payInfoResult.getStatus();
    }

    @Override
    public void fetchPayInfoFailed(Throwable throwable) {

    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so presenter callbacks no longer reach this destroyed
        // view.
        rewardPresenter.detachView(this);
        super.onDestroy();
    }
}
