/*
 * Shows one meeting. initView shows a loading dialog and sets up a two-column media grid over the
 * mediaBeans list, and initData asks MeetingPresenter for the meeting by id. Either
 * fetchMeetingDetailSuccess or fetchMeetingDetailFailed then closes the dialog. A success with
 * status 1000 fills the name, address and time texts and appends the media items to the grid. It
 * also loads the content, guest and schedule HTML into three web views under a shared style block,
 * and stores the share fields and the apply URL. The share icon passes the stored fields to
 * ShareDialog, and onActivityResult forwards results to UMShareAPI.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.MeetingDetailMediaRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.MeetingDetailResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.presenter.MeetingPresenter;
import com.v594240366.ann.mvp.view.MeetingDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;
import com.v594240366.ann.mvp.widget.GridItemLeftDecoration;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

public class MeetingDetailActivity extends BXBBaseActivity implements MeetingDetailView {

    @BindView(R.id.meeting_detail_tb)
    CustomDetailToolBar meetingDetailTb;
    @BindView(R.id.meeting_detail_tv_name)
    TextView meetingDetailTvName;
    @BindView(R.id.meeting_detail_tv_location)
    TextView meetingDetailTvLocation;
    @BindView(R.id.meeting_detail_tv_time)
    TextView meetingDetailTvTime;
    @BindView(R.id.meeting_detail_iv_aisel)
    TextView meetingDetailIvAisel;
    @BindView(R.id.meeting_detail_iv_comp)
    TextView meetingDetailIvComp;
    @BindView(R.id.meeting_detail_conf_wb)
    CustomWebView meetingDetailConfWb;
    @BindView(R.id.meeting_detail_guest_wb)
    CustomWebView meetingDetailGuestWb;
    @BindView(R.id.meeting_detail_sche_wb)
    CustomWebView meetingDetailScheWb;
    @BindView(R.id.meeting_detail_media_rv)
    RecyclerView meetingDetailMediaRv;

    private int id;
    private MeetingPresenter meetingPresenter;
    private ShareDialog shareDialog;
    /**
     * Share payload from a successful result; it stays null until one arrives, so sharing earlier
     * passes nulls.
     */
    private String title, des, imageUrl;
    private LoadingDialog loadingDialog;
    /**
     * The adapter is given this same list in initView, and success appends to it and notifies the
     * adapter, so the list must not be replaced.
     */
    private ArrayList<MeetingDetailResult.DataBean.MediaBean> mediaBeans;
    private MeetingDetailMediaRvAdapter detailMediaRvAdapter;
    /**
     * Apply link taken from pm_apply; the aisel button opens nothing while it is null or empty.
     */
    private String aiseUrl;

    @Override
    public int getContentView() {
        return R.layout.activity_meeting_detail;
    }

    @Override
    public void initVar() {
        super.initVar();
        id = getIntent().getIntExtra("id", -1);
        meetingPresenter = new MeetingPresenter();
        shareDialog = new ShareDialog(this);
        // Created here so that initView can show it and both fetch callbacks can dismiss it.
        loadingDialog = new LoadingDialog(mContext);
    }

    @Override
    public void initView() {
        super.initView();
        meetingPresenter.attachView(this);
        mediaBeans = new ArrayList<>();
        // Shown before the request starts; only the two fetch callbacks dismiss it.
        loadingDialog.show();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        meetingDetailMediaRv.setLayoutManager(layoutManager);
        // Spacing of dimension x30 for a grid of 2 spans, matching the layout manager's column
        // count.
        GridItemLeftDecoration itemDecoration = new GridItemLeftDecoration(UIUtil.getDimension(R.dimen.x30), 2);
        meetingDetailMediaRv.addItemDecoration(itemDecoration);
        meetingDetailMediaRv.setNestedScrollingEnabled(false);
        detailMediaRvAdapter = new MeetingDetailMediaRvAdapter(R.layout.meeting_detail_media_item, mediaBeans);
        meetingDetailMediaRv.setAdapter(detailMediaRvAdapter);
        detailMediaRvAdapter.bindToRecyclerView(meetingDetailMediaRv);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing id extra gives -1, and in that case no request is made.
        if (id == -1) return;
        meetingPresenter.fetchMeetingDetailResult(id);

    }

    @Override
    public void initListener() {
        super.initListener();
        meetingDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        meetingDetailTb.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                MobclickAgent.onEvent(mContext, "meeting_detail_share_btn", "会议库详情_分享_按钮");
                shareDialog.show(id, des, title, imageUrl, "会议库");
            }
        });
    }

    @OnClick({R.id.meeting_detail_iv_aisel, R.id.meeting_detail_iv_comp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.meeting_detail_iv_aisel:
                MobclickAgent.onEvent(mContext, "meeting_detail_aisel_btn", "会议库详情_包名通道_按钮");
                // TextUtils.isEmpty is true for both null and "", so a tap before a result, or
                // with no apply link, only logs the event.
                if (!TextUtils.isEmpty(aiseUrl)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", aiseUrl);
                    ActivityUtil.startActivity(this, BrowserActivity.class, bundle);
                }
                break;
            case R.id.meeting_detail_iv_comp:
                MobclickAgent.onEvent(mContext, "meeting_detail_comp_btn", "会议库详情_获取赠票_按钮");
                // Always opens CompActivity, with no data passed.
                ActivityUtil.startActivity(this, CompActivity.class);
                break;
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK so it can handle activities it started from here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void fetchMeetingDetailSuccess(final MeetingDetailResult result) {
        // Dismissed before the status check, so any response closes the dialog.
        loadingDialog.dismiss();
        if (result.getStatus() == 1000) {
            title = result.getData().getPm_name();
            // des passes pm_content through StringUtil.Html2Text for sharing, while the web view
            // below receives pm_content unchanged.
            des = StringUtil.Html2Text(result.getData().getPm_content());
            imageUrl = result.getData().getPm_image_url();

            meetingDetailTvName.setText(result.getData().getPm_name());
            meetingDetailTvLocation.setText(result.getData().getPm_address());
            // Shows start and end as one range joined by " - ", each part formatted by
            // UIUtil.time.
            meetingDetailTvTime.setText(UIUtil.time(result.getData().getPm_start_time()) + " - " + UIUtil.time(result.getData().getPm_end_time()));
            // Items are appended, so the grid keeps any earlier items if this callback runs again.
            mediaBeans.addAll(result.getData().getMedia());
            detailMediaRvAdapter.notifyDataSetChanged();
            // The empty layout is attached only once a response is in, so it does not show while
            // the request is pending.
            detailMediaRvAdapter.setEmptyView(R.layout.meeting_empty_view);
            // The style block gives lists, headings and paragraphs grey 12px text with no padding
            // or margin. It scales images inside paragraphs to full width with auto height, and it
            // makes links full-width 55px blocks that wrap long words. The meeting content is
            // appended as it is.
            String complexing = "<html><header><style type=text/css>" +
                    "ul,li,h1,h2,h3,h4,h5,h6,p {" +
                    "padding: 0;" +
                    "margin: 0;" +
                    "color: #999999;" +
                    "font-size: 12px!important;" +
                    "}" +
                    "p img {" +
                    "width: 100%!important;" +
                    "height: auto!important;" +
                    "border: 0;" +
                    "}p a {" +
                    "display: inline-block;" +
                    "height: 55px;" +
                    "width: 100%;" +
                    "line-height: 55px;" +
                    "font-size: 12px!important;" +
                    "text-decoration: none!important;" +
                    "word-wrap: break-word;" +
                    "}p span {" +
                    "font-size: 12px!important;" +
                    "}" +
                    "</style></header>" +
                    result.getData().getPm_content() + "</body></html>";
            // With a null base URL, relative paths inside the content are not resolved against any
            // site; the data is read as UTF-8 HTML.
            meetingDetailConfWb.loadDataWithBaseURL(null, complexing, "text/html", "utf-8", null);

            // Uses the same style block, filled with the guest HTML.
            String complexingGuest = "<html><header><style type=text/css>" +
                    "ul,li,h1,h2,h3,h4,h5,h6,p {" +
                    "padding: 0;" +
                    "margin: 0;" +
                    "color: #999999;" +
                    "font-size: 12px!important;" +
                    "}" +
                    "p img {" +
                    "width: 100%!important;" +
                    "height: auto!important;" +
                    "border: 0;" +
                    "}p a {" +
                    "display: inline-block;" +
                    "height: 55px;" +
                    "width: 100%;" +
                    "line-height: 55px;" +
                    "font-size: 12px!important;" +
                    "text-decoration: none!important;" +
                    "word-wrap: break-word;" +
                    "}p span {" +
                    "font-size: 12px!important;" +
                    "}" +
                    "</style></header>" +
                    result.getData().getPm_guest() + "</body></html>";
            meetingDetailGuestWb.loadDataWithBaseURL(null, complexingGuest, "text/html", "utf-8", null);

            // In the schedule variant, padding and margin carry !important and the content follows
            // an opening body tag.
            String complexingSchedule = "<html><header><style type=text/css>" +
                    "ul,li,h1,h2,h3,h4,h5,bodyh6,p {" +
                    "padding: 0!important;" +
                    "margin: 0!important;" +
                    "color: #999999;" +
                    "font-size: 12px!important;" +
                    "}" +
                    "p img {" +
                    "width: 100%!important;" +
                    "height: auto!important;" +
                    "border: 0;" +
                    "}p a {" +
                    "display: inline-block;" +
                    "height: 55px;" +
                    "width: 100%;" +
                    "line-height: 55px;" +
                    "font-size: 12px!important;" +
                    "text-decoration: none!important;" +
                    "word-wrap: break-word;" +
                    "}p span {" +
                    "font-size: 12px!important;" +
                    "}" +
                    "</style></header><body >" +
                    result.getData().getPm_schedule() + "</body></html>";
            meetingDetailScheWb.loadDataWithBaseURL(null, complexingSchedule, "text/html", "utf-8", null);
            // Set last; from here on the aisel button has a link to open.
            aiseUrl = result.getData().getPm_apply();
        }
    }

    @Override
    public void fetchMeetingDetailFailed(Throwable throwable) {
        // A failure only closes the dialog; texts, grid and web views keep their layout state.
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in initView.
        meetingPresenter.detachView(this);
        super.onDestroy();
    }
}
