/*
 * Shows one community's detail. The "id" intent extra is sent to MediaPresenter from initData, and
 * mediaCommDetailResult fills the avatar, the name, two overall totals and the per-platform member
 * and group counts. initVar must run first, since it creates the presenter that initView attaches
 * and initData uses. The share button reads the title, description and image fields that a
 * status-1000 result sets.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.MediaCommDetailResult;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.presenter.MediaPresenter;
import com.v594240366.ann.mvp.view.MediaCommDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;

/**
 * ps:媒体社群详情
 */

public class MediaCommDetailActivity extends BXBBaseActivity implements MediaCommDetailView {

    @BindView(R.id.media_web_iv_icon)
    ImageView mediaWebIvIcon;
    @BindView(R.id.media_web_tv_name)
    TextView mediaWebTvName;
    @BindView(R.id.media_web_tv_pv)
    TextView mediaWebTvPv;
    @BindView(R.id.media_web_tv_kv)
    TextView mediaWebTvKv;
    @BindView(R.id.web_qq_tv_all)
    TextView webQqTvAll;
    @BindView(R.id.web_qq_tv_comm)
    TextView webQqTvComm;
    @BindView(R.id.web_wx_tv_all)
    TextView webWxTvAll;
    @BindView(R.id.web_wx_tv_comm)
    TextView webWxTvComm;
    @BindView(R.id.web_tel_tv_all)
    TextView webTelTvAll;
    @BindView(R.id.web_tel_tv_comm)
    TextView webTelTvComm;
    @BindView(R.id.media_web_tb)
    CustomDetailToolBar mediaWebTb;
    private MediaPresenter mediaPresenter;
    private int id;
    private ShareDialog shareDialog;
    private String title;//分享标题
    /**
     * A status-1000 result sets this to an empty string. It is null before that, and the share
     * dialog receives whichever value is current.
     */
    private String des;//分享描述
    /**
     * title and imageUrl stay null until a status-1000 result arrives.
     */
    private String imageUrl;//分享图片

    @Override
    public int getContentView() {
        return R.layout.activity_media_comm_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
        mediaPresenter = new MediaPresenter();
        // Defaults to -1 when the intent carries no "id" extra, and is passed unchanged to the
        // fetch and the share dialog.
        id = getIntent().getIntExtra("id", -1);
        shareDialog = new ShareDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        mediaPresenter.attachView(this);
    }

    @Override
    public void initData() {
        super.initData();
        mediaPresenter.fetchMediaCommDetailResult(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        mediaWebTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        mediaWebTb.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                MobclickAgent.onEvent(mContext, "media_detail_comm_share_btn", "媒体库详情_社群_分享_按钮");
                // The share fields are read when the button is clicked, not captured when the
                // listener is set.
                shareDialog.show(id, des, title, imageUrl, "媒体-社群库");
            }
        });
    }

    @Override
    public void mediaCommDetailResult(MediaCommDetailResult mediaCommDetailResult) {
        // Only status 1000 updates the screen; any other status leaves it untouched.
        if (mediaCommDetailResult.getStatus() == 1000) {
            title = mediaCommDetailResult.getData().getMc_name();
            des = "";
            imageUrl = mediaCommDetailResult.getData().getMc_avatar();
            RequestOptions errorOption = new RequestOptions().
                    error(R.mipmap.default_re).placeholder(R.mipmap.default_icon_sq);
            Glide.with(this).load(mediaCommDetailResult.getData().getMc_avatar())
                    .apply(errorOption).into(mediaWebIvIcon);
            mediaWebTvName.setText(mediaCommDetailResult.getData().getMc_name());
            // This total combines the group figures of all four sources: weixin, qq, telegram and
            // coin. The rows below show only qq, weixin and telegram, so the coin figure appears
            // only in the totals.
            mediaWebTvPv.setText(String.valueOf(mediaCommDetailResult.getData().getMc_weixin_group_all() +
                    mediaCommDetailResult.getData().getMc_qq_group_all() +
                    mediaCommDetailResult.getData().getMc_telegram_group_all() +
                    mediaCommDetailResult.getData().getMc_coin_group_all()));
            // The same combination for the member figures, shown in the second total.
            mediaWebTvKv.setText(String.valueOf(mediaCommDetailResult.getData().getMc_weixin_member_all() +
                    mediaCommDetailResult.getData().getMc_qq_member_all() +
                    mediaCommDetailResult.getData().getMc_telegram_member_all() +
                    mediaCommDetailResult.getData().getMc_coin_member_all()));
            // Each figure goes through String.valueOf, so the view receives text rather than a
            // value that setText could take as a resource id.
            webQqTvAll.setText(String.valueOf(mediaCommDetailResult.getData().getMc_qq_member_all()));
            webQqTvComm.setText(String.valueOf(mediaCommDetailResult.getData().getMc_qq_group_all()));
            webWxTvAll.setText(String.valueOf(mediaCommDetailResult.getData().getMc_weixin_member_all()));
            webWxTvComm.setText(String.valueOf(mediaCommDetailResult.getData().getMc_weixin_group_all()));
            webTelTvAll.setText(String.valueOf(mediaCommDetailResult.getData().getMc_telegram_member_all()));
            webTelTvComm.setText(String.valueOf(mediaCommDetailResult.getData().getMc_telegram_group_all()));
        }
    }

    @Override
    protected void onDestroy() {
        mediaPresenter.detachView(this);
        super.onDestroy();
    }
}
