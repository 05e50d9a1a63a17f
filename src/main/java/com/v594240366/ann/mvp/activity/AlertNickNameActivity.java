/*
 * Edits the nickname stored under "UserName" in SpUtil. The field starts from that stored value.
 * Tapping the toolbar subtitle sends the stored user id, the trimmed field text and the stored
 * avatar path to UserPresenter. The server's message is shown for every reply. Only status 1000
 * writes the new name locally and closes the screen.
 */
package com.v594240366.ann.mvp.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.UpdateUserInfoResult;
import com.v594240366.ann.mvp.presenter.UserPresenter;
import com.v594240366.ann.mvp.view.AlertNickNameView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.ToastUtil;

public class AlertNickNameActivity extends BXBBaseActivity implements AlertNickNameView {

    @BindView(R.id.alert_nick_tb)
    CustomDetailToolBar alertNickTb;
    @BindView(R.id.user_item_tv_right)
    EditText userItemTvRight;

    private UserPresenter userPresenter;

    @Override
    public void initVar() {
        super.initVar();
        userPresenter = new UserPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        userPresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        // A fixed default is shown when no name has been stored yet.
        userItemTvRight.setText(SpUtil.getString("UserName", "币小白"));
        // Moves the cursor to the end of the prefilled name so typing appends to it.
        userItemTvRight.setSelection(userItemTvRight.getText().toString().length());
    }

    @Override
    public void initListener() {
        super.initListener();
        alertNickTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        alertNickTb.setOnSubTitleClickListener(new CustomDetailToolBar.OnSubTitleClickListener() {
            @Override
            public void onSubTitle() {
                // -1 comes back when no id is stored, and it is sent as it is.
                int userId = SpUtil.getInt("UserId", -1);
                // The stored avatar path goes out with the new name, or an empty string when none
                // is stored.
                String avatarPath = SpUtil.getString("AvatarPath", "");
                userPresenter.updateUserInfoResult(AlertNickNameActivity.this, userId, userItemTvRight.getText().toString().trim(), avatarPath);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_alert_nick_name;
    }

    @OnClick(R.id.alert_nick_tb)
    public void onViewClicked() {
    }

    @Override
    public void alertNickNameResult(UpdateUserInfoResult updateUserInfoResult) {
        // Shown for every status, so failures also reach the user.
        ToastUtil.showToast(updateUserInfoResult.getMessage());
        if (updateUserInfoResult.getStatus() == 1000) {
            // The field is read again here, when the reply arrives, rather than reusing the exact
            // text that was sent.
            SpUtil.putString("UserName", userItemTvRight.getText().toString().trim());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Detached so a late reply does not call back into a destroyed activity.
        userPresenter.detachView(this);
        super.onDestroy();
    }
}
