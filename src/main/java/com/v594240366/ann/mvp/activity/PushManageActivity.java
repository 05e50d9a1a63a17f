/*
 * Lets the user switch five push-notification categories on or off. initData shows a loading
 * dialog and asks the SubscriptionPresenter for the current settings. pushTypeResult dismisses the
 * dialog, stores each flag as a string in the shared map under its server key, and sets the
 * matching switch. Each later toggle rewrites one map entry and sends the whole map through
 * fetchPushSettingResult. Until a status-1000 result has arrived, the map holds only the keys
 * toggled so far.
 */
package com.v594240366.ann.mvp.activity;

import butterknife.BindView;

import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.PushTypeResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.presenter.SubscriptionPresenter;
import com.v594240366.ann.mvp.view.PushView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.PushSettingView;

import java.util.HashMap;

public class PushManageActivity extends BXBBaseActivity implements PushView, PushSettingView.OnCheckedChangeListener{
    private SubscriptionPresenter subscriptionPresenter;
    @BindView(R.id.push_manage_tb)
    CustomDetailToolBar pushManageTb;
    @BindView(R.id.push_manage_sb_pro)
    PushSettingView pushManageSbPro;
    @BindView(R.id.push_manage_sb_para)
    PushSettingView pushManageSbPara;
    @BindView(R.id.push_manage_sb_live)
    PushSettingView pushManageSbLive;
    @BindView(R.id.push_manage_sb_meeting)
    PushSettingView pushManageSbMeeting;
    @BindView(R.id.push_manage_sb_notice)
    PushSettingView pushManageSbNotice;
    /**
     * Request body keyed by server field names. It keeps the latest value of every category, so
     * each update request carries all of them, not only the one just changed.
     */
    private HashMap<String, String> map;
    /**
     * Created in initVar with mContext and shown in initData. Both pushTypeResult and
     * pushTypeFailed dismiss it, so it closes whichever way the fetch ends.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initVar() {
        subscriptionPresenter = new SubscriptionPresenter();
        map = new HashMap<>();
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        subscriptionPresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        loadingDialog.show();
        subscriptionPresenter.fetchPushTypeResult();

    }

    @Override
    public void initListener() {
        pushManageTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        // All five switches share this activity as their listener; onCheckedChanged tells them
        // apart by view id.
        pushManageSbPro.setOnCheckedChangeListener(this);
        pushManageSbNotice.setOnCheckedChangeListener(this);
        pushManageSbMeeting.setOnCheckedChangeListener(this);
        pushManageSbLive.setOnCheckedChangeListener(this);
        pushManageSbPara.setOnCheckedChangeListener(this);
    }

    @Override
    public void pushTypeResult(PushTypeResult pushTypeResult) {
        loadingDialog.dismiss();
        // On any other status the map stays empty and the switches keep their layout defaults.
        if(pushTypeResult.getStatus() == 1000){
            // Values are stored as the flag's string form, such as "1" or "0". The key for each
            // category must match the key written for the same switch in onCheckedChanged; for
            // example, the live switch uses "slps_broadcast_is_push".
            map.put("slps_project_is_push", pushTypeResult.getData().getSlps_project_is_push()+"");
            map.put("slps_actLibrary_is_push", pushTypeResult.getData().getSlps_act_library_is_push()+"");
            map.put("slps_broadcast_is_push", pushTypeResult.getData().getSlps_live_library_is_push()+"");
            map.put("slps_project_meeting_is_push", pushTypeResult.getData().getSlps_project_meeting_is_push()+"");
            map.put("slps_announcement_is_push", pushTypeResult.getData().getSlps_announcement_is_push()+"");

            // A flag of exactly 1 checks the switch, and any other value leaves it unchecked. For
            // example, project flag 1 gives a checked pushManageSbPro, and flag 0 gives an
            // unchecked one.
            pushManageSbPro.setCheckedNoEvent(pushTypeResult.getData().getSlps_project_is_push() == 1 ? true : false);
            pushManageSbPara.setCheckedNoEvent(pushTypeResult.getData().getSlps_act_library_is_push() == 1 ? true : false);
            pushManageSbNotice.setCheckedNoEvent(pushTypeResult.getData().getSlps_announcement_is_push() == 1 ? true : false);
            pushManageSbLive.setCheckedNoEvent(pushTypeResult.getData().getSlps_live_library_is_push() == 1 ? true : false);
            pushManageSbMeeting.setCheckedNoEvent(pushTypeResult.getData().getSlps_project_meeting_is_push() == 1 ? true : false);

        }
    }

    @Override
    public void pushTypeFailed(Throwable throwable) {
        // A failed fetch only closes the dialog; the map and switches are left as they were.
        loadingDialog.dismiss();

    }

    @Override
    public void pushSettingResult(SimpleItemResult simpleItemResult) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_push_manage;
    }

    @Override
    protected void onDestroy() {
        // Undoes the attachView made in initView.
        subscriptionPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(PushSettingView pushSettingView, boolean b) {
        // The switch's isChecked state is read rather than the b argument, then written as 1 or 0.
        // For example, turning the live switch off puts "0" under slps_broadcast_is_push and sends
        // every entry of the map. Ids outside these five cases send nothing.
        switch (pushSettingView.getId()){
            case R.id.push_manage_sb_live:
                int live = pushManageSbLive.isChecked() ? 1 : 0;
                map.put("slps_broadcast_is_push", live+"");
                subscriptionPresenter.fetchPushSettingResult(map);
                break;
            case R.id.push_manage_sb_meeting:
                int meeting = pushManageSbMeeting.isChecked() ? 1 : 0;
                map.put("slps_project_meeting_is_push", meeting+"");
                subscriptionPresenter.fetchPushSettingResult(map);
                break;
            case R.id.push_manage_sb_notice:
                int notice = pushManageSbNotice.isChecked() ? 1 : 0;
                map.put("slps_announcement_is_push", notice+"");
                subscriptionPresenter.fetchPushSettingResult(map);
                break;
            case R.id.push_manage_sb_pro:
                int pro = pushManageSbPro.isChecked() ? 1 : 0;
                map.put("slps_project_is_push", pro+"");
                subscriptionPresenter.fetchPushSettingResult(map);
                break;
            case R.id.push_manage_sb_para:
                int para = pushManageSbPara.isChecked() ? 1 : 0;
                map.put("slps_actLibrary_is_push", para+"");
                subscriptionPresenter.fetchPushSettingResult(map);
                break;
        }
    }
}
