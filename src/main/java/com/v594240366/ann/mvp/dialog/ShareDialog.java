/*
 * Bottom sheet that shares a web link to one of three social targets and reports each successful
 * share. Callers use show(int, String, String, String, String) rather than plain show(): it builds
 * umWeb from a per-type link prefix plus the id, and records share_type and share_id in hashMap.
 * Tapping a target disables it, starts a ShareAction with umWeb and shareListener, and records the
 * target name under share. On success the listener adds type, then either asks sugarPresenter for
 * a reward or opens login, and sends hashMap to sharePresenter; shareSugarResult shows the reward
 * outcome.
 */
package com.v594240366.ann.mvp.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseDialog;
import com.v594240366.ann.entity.ShareSugarResult;
import com.v594240366.ann.mvp.activity.LoginActivity;
import com.v594240366.ann.mvp.presenter.SharePresenter;
import com.v594240366.ann.mvp.presenter.SugarPresenter;
import com.v594240366.ann.mvp.view.ShareDialogView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.AppUtil;
import com.v594240366.ann.utils.GsonUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.HashMap;

/**
 * description 分享弹窗
 */

public class ShareDialog extends BaseDialog implements View.OnClickListener, ShareDialogView {
    private LinearLayout shareItemLlWechat;
    private LinearLayout shareItemLlPy;
    private LinearLayout shareItemLlSina;
    /**
     * Receives the statistics map after every successful share. Unlike sugarPresenter, it is not
     * attached to this view.
     */
    private SharePresenter sharePresenter;
    /**
     * One map reused for every share from this dialog. show fills share_type and share_id, a click
     * sets share, and a successful share adds type before the map is sent.
     */
    private HashMap<String,String> hashMap;
    /**
     * Null until show(int, ...) runs; all three share targets share this one object.
     */
    private UMWeb umWeb;
    private SugarPresenter sugarPresenter;
    /**
     * Set only by the Activity constructor, after delegation. ShareAction, the login screen and
     * the reward dialogs are all started on it.
     */
    private Activity activity;

    public ShareDialog(@NonNull Activity activity) {
        this(activity, 0);
       this.activity=activity;
    }
    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        getWindow().setGravity(Gravity.BOTTOM);
        TextView shareOperationCancel = getView().findViewById(R.id.share_operation_cancel);
        shareItemLlWechat = getView().findViewById(R.id.share_item_ll_wechat);
        shareItemLlPy = getView().findViewById(R.id.share_item_ll_py);
        shareItemLlSina = getView().findViewById(R.id.share_item_ll_sina);
        LinearLayout shareItemLlDown = getView().findViewById(R.id.share_item_ll_down);

        // The layout's download item is hidden whenever this dialog is built.
        shareItemLlDown.setVisibility(View.GONE);
        shareOperationCancel.setOnClickListener(this);
        shareItemLlWechat.setOnClickListener(this);
        shareItemLlPy.setOnClickListener(this);
        shareItemLlSina.setOnClickListener(this);
        sharePresenter = new SharePresenter();
        hashMap=new HashMap<>();
        sugarPresenter = new SugarPresenter();
        // Attached here so reward replies from fetchShareSugarResult reach shareSugarResult on
        // this dialog.
        sugarPresenter.attachView(this);

    }

    @Override
    public int setHeight() {
        return UIUtil.getDimension(R.dimen.y344);
    }

    @Override
    public void onClick(View v) {
        //返回一个配置好分享面板的ShareAction实例
        switch (v.getId()){
            case R.id.share_item_ll_wechat:
                // The item is disabled before sharing to block repeated taps. onWindowFocusChanged
                // enables all three targets again once focus returns to this dialog.
                shareItemLlWechat.setEnabled(false);
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(shareListener).share();
                hashMap.put("share","微信好友");
                break;
            case R.id.share_item_ll_py:
                shareItemLlPy.setEnabled(false);
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(shareListener).share();
                hashMap.put("share","微信朋友圈");
                break;
            case R.id.share_item_ll_sina:
                shareItemLlSina.setEnabled(false);
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(umWeb)
                        .setCallback(shareListener).share();
                hashMap.put("share","新浪微博");
                break;
            case R.id.share_operation_cancel:
                dismiss();
                break;

        }
    }
    /**
     * 分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // type is added only on success, so the statistics request below carries it along with
            // share_type, share_id and share.
            hashMap.put("type", "2");
            // A logged-in user gets a reward request, answered in shareSugarResult; any other user
            // is sent to login. The statistics request follows in both cases.
            if (AppUtil.Login()) {
                sugarPresenter.fetchShareSugarResult(ShareDialog.this);
            }else {
                ActivityUtil.startActivity(activity, LoginActivity.class);
            }
            sharePresenter.fetchShareStatisResult(hashMap);
        }
        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            ToastUtil.showToast("分享失败");
        }
        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast("分享取消");
        }
    };

    @Override
    public int setWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int setDialogView() {
        return R.layout.include_share;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus drives the enabled state of all three targets: they accept taps only while this
        // window has focus, so a target disabled by a tap becomes usable again once focus comes
        // back.
        if (hasFocus) {
            shareItemLlWechat.setEnabled(true);
            shareItemLlPy.setEnabled(true);
            shareItemLlSina.setEnabled(true);
        }else {
            shareItemLlWechat.setEnabled(false);
            shareItemLlPy.setEnabled(false);
            shareItemLlSina.setEnabled(false);
        }
    }

    @Override
    public void shareSugarResult(ShareSugarResult shareSugarResult) {
        // Four outcomes by status: 1000 shows the reward with its numbers, 1004 shows the plain
        // reward dialog at most once, 2000 sends the user to login, and any other status only
        // shows a toast.
        if (shareSugarResult.getStatus()==1000){
            // getData() is turned into JSON and parsed back as DataBean, whose number and count
            // fill the reward dialog.
            ShareSugarResult.DataBean dataBean = GsonUtil.fromJson(GsonUtil.toJson(shareSugarResult.getData()), ShareSugarResult.DataBean.class);
            ShareGetSugarDialog shareGetSugarDialog = new ShareGetSugarDialog(activity);
            shareGetSugarDialog.show(dataBean.getNumber(), dataBean.getCount());
        }else if (shareSugarResult.getStatus()==1004){
            // The user_number preference is set to true right after the first plain reward dialog,
            // so later 1004 replies show nothing while it stays true.
            boolean user_number = SpUtil.getBoolean("user_number", false);
            if(!user_number){
                new ShareGetSugarDialog(activity).show();
                SpUtil.putBoolean("user_number", true);
            }
        }else if(shareSugarResult.getStatus()==2000){
            ToastUtil.showToast("登录过期,请重新登录");
            ActivityUtil.startActivity(activity, LoginActivity.class);
        }else {
            ToastUtil.showToast("未知异常");
        }
    }

    public void show(int id, String description, String title, String logo, String shareType){
        String shareDataUrl="";
        // shareType must match a case label exactly. Otherwise the prefix stays empty and the link is
        // just the id.
        switch (shareType){
            case "作品库":
                shareDataUrl="http://www.share-site.example/wap/work/detail?id=";
                break;
            case "资本库":
                shareDataUrl="http://www.share-site.example/wap/capitalLibrary/detail?id=";
                break;
            case "开发库":
                shareDataUrl="http://www.share-site.example/wap/developLibrary/detail?id=";
                break;
            case "媒体-微博库":
                shareDataUrl="http://www.share-site.example/wap/MediaMicroBlog/detail?id=";
                break;
            case "媒体-社群库":
                shareDataUrl="http://www.share-site.example/wap/mediaCommunity/detail?id=";
                break;
            case "媒体-web库":
                shareDataUrl="http://www.share-site.example/wap/MediaWeb/detail?id=";
                break;
            case "媒体-微信库":
                shareDataUrl="http://www.share-site.example/wap/MediaWeixin/detail?id=";
                break;
            case "会议库":
                shareDataUrl="http://www.share-site.example/wap/projectMeeting/detail?id=";
                break;
            case "项目库":
                shareDataUrl="http://www.share-site.example/wap/projectLibrary/detail?id=";
                break;
            case "空投库":
                shareDataUrl="http://www.share-site.example/wap/actLibrary/detail?id=";
                break;
            case "直播库":
                shareDataUrl="http://www.share-site.example/wap/#/wap/liveLibrary/details/";
                break;
            case "评级库_文章":
                shareDataUrl="http://www.share-site.example/wap/#/wap/gradeLibrary/DetailArtivle/";
                break;
            case "评级库_机构":
                shareDataUrl="http://www.share-site.example/wap/#/wap/gradeLibrary/DetailOrganization/";
                break;


        }
        // share_type and share_id go into the map before the link is built, so they are recorded
        // even when shareType matches no case.
        hashMap.put("share_type",shareType);
        hashMap.put("share_id",id+"");
        // For example, shareType 会议库 with id 42 gives that case's prefix, which ends in id=,
        // followed by 42. The 直播库 and 评级库 prefixes end in a slash, so there the id becomes the
        // last path segment.
        umWeb = new UMWeb(shareDataUrl + id);
        if (!TextUtils.isEmpty(title)) {
            umWeb.setTitle(title);
        }
        if (!TextUtils.isEmpty(description)) {
            umWeb.setDescription(description);
        } else {
            // An empty description is still set, as a single space.
            umWeb.setDescription(" ");
        }
        if (!TextUtils.isEmpty(logo)) {
            // A non-empty logo is used as the thumbnail; otherwise the app's service_icon mipmap
            // is used.
            umWeb.setThumb(new UMImage(getContext(), logo));
        } else {
            umWeb.setThumb(new UMImage(getContext(), R.mipmap.service_icon));
        }
        // The dialog is shown only after umWeb has been built, so taps that follow from this path
        // share the link set just above.
        show();
    }
}
