/*
 * Builds a share card for one content kind, chosen by the "layoutType" intent extra, and shares it
 * as an image through the share SDK or saves it to external storage. initVar reads the extras and
 * creates the presenters and parameter maps, and it must run before initView and initData, which
 * use them. initView inflates the center area for that kind, and initData either requests the
 * content or, for invitation, draws a QR code on the device. The presenters call back into
 * shareContentResult and firstLoginSugarNumberResult to fill the card. On a click the card region
 * is drawn to a bitmap, and a successful share sends a statistics request and a sugar reward
 * request, whose answer shareSugarResult shows in a dialog.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.LiveShareRvAdapter;
import com.v594240366.ann.adapter.ShareMeetingRvAdapter;
import com.v594240366.ann.adapter.ShareParadropRvAdapter;
import com.v594240366.ann.adapter.ShareProgressRvAdapter;
import com.v594240366.ann.adapter.ShareRatingRvAdapter;
import com.v594240366.ann.base.BaseActivity;
import com.v594240366.ann.entity.FirstLoginSugarNumberResult;
import com.v594240366.ann.entity.ShareContentResult;
import com.v594240366.ann.entity.ShareDesResult;
import com.v594240366.ann.entity.SharePolicyResult;
import com.v594240366.ann.entity.ShareSugarResult;
import com.v594240366.ann.mvp.dialog.ShareGetSugarDialog;
import com.v594240366.ann.mvp.presenter.SharePresenter;
import com.v594240366.ann.mvp.presenter.SugarPresenter;
import com.v594240366.ann.mvp.view.ShareView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.QRCodeUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.StatusBarUtil;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ShareView so the two presenters can deliver results to the callbacks below; they are
 * attached in initView and detached in onDestroy.
 */
public class ShareActivity extends BaseActivity implements ShareView {


    @BindView(R.id.share_sv_view)
    ScrollView shareSvView;
    @BindView(R.id.share_operation_cancel)
    TextView shareOperationCancel;
    @BindView(R.id.share_operation)
    RelativeLayout shareOpeaation;
    @BindView(R.id.share_item_ll_wechat)
    LinearLayout shareItemLlWechat;
    @BindView(R.id.share_item_ll_sina)
    LinearLayout shareItemLlSina;
    @BindView(R.id.share_item_ll_py)
    LinearLayout shareItemLlPy;
    @BindView(R.id.share_item_ll_down)
    LinearLayout shareItemLlDown;
    @BindView(R.id.share_content_top_tv_title)
    TextView shareContentTopTvTitle;
    @BindView(R.id.share_content_bottom_tv_title)
    TextView shareContentBottomTvTitle;
    @BindView(R.id.share_content_bottom_form)
    ImageView shareContentBottomForm;
    @BindView(R.id.share_content_bottom_divider)
    View shareContentBottomDivider;
    @BindView(R.id.share_content_rl_bottom)
    RelativeLayout shareContentRlBottom;
    @BindView(R.id.share_content_rl_top)
    RelativeLayout shareContentRlTop;
    /**
     * The region drawn into the bitmap in onViewClicked and saveBitmap; whatever this view shows
     * at click time is exactly what gets shared or saved.
     */
    @BindView(R.id.share_rl_view)
    RelativeLayout shareRlView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    /**
     * Each initView branch inflates its own layout into this container with attachToRoot true, so
     * it holds one layout-specific child per screen.
     */
    @BindView(R.id.share_content_center)
    RelativeLayout shareContentCenter;
    /**
     * Must equal one of the case labels used in initView, initData and shareContentResult; with
     * any other value no branch runs and no content view is created. If the extra is missing the
     * value is null, and switching on a null String throws a NullPointerException.
     */
    private String layoutType;
    /**
     * Rebuilt on every click, so each share uses a fresh rendering of the card.
     */
    private UMImage umImage;

    /**
     * One listener shared by all three platform buttons; it reports the outcome of whichever share
     * was started last.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // shareMap still holds the type, days and nl_id set in initData, so the statistics
            // request describes the same content the card was built from. The platform and
            // share type from statisMap are added to it.
            shareMap.putAll(statisMap);
            sharePresenter.fetchShareStatisResult(shareMap);
            // A logged-in user asks SugarPresenter for the share reward, answered in
            // shareSugarResult; otherwise the login screen opens and no reward is requested.
            if (AppUtil.Login()) {
                sugarPresenter.fetchShareSugarResult(ShareActivity.this);
            } else {
                ActivityUtil.startActivity(ShareActivity.this, LoginActivity.class);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only a toast is shown; the disabled share buttons become enabled again through
            // onWindowFocusChanged when this window regains focus.
            ToastUtil.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast("分享取消");
        }
    };
    private ShareRatingRvAdapter shareRatingRvAdapter;
    private ShareParadropRvAdapter paradropRvAdapter;
    private ShareProgressRvAdapter progressRvAdapter;
    private ShareMeetingRvAdapter shareMeetingRvAdapter;
    private LiveShareRvAdapter liveShareRvAdapter;
    private SharePresenter sharePresenter;
    /**
     * Parameters for both the content request and the statistics request. Keys accumulate and are
     * never cleared, so a statistics request also carries type, days and nl_id, and a second share
     * resends the previous entries with the new platform label.
     */
    private HashMap<String, String> shareMap;
    private SugarPresenter sugarPresenter;

    /**
     * Backing lists handed to the adapters by reference; shareContentResult appends to them and
     * then notifies the adapter, so the same instance must stay in place.
     */
    private ArrayList<ShareContentResult.DataBeanX.ListBean> liveShareItemBeans;
    private TextView liveContentTvTime;
    private TextView meetingContentTvTime;
    private TextView paradropTvTime;
    private TextView progressTvTime;
    private ArrayList<ShareContentResult.DataBeanX.ListBean> meetingItemBeans;
    private ArrayList<ShareContentResult.DataBeanX.ListBean> progressItemBeans;
    private ArrayList<ShareContentResult.DataBeanX.ListBean> paradropItemBeans;
    private ArrayList<ShareContentResult.DataBeanX.ListBean> ratingItemBeans;
    private TextView ratingTvTime;
    /**
     * -1 when the extra is absent; sent as nl_id for flash and passed as the second argument of
     * the policy request.
     */
    private int id;
    private ImageView flashIvCenterIvIcon;
    private TextView flashTvCenterContent;
    private TextView flashTvCenterTitle;
    private TextView flashTvCenterTime;
    private TextView flashTvTopTime;
    /**
     * Time from the intent, -1 when absent; only the flash layout shows it, formatted by
     * UIUtil.time and secondToHM.
     */
    private long time;
    /**
     * Set by saveBitmap to the most recently written image file.
     */
    private File file;
    /**
     * Holds the platform label set in onViewClicked and, for some layouts, share_type. It is
     * copied into shareMap just before each statistics request.
     */
    private HashMap<String, String> statisMap;
    private TextView policyTvTopTime;
    private ImageView policyIvCenterIvIcon;
    private TextView policyTvCenterContent;
    private TextView policyTvCenterTitle;
    private TextView policyTvCenterTime;
    /**
     * Receives the QR bitmap in initData; it is only set when layoutType is invitation.
     */
    private ImageView invatationShareCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityUtil.fullScreen(this);
        StatusBarUtil.StatusBarLightMode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        Intent intent = getIntent();
        layoutType = intent.getStringExtra("layoutType");
        // -1 is the fallback when the caller passes no id.
        id = intent.getIntExtra("id", -1);
        time = intent.getLongExtra("time", -1);
        shareMap = new HashMap<>();
        statisMap = new HashMap<>();
        // Default type; initData overwrites it for every list and flash layout, so it stays "1"
        // only for invitation and policy.
        shareMap.put("type", "1");
        sharePresenter = new SharePresenter();
        sugarPresenter = new SugarPresenter();
    }

    @Override
    public void initView() {
        // Attached here, before initData sends any request, so the callbacks have a view to
        // deliver to.
        sharePresenter.attachView(this);
        sugarPresenter.attachView(this);
        switch (layoutType) {
            case "live":
                // List layouts hide the divider and the bottom form image; only flash and policy
                // show them.
                shareContentBottomDivider.setVisibility(View.GONE);
                shareContentBottomForm.setVisibility(View.GONE);
                // The top time view lives in the activity layout. Each branch keeps it in its own
                // field, so shareContentResult must use the field that matches the same
                // layoutType.
                liveContentTvTime = findViewById(R.id.share_content_top_tv_time);
                ImageView liveTopIcon = findViewById(R.id.share_content_top_iv_icon);
                shareContentBottomTvTitle.setText("找直播·领取");
                liveTopIcon.setImageResource(R.mipmap.share_top_live);
                // With attachToRoot true, inflate returns shareContentCenter itself, so
                // findViewById on the returned view searches the newly inflated child.
                View liveCenter = LayoutInflater.from(mContext).inflate(R.layout.share_content_center_rv, shareContentCenter, true);
                RecyclerView liveRv = liveCenter.findViewById(R.id.share_content_center_rv);
                liveShareItemBeans = new ArrayList<>();
                liveShareRvAdapter = new LiveShareRvAdapter(R.layout.live_share_rv_item, liveShareItemBeans);
                liveRv.setAdapter(liveShareRvAdapter);
                // Nested scrolling is turned off so the list scrolls together with the outer
                // ScrollView instead of on its own.
                liveRv.setNestedScrollingEnabled(false);
                liveRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // The same layout is inflated twice, once for the footer and once for the header,
                // because a single View cannot have two parents.
                liveShareRvAdapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.live_share_rv_head, null));
                liveShareRvAdapter.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.live_share_rv_head, null));
                break;
            case "meeting":
                shareContentBottomDivider.setVisibility(View.GONE);
                shareContentBottomForm.setVisibility(View.GONE);
                meetingContentTvTime = findViewById(R.id.share_content_top_tv_time);
                ImageView meetingTopIcon = findViewById(R.id.share_content_top_iv_icon);
                shareContentBottomTvTitle.setText("找会议·领取");
                meetingTopIcon.setImageResource(R.mipmap.share_top_meeing);
                View meetingCenter = LayoutInflater.from(mContext).inflate(R.layout.share_content_center_rv, shareContentCenter, true);
                RecyclerView meetingRv = meetingCenter.findViewById(R.id.share_content_center_rv);
                meetingItemBeans = new ArrayList<>();
                shareMeetingRvAdapter = new ShareMeetingRvAdapter(R.layout.share_meeting_rv_item, meetingItemBeans);
                meetingRv.setAdapter(shareMeetingRvAdapter);
                meetingRv.setNestedScrollingEnabled(false);
                meetingRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                shareMeetingRvAdapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.live_share_rv_head, null));
                shareMeetingRvAdapter.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.live_share_rv_head, null));
                break;
            // Flash shows one item in a fixed layout instead of a list, and it keeps the divider
            // and the bottom form visible.
            case "flash":
                shareContentBottomDivider.setVisibility(View.VISIBLE);
                shareContentBottomForm.setVisibility(View.VISIBLE);
                flashTvTopTime = findViewById(R.id.share_content_top_tv_time);
                ImageView flashTopIcon = findViewById(R.id.share_content_top_iv_icon);
                shareContentBottomTvTitle.setText("找快讯·领取");
                flashTopIcon.setImageResource(R.mipmap.share_top_flash);
                View flashRl = LayoutInflater.from(mContext).inflate(R.layout.share_content_center_rl, shareContentCenter, true);
                flashTvCenterTime = flashRl.findViewById(R.id.share_content_center_tv_time);
                flashTvCenterTitle = flashRl.findViewById(R.id.share_content_center_tv_title);
                flashTvCenterContent = flashRl.findViewById(R.id.share_content_center_tv_content);
                flashIvCenterIvIcon = flashRl.findViewById(R.id.share_content_center_iv_icon);
                break;
            case "progress":
                shareContentBottomDivider.setVisibility(View.GONE);
                shareContentBottomForm.setVisibility(View.GONE);
                progressTvTime = findViewById(R.id.share_content_top_tv_time);
                ImageView progressTopIcon = findViewById(R.id.share_content_top_iv_icon);
                shareContentBottomTvTitle.setText("找项目进度·领取");
                progressTopIcon.setImageResource(R.mipmap.share_top_progress);
                View progressCenter = LayoutInflater.from(mContext).inflate(R.layout.share_content_center_rv, shareContentCenter, true);
                RecyclerView progressRv = progressCenter.findViewById(R.id.share_content_center_rv);
                progressItemBeans = new ArrayList<>();
                progressRvAdapter = new ShareProgressRvAdapter(R.layout.share_progress_rv_item, progressItemBeans);
                progressRv.setAdapter(progressRvAdapter);
                progressRv.setNestedScrollingEnabled(false);
                progressRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                progressRvAdapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.live_share_rv_head, null));
                progressRvAdapter.addHeaderView(LayoutInflater.from(mContext).inflate(R.layout.live_share_rv_head, null));
                break;
            case "paradrop":
                shareContentBottomDivider.setVisibility(View.GONE);
                shareContentBottomForm.setVisibility(View.GONE);
                paradropTvTime = findViewById(R.id.share_content_top_tv_time);
                ImageView paradropTopIcon = findViewById(R.id.share_content_top_iv_icon);
                shareContentBottomTvTitle.setText("看空投·领取");
                paradropTopIcon.setImageResource(R.mipmap.share_top_paradrop);
                View paradropCenter = LayoutInflater.from(mContext).inflate(R.layout.share_content_center_rv, shareContentCenter, true);
                RecyclerView paradropRv = paradropCenter.findViewById(R.id.share_content_center_rv);
                // Paradrop only changes the list margins and adds no header or footer, unlike
                // live, meeting and progress.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) paradropRv.getLayoutParams();
                params.topMargin = UIUtil.getDimension(R.dimen.y55);
                params.bottomMargin = UIUtil.getDimension(R.dimen.y25);
                paradropRv.setLayoutParams(params);
                paradropItemBeans = new ArrayList<>();
                paradropRvAdapter = new ShareParadropRvAdapter(R.layout.share_paradrop_rv_item, paradropItemBeans);
                paradropRv.setAdapter(paradropRvAdapter);
                paradropRv.setNestedScrollingEnabled(false);
                paradropRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                break;
            // Rating, like paradrop, adds no header or footer views.
            case "rating":
                shareContentBottomDivider.setVisibility(View.GONE);
                shareContentBottomForm.setVisibility(View.GONE);
                ratingTvTime = findViewById(R.id.share_content_top_tv_time);
                ImageView ratingTopIcon = findViewById(R.id.share_content_top_iv_icon);
                shareContentBottomTvTitle.setText("看评级·领取");
                ratingTopIcon.setImageResource(R.mipmap.share_top_rating);
                View ratingCenter = LayoutInflater.from(mContext).inflate(R.layout.share_content_center_rv, shareContentCenter, true);
                RecyclerView ratingRv = ratingCenter.findViewById(R.id.share_content_center_rv);
                ratingItemBeans = new ArrayList<>();
                shareRatingRvAdapter = new ShareRatingRvAdapter(R.layout.share_rating_rv_item, ratingItemBeans);
                ratingRv.setAdapter(shareRatingRvAdapter);
                ratingRv.setNestedScrollingEnabled(false);
                ratingRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                break;
            case "invitation":
                // Hiding the top and bottom bars leaves only the QR layout inside shareRlView, so
                // the shared image is just the code.
                shareContentRlBottom.setVisibility(View.GONE);
                shareContentRlTop.setVisibility(View.GONE);
                View invitationCenter = LayoutInflater.from(mContext).inflate(R.layout.share_invitation_iv, shareContentCenter, true);
                invatationShareCode = invitationCenter.findViewById(R.id.invitation_share_code);
                break;
            case "policy":
                // Policy keeps the bottom form but swaps its image, and it replaces the default
                // top title text.
                shareContentBottomDivider.setVisibility(View.VISIBLE);
                shareContentBottomForm.setVisibility(View.VISIBLE);
                shareContentBottomForm.setImageResource(R.mipmap.share_bottom_from_policy);
                shareContentTopTvTitle.setText("帮你发现身边的操盘大神");
                policyTvTopTime = findViewById(R.id.share_content_top_tv_time);
                ImageView policyTopIcon = findViewById(R.id.share_content_top_iv_icon);
                shareContentBottomTvTitle.setText("查看交易收益率·关注炒币神操作");
                policyTopIcon.setImageResource(R.mipmap.share_top_policy);
                View policyRl = LayoutInflater.from(mContext).inflate(R.layout.share_content_policy_rl, shareContentCenter, true);
                policyTvCenterTime = policyRl.findViewById(R.id.share_content_center_tv_time);
                policyTvCenterTitle = policyRl.findViewById(R.id.share_content_center_tv_title);
                policyTvCenterContent = policyRl.findViewById(R.id.share_content_center_tv_content);
                policyIvCenterIvIcon = policyRl.findViewById(R.id.share_content_center_iv_icon);
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Every layout puts days into shareMap, even invitation and policy, which never use
        // shareMap for content. It still travels with their statistics requests.
        shareMap.put("days", "7");
        switch (layoutType) {
            case "live":
                // The type code is what selects the content kind on the request: live 1, flash 2,
                // meeting 3, progress 4, paradrop 5, rating 6.
                shareMap.put("type", "1");
                sharePresenter.fetchContentShareResult(shareMap);
                // The answer is appended to the bottom title in firstLoginSugarNumberResult, so it
                // must arrive after initView has set that title.
                sugarPresenter.fetchFirstLoginSugarNumberResult();
                break;
            case "meeting":
                shareMap.put("type", "3");
                sharePresenter.fetchContentShareResult(shareMap);
                sugarPresenter.fetchFirstLoginSugarNumberResult();
                break;
            case "flash":
                shareMap.put("type", "2");
                // Only flash sends an item id; the list layouts ask for a whole period instead.
                shareMap.put("nl_id", String.valueOf(id));
                sharePresenter.fetchContentShareResult(shareMap);
                sugarPresenter.fetchFirstLoginSugarNumberResult();
                break;
            case "progress":
                shareMap.put("type", "4");
                sharePresenter.fetchContentShareResult(shareMap);
                sugarPresenter.fetchFirstLoginSugarNumberResult();
                break;
            case "paradrop":
                shareMap.put("type", "5");
                sharePresenter.fetchContentShareResult(shareMap);
                sugarPresenter.fetchFirstLoginSugarNumberResult();
                break;
            case "rating":
                shareMap.put("type", "6");
                sharePresenter.fetchContentShareResult(shareMap);
                sugarPresenter.fetchFirstLoginSugarNumberResult();
                break;
            case "invitation":
                // The QR bitmap is built on the device from the "link" extra without any request.
                // Its width and height are both the x200 dimension, and the colors are black on
                // white.
                Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(getIntent().getStringExtra("link"), UIUtil.getDimension(R.dimen.x200), UIUtil.getDimension(R.dimen.x200)
                        , "UTF-8", "H", "0", Color.BLACK, Color.WHITE);
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.service_icon);
                // addLogo puts the app icon over the code before it is shown.
                invatationShareCode.setImageBitmap(QRCodeUtil.addLogo(qrCodeBitmap, logoBitmap));
                break;
            case "policy":
                // Policy uses the numeric overload and does not touch shareMap; its views are
                // filled only by the SharePolicyResult overload of shareContentResult.
                sharePresenter.fetchContentShareResult(7, id);
                break;

        }
    }

    @Override
    public void shareContentResult(ShareContentResult result) {
        // Only status 1000 fills the card; any other status shows a failure toast and leaves the
        // lists empty.
        if (result.getStatus() == 1000) {
            switch (layoutType) {
                case "live":
                    statisMap.put("share_type", "直播库");
                    // The top time reads "(start-end)", with each bound formatted by secondToMD
                    // from the response's start and end times.
                    liveContentTvTime.setText("(" + UIUtil.secondToMD(result.getData().getStartTime()) + "-" + UIUtil.secondToMD(result.getData().getEndTime()) + ")");
                    // The payload is turned back into JSON and parsed with a TypeToken to get a
                    // typed List of ListBean. Flash parses the same field as a single ContentBean,
                    // so its shape depends on the requested type.
                    String liveJson = GsonUtil.toJson(result.getData().getData());
                    List<ShareContentResult.DataBeanX.ListBean> liveItems = GsonUtil.getInstance().fromJson(liveJson, new TypeToken<List<ShareContentResult.DataBeanX.ListBean>>() {
                    }.getType());
                    // Items are appended, not swapped in, and notifyDataSetChanged then redraws
                    // the whole list, header and footer included.
                    liveShareItemBeans.addAll(liveItems);
                    liveShareRvAdapter.notifyDataSetChanged();
                    break;
                case "meeting":
                    statisMap.put("share_type", "会议库");
                    meetingContentTvTime.setText("(" + UIUtil.secondToMD(result.getData().getStartTime()) + "-" + UIUtil.secondToMD(result.getData().getEndTime()) + ")");
                    String meetingJson = GsonUtil.toJson(result.getData().getData());
                    List<ShareContentResult.DataBeanX.ListBean> meetingItems = GsonUtil.getInstance().fromJson(meetingJson, new TypeToken<List<ShareContentResult.DataBeanX.ListBean>>() {
                    }.getType());
                    meetingItemBeans.addAll(meetingItems);
                    shareMeetingRvAdapter.notifyDataSetChanged();
                    break;
                case "flash":
                    statisMap.put("share_type", "快讯");
                    String flashJson = GsonUtil.toJson(result.getData().getData());
                    // Here the payload is one object, not a list, so it is parsed straight into a
                    // ContentBean.
                    ShareContentResult.DataBeanX.ContentBean contentBean = GsonUtil.fromJson(flashJson, ShareContentResult.DataBeanX.ContentBean.class);
                    // Flash shows only the start date in the top bar, not a range.
                    flashTvTopTime.setText("(" + UIUtil.secondToMD(contentBean.getStart_time()) + ")");
                    // The center time comes from the intent's time value, not from the response.
                    flashTvCenterTime.setText(UIUtil.time(time) + " " + UIUtil.secondToHM(time));
                    flashTvCenterTitle.setText(contentBean.getTitle());
                    // The content arrives as HTML and is reduced to plain text before display.
                    flashTvCenterContent.setText(StringUtil.Html2Text(contentBean.getContent()));
                    // Glide loads the image in the background, so a share tapped right away may
                    // capture the card before the image appears.
                    Glide.with(mContext).load(contentBean.getHead_image()).into(flashIvCenterIvIcon);
                    break;
                case "progress":
                    statisMap.put("share_type", "项目进度");
                    progressTvTime.setText("(" + UIUtil.secondToMD(result.getData().getStartTime()) + "-" + UIUtil.secondToMD(result.getData().getEndTime()) + ")");
                    String progressJson = GsonUtil.toJson(result.getData().getData());
                    List<ShareContentResult.DataBeanX.ListBean> progressItems = GsonUtil.getInstance().fromJson(progressJson, new TypeToken<List<ShareContentResult.DataBeanX.ListBean>>() {
                    }.getType());

                    progressItemBeans.addAll(progressItems);
                    progressRvAdapter.notifyDataSetChanged();
                    break;

                case "paradrop":
                    // This label goes straight into shareMap. statisMap is merged into shareMap
                    // before the statistics request, so both ways reach it.
                    shareMap.put("share_type", "空投库");
                    paradropTvTime.setText("(" + UIUtil.secondToMD(result.getData().getStartTime()) + "-" + UIUtil.secondToMD(result.getData().getEndTime()) + ")");
                    String paradropJson = GsonUtil.toJson(result.getData().getData());
                    List<ShareContentResult.DataBeanX.ListBean> paradropItems = GsonUtil.getInstance().fromJson(paradropJson, new TypeToken<List<ShareContentResult.DataBeanX.ListBean>>() {
                    }.getType());

                    paradropItemBeans.addAll(paradropItems);
                    paradropRvAdapter.notifyDataSetChanged();
                    break;
                case "rating":
                    shareMap.put("share_type", "评级库");
                    ratingTvTime.setText("(" + UIUtil.secondToMD(result.getData().getStartTime()) + "-" + UIUtil.secondToMD(result.getData().getEndTime()) + ")");
                    String ratingJson = GsonUtil.toJson(result.getData().getData());
                    List<ShareContentResult.DataBeanX.ListBean> ratingItems = GsonUtil.getInstance().fromJson(ratingJson, new TypeToken<List<ShareContentResult.DataBeanX.ListBean>>() {
                    }.getType());

                    ratingItemBeans.addAll(ratingItems);
                    shareRatingRvAdapter.notifyDataSetChanged();
                    break;
            }
        } else {
            ToastUtil.showToast("获取分享数据失败");
        }
    }

    @Override
    public void shareContentResult(SharePolicyResult result) {
        int type = result.getData().getData().getType();
        policyTvCenterTime.setText(result.getData().getData().getCreate_time());
        policyTvCenterTitle.setText(result.getData().getData().getUser_name());
        // secondToHM is given seconds here, so the current time in milliseconds is divided by
        // 1000. For example, 1700000000000 becomes 1700000000.
        policyTvTopTime.setText("(" + UIUtil.secondToHM(System.currentTimeMillis() / 1000) + ")");
        // Type 1 shows text and, if present, an image; type 2 builds a one-line order summary. Any
        // other type leaves the content and icon as inflated.
        switch (type) {
            case 1:
                if (result.getData().getData().getHas_image() == 1) {
                    // has_image 1 is taken to mean the image list has at least one entry; only the
                    // first image is shown.
                    Glide.with(mContext).load(result.getData().getData().getImage().get(0).getImage()).into(policyIvCenterIvIcon);
                } else {
                    policyIvCenterIvIcon.setVisibility(View.GONE);
                }
                policyTvCenterContent.setText(result.getData().getData().getContent());
                break;
            case 2:
                SharePolicyResult.DataBeanX.DataBean.OrderInfoBean orderInfoBean = result.getData().getData().getOrder_info();
                if (orderInfoBean != null) {
                    // Order type 1 and 2 differ only in the text prefix, and the coin code is
                    // shown upper-cased. Any other order type leaves the content text unset but
                    // still visible.
                    switch (orderInfoBean.getType()) {
                        case 1:
                            policyTvCenterContent.setText("买入 " + orderInfoBean.getCoin().toUpperCase() + " " + orderInfoBean.getPrice_cny() + " CNY");
                            break;
                        case 2:
                            policyTvCenterContent.setText("买出 " + orderInfoBean.getCoin().toUpperCase() + " " + orderInfoBean.getPrice_cny() + " CNY");
                            break;
                    }
                } else {
                    policyTvCenterContent.setVisibility(View.GONE);
                }
                // Type 2 always hides the icon, whether or not order info is present.
                policyIvCenterIvIcon.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    public void firstLoginSugarNumberResult(FirstLoginSugarNumberResult result) {
        if (result.getStatus() == 1000) {
            // The number is appended after the text set in initView, so with a number of 5 the
            // title ends with "5" followed by the fixed suffix.
            shareContentBottomTvTitle.append(result.getData().getNumber() + "币小白糖果");
        }
    }

    @Override
    public void sharePictureResult(ShareDesResult result) {
        result.getStatus();
    }

    @Override
    public void shareSugarResult(ShareSugarResult result) {
        if (result.getStatus() == 1000) {
            // The data field is turned into JSON and back to get a typed DataBean, whose number
            // and count go to the dialog.
            ShareSugarResult.DataBean data = GsonUtil.fromJson(GsonUtil.toJson(result.getData()), ShareSugarResult.DataBean.class);
            ShareGetSugarDialog shareGetSugarDialog = new ShareGetSugarDialog(this);
            shareGetSugarDialog.show(data.getNumber(), data.getCount());
        } else if (result.getStatus() == 1004) {
            // Show the dialog only once per installation
            if (!SpUtil.getBoolean("user_number", false)) {
                ShareGetSugarDialog shareGetSugarDialog = new ShareGetSugarDialog(this);
                shareGetSugarDialog.show();
                // The flag is written only after the dialog is shown; once it is true, later 1004
                // answers show nothing.
                SpUtil.putBoolean("user_number", true);
            }
        } else if (result.getStatus() == 2000) {
            ToastUtil.showToast("登录过期,请重新登录");
            // The login screen opens on top of this activity, which stays open.
            ActivityUtil.startActivity(this, LoginActivity.class);
        } else {
            ToastUtil.showToast("未知异常");
        }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_share;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @OnClick({R.id.share_item_ll_wechat, R.id.share_item_ll_sina, R.id.share_item_ll_py, R.id.share_item_ll_down, R.id.share_operation_cancel})
    public void onViewClicked(View view) {
        // The card is drawn on every click, cancel included; a second drawing of the same view
        // serves as the thumbnail.
        umImage = new UMImage(this, UIUtil.viewToBitmap(shareRlView));
        UMImage thumbImage = new UMImage(this, UIUtil.viewToBitmap(shareRlView));
        umImage.setThumb(thumbImage);
        // QUALITY tells the share SDK which compression style to use when it shrinks the image.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        switch (view.getId()) {
            case R.id.share_item_ll_wechat:
                MobclickAgent.onEvent(mContext, "share_wechat_btn", "分享_微信好友_按钮");
                // The button is disabled at once to block repeated taps; onWindowFocusChanged
                // enables it again when focus returns.
                shareItemLlWechat.setEnabled(false);
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage).
                        setCallback(shareListener).share();
                statisMap.put("share", "微信好友");
                break;
            case R.id.share_item_ll_sina:
                MobclickAgent.onEvent(mContext, "share_sina_btn", "分享_新浪微博_按钮");
                shareItemLlSina.setEnabled(false);
                statisMap.put("share", "新浪微博");
                new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(umImage).
                        setCallback(shareListener).share();
                break;
            case R.id.share_item_ll_py:
                MobclickAgent.onEvent(mContext, "share_py_btn", "分享_朋友圈_按钮");
                shareItemLlPy.setEnabled(false);
                statisMap.put("share", "微信朋友圈");
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umImage).
                        setCallback(shareListener).share();

                break;
            case R.id.share_item_ll_down:
                MobclickAgent.onEvent(mContext, "share_down_btn", "分享_下载截图_按钮");
                statisMap.put("share", "下载截图");
                // Download sends statistics only when saving succeeds. Unlike onResult it checks
                // no login and asks for no sugar reward.
                if (saveBitmap(UIUtil.viewToBitmap(shareRlView))) {
                    shareMap.putAll(statisMap);
                    sharePresenter.fetchShareStatisResult(shareMap);
                }
                break;

            case R.id.share_operation_cancel:
                // Cancel only closes the screen; no statistics are sent.
                finish();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Losing focus, for example to a share screen, disables all four buttons, and regaining
        // focus enables them again.
        super.onWindowFocusChanged(hasFocus);
        // Share buttons are only clickable while this window has focus
        if (hasFocus) {
            shareItemLlWechat.setEnabled(true);
            shareItemLlSina.setEnabled(true);
            shareItemLlPy.setEnabled(true);
            shareItemLlDown.setEnabled(true);
        } else {
            shareItemLlWechat.setEnabled(false);
            shareItemLlSina.setEnabled(false);
            shareItemLlPy.setEnabled(false);
            shareItemLlDown.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results of screens the share SDK started so it can finish the flow and call
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes the bitmap as a PNG into a "bixiaobai" folder under external storage, creating the
     * folder if needed, then adds it to the system image store. Returns false if writing or the
     * image store insert throws, and true after the media scan broadcast.
     */
    public boolean saveBitmap(Bitmap bitmap) {
        String fileName;
        File file = new File(Environment.getExternalStorageDirectory(), "bixiaobai");
        if (!file.exists()) {
            file.mkdir();
        }
        // The name prefix is currentThreadTimeMillis, the time the calling thread has run, in
        // milliseconds, followed by a fixed suffix.
        fileName = SystemClock.currentThreadTimeMillis() + "币小白.png";
        this.file = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(this.file);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            ToastUtil.showToast("保存成功");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            // insertImage copies the file into the system image store under the file name, so the
            // picture appears in the gallery.
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    this.file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // Ask the media scanner to pick up the saved image
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/bixiaobai/"));
        sendBroadcast(intent);
        return true;
    }

    @Override
    protected void onPause() {
        // Passing 0 for both animations turns off the transition animation when this activity
        // pauses.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenters are detached before destruction so that late results are not delivered to
        // this activity.
        sharePresenter.detachView(this);
        sugarPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
