/*
 * Shows an invitation screen with the user's invite link, invitee counts and rewards for two
 * levels, a coin total and a top-five ranking. initData fires four separate presenter requests,
 * and each result callback fills its own part of the screen when its status matches. The link and
 * description fields are filled only by those callbacks and are read later by the poster and copy
 * buttons. Both buttons send users who are not logged in to LoginActivity instead. The presenter
 * is attached in initView and detached in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseActivity;
import com.v594240366.ann.entity.HierarchyResult;
import com.v594240366.ann.entity.ShareDesResult;
import com.v594240366.ann.entity.ShareLinkResult;
import com.v594240366.ann.entity.ShareRankingResult;
import com.v594240366.ann.mvp.presenter.SharePresenter;
import com.v594240366.ann.mvp.view.InvitationView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.StatusBarUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

public class InvitationActivity extends BaseActivity implements InvitationView {

    @BindView(R.id.promo_record_total)
    TextView promoRecordTotal;//硬币总数
    @BindView(R.id.ranking_tv_number)
    TextView rankingTvNumber;//邀请排行榜--第一名---数字
    @BindView(R.id.m1_tv_number)
    TextView m1TvNumber;//总人数
    @BindView(R.id.m2_tv_number)
    TextView m2TvNumber;//二级人数
    @BindView(R.id.m1_tv_reward)
    TextView m1TvReward;//一级VIP提成
    @BindView(R.id.m2_tv_reward)
    TextView m2TvReward;//二级VIP提成
    @BindView(R.id.poster_tv_btn)
    TextView posterTvBtn;//生成海报按钮
    @BindView(R.id.link_tv_btn)
    TextView linkTvBtn;//复制链接按钮
    @BindView(R.id.link_tv_text)
    TextView linkTvText;//复制链接内容


    @BindView(R.id.tb_iv_back)
    ImageView tbIvBack;//返回按钮
    @BindView(R.id.ranking_two_tv_number)
    TextView rankingTwoTvNumber;
    @BindView(R.id.ranking_three_tv_number)
    TextView rankingThreeTvNumber;
    @BindView(R.id.ranking_four_tv_number)
    TextView rankingFourTvNumber;
    @BindView(R.id.ranking_five_tv_number)
    TextView rankingFiveTvNumber;
    @BindView(R.id.ranking_one_tv_name)
    TextView rankingOneTvName;
    @BindView(R.id.ranking_two_tv_name)
    TextView rankingTwoTvName;
    @BindView(R.id.ranking_three_tv_name)
    TextView rankingThreeTvName;
    @BindView(R.id.ranking_four_tv_name)
    TextView rankingFourTvName;
    @BindView(R.id.ranking_five_tv_name)
    TextView rankingFiveTvName;
    @BindView(R.id.poster_tv_text)
    TextView posterTvText;


    /**
     * Created in initVar and attached in initView, so initVar has to run first.
     */
    private SharePresenter sharePresenter;

    private String link;
    /**
     * Share text set by shareDesResult and placed before the link when copying.
     */
    private String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of the base class's own setup.
        StatusBarUtil.transparencyBar(InvitationActivity.this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initVar() {
        // Adds top padding of the y50 dimension to the root; the lookup needs the content view to
        // be set before initVar runs.
        findViewById(R.id.invitation_rl).setPadding(0, UIUtil.getDimension(R.dimen.y50), 0, 0);

        sharePresenter = new SharePresenter();

    }

    @Override
    public void initView() {
        sharePresenter.attachView(this);

        //下划线
        posterTvBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        posterTvBtn.getPaint().setAntiAlias(true);//抗锯齿
        linkTvBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        linkTvBtn.getPaint().setAntiAlias(true);//抗锯齿

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // When no user id is stored, the default -1 is passed on to both user-specific requests.
        int uid = SpUtil.getInt("UserId", -1);
        sharePresenter.fetchPromoLinkResult(uid, 1);
        sharePresenter.fetchHierarchyResult(uid);
        sharePresenter.fetchShareRankingResult();
        sharePresenter.fetchShareDesResult();
    }

    @OnClick({R.id.tb_iv_back, R.id.promo_poster_iv, R.id.poster_tv_btn, R.id.link_tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_iv_back:
                finish();
                break;
            // The poster image and the poster button share this branch by falling through.
            case R.id.promo_poster_iv:
            case R.id.poster_tv_btn:
                MobclickAgent.onEvent(mContext,"invitation_poster_btn","邀请好友_生成海报_按钮");
                // Users who are not logged in are sent to LoginActivity, and nothing else in the
                // branch runs.
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(InvitationActivity.this, LoginActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("layoutType", "invitation");
                bundle.putString("link", "http://" + link);
                ActivityUtil.startActivity(this, ShareActivity.class, bundle);
                // Passing 0 for both animations turns off the transition into the share screen.
                overridePendingTransition(0, 0);
                break;
            case R.id.link_tv_btn:
                MobclickAgent.onEvent(mContext,"invitation_link_btn","邀请好友_复制链接_按钮");
                if (!AppUtil.Login()) {
                    ActivityUtil.startActivity(InvitationActivity.this, LoginActivity.class);
                    return;
                }
                ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clipboard text is the description followed directly by the link, with
                // nothing between them.
                ClipData clipData = ClipData.newPlainText("invite_link", description + link);
                clip.setPrimaryClip(clipData);
                ToastUtil.showToast("已成功复制到剪切板");
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void onDestroy() {
        sharePresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void shareDesResult(ShareDesResult shareDesResult) {//分享描述
        // This callback, promoLinkResult and hierarchyResult accept status 1, while the ranking
        // callback accepts 1000; other statuses leave the fields and views untouched.
        if (shareDesResult.getStatus() == 1) {
            description = shareDesResult.getData().getDescription();
        }
    }

    @Override
    public void shareRankingResult(ShareRankingResult shareRankingResult) {//分享排行榜
        // Reads up to five entries; slots beyond the end of the list keep their current text.
        if (shareRankingResult.getStatus() == 1000) {
            // For example, a list of three entries fills slots one to three and leaves slots four
            // and five unchanged.
            int size = shareRankingResult.getData().size();
            if (size > 0) {
                rankingOneTvName.setText(shareRankingResult.getData().get(0).getName());
                // Appending an empty string turns the count into text before setText.
                rankingTvNumber.setText(shareRankingResult.getData().get(0).getCount()+"");
            }
            if (size > 1) {
                rankingTwoTvName.setText(shareRankingResult.getData().get(1).getName());
                rankingTwoTvNumber.setText(shareRankingResult.getData().get(1).getCount()+"");
            }
            if (size > 2) {
                rankingThreeTvName.setText(shareRankingResult.getData().get(2).getName());
                rankingThreeTvNumber.setText(shareRankingResult.getData().get(2).getCount()+"");
            }
            if (size > 3) {
                rankingFourTvName.setText(shareRankingResult.getData().get(3).getName());
                rankingFourTvNumber.setText(shareRankingResult.getData().get(3).getCount()+"");
            }
            if (size > 4) {
                rankingFiveTvName.setText(shareRankingResult.getData().get(4).getName());
                rankingFiveTvNumber.setText(shareRankingResult.getData().get(4).getCount()+"");
            }
        }
    }

    @Override
    public void promoLinkResult(ShareLinkResult shareLinkResult) {//获取邀请连接---根据token
        if (shareLinkResult.getStatus() == 1) {
            link = "invite.example/tk?t=" + shareLinkResult.getData().getToken();
            // The displayed text adds a label in front, while the stored link keeps only the host
            // path and token.
            linkTvText.setText("邀请链接：" + link);
        }
    }

    @Override
    public void hierarchyResult(HierarchyResult hierarchyResult) {
        if (hierarchyResult.getStatus() == 1) {
            // Each view gets the getter its code names: the m1 and m2 reward views show M1_number
            // and M2_number, the count views show M1_sum and M2_sum, and the total shows Ws_sum.
            m1TvReward.setText(hierarchyResult.getData().getData().getM1_number() + "");
            m1TvNumber.setText(hierarchyResult.getData().getData().getM1_sum() + "");
            m2TvReward.setText(hierarchyResult.getData().getData().getM2_number() + "");
            m2TvNumber.setText(hierarchyResult.getData().getData().getM2_sum() + "");
            promoRecordTotal.setText(hierarchyResult.getData().getData().getWs_sum() + "");
        }
    }

}
