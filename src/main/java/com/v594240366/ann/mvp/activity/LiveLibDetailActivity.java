/*
 * Shows one entry of the live library. It reads an integer id from the launching intent and asks
 * LivePresenter for the detail. When the result arrives through the LiveDetailView callbacks, it
 * fills the header texts, two banner images and a web view that holds the HTML description. A
 * loading dialog stays up while the request is pending, and either callback dismisses it. The
 * title, banner URL and plain-text description kept from a successful result feed the share
 * dialog, and the stored live link feeds the watch button, which opens BrowserActivity. The
 * presenter is attached in initView and detached in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseActivity;
import com.v594240366.ann.entity.LiveDetailResult;
import com.v594240366.ann.mvp.dialog.LoadingDialog;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.presenter.LivePresenter;
import com.v594240366.ann.mvp.view.LiveDetailView;
import com.v594240366.ann.mvp.widget.CustomWebView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.UIUtil;

public class LiveLibDetailActivity extends BaseActivity implements LiveDetailView {
    @BindView(R.id.tb_iv_back)
    ImageView tbIvBack;
    @BindView(R.id.live_item_tv_go)
    TextView liveItemTvGo;
    @BindView(R.id.live_detail_iv_btmicon)
    ImageView liveDetailIvBtmicon;
    @BindView(R.id.live_detail_iv_icon)
    ImageView liveDetailIvIcon;
    @BindView(R.id.live_item_tv_name)
    TextView liveItemTvName;
    @BindView(R.id.live_item_tv_perform)
    TextView liveItemTvPerform;
    @BindView(R.id.live_item_tv_time)
    TextView liveItemTvTime;
    @BindView(R.id.live_item_tv_id_text)
    TextView liveItemTvIdText;
    @BindView(R.id.live_item_tv_id)
    TextView liveItemTvId;
    @BindView(R.id.tb_rl_title)
    RelativeLayout tbRlTitle;
    @BindView(R.id.live_detail_info_wb)
    CustomWebView liveDetailInfoWb;
    @BindView(R.id.tb_iv_share)
    ImageView tbIvShare;
    /**
     * Entry id from the intent extra "id". A value of -1 means the extra was absent, and then
     * initData sends no request.
     */
    private int id;
    private LivePresenter livePresenter;
    /**
     * Live link from the last successful result. It stays null until then, and the go button only
     * navigates when it is non-empty.
     */
    private String liveUrl;

    private LoadingDialog loadingDialog;
    private ShareDialog shareDialog;
    /**
     * title, imageUrl and des are set only by a status-1000 result, so a share opened before that
     * passes their initial null values to ShareDialog.
     */
    private String title;
    private String imageUrl;
    private String des;

    @Override
    public int getContentView() {
        return R.layout.activity_live_lib_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityUtil.fullScreen(this);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initVar() {
        id = getIntent().getIntExtra("id", -1);
        livePresenter = new LivePresenter();

        loadingDialog = new LoadingDialog(mContext);
        shareDialog = new ShareDialog(this);
        // The dialog stays up until liveDetailResult or liveDetailFailed dismisses it. With id -1
        // neither of them runs, because no request is made.
        loadingDialog.show();
    }

    @Override
    public void initView() {
        livePresenter.attachView(this);

        //标题栏顶部留出状态栏高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tbRlTitle.getLayoutParams();
        layoutParams.topMargin = UIUtil.getStatusBarHeight();
        tbRlTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        if (id != -1) {
            livePresenter.fetchLiveDetailResult(id);
        }


    }

    @Override
    public void initListener() {
        tbIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void liveDetailResult(LiveDetailResult liveDetailResult) {
        loadingDialog.dismiss();
        // Only status 1000 updates the page. Any other status leaves the views as laid out and
        // liveUrl unchanged, after the dialog has already been dismissed.
        if (liveDetailResult.getStatus() == 1000) {
            String title = liveDetailResult.getData().getTitle();
            String banner = liveDetailResult.getData().getBanner();
            String desc = liveDetailResult.getData().getDesc();

            // Shared by both banner loads: it shows default_icon_re while loading and default_re
            // if the load fails.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_re)
                    .placeholder(R.mipmap.default_icon_re);

            Glide.with(this)
                    .load(banner)
                    .apply(options)
                    .into(liveDetailIvBtmicon);

            Glide.with(this).load(banner).apply(options).into(liveDetailIvIcon);
            this.title = title;
            this.imageUrl = banner;
            // The raw HTML desc goes to the web view below, while the share dialog gets this
            // text-only version.
            this.des = StringUtil.Html2Text(desc);
            liveItemTvName.setText(title);
            liveItemTvPerform.setText(liveDetailResult.getData().getPaltform());
            // live_time is in seconds, the same unit the replay comparison below uses after
            // dividing the clock's milliseconds by 1000.
            liveItemTvTime.setText(UIUtil.secondToTime(liveDetailResult.getData().getLive_time()));
            liveItemTvId.setText(liveDetailResult.getData().getPaltform_room());

            // Wraps the description in a page whose stylesheet link is the relative path web.css,
            // inside a div with class live, so styling depends on that asset.
            String contentDiv="<html><header><link rel=\"stylesheet\"" +"href=\"web.css\" /></header><body><div class=\"live\" >" +
                    desc + "</div></body></html>";

            liveDetailInfoWb.loadDataWithBaseURL(desc, "file:///android_asset/", contentDiv, "text/html", "utf-8", null);

            //如果进入的时候无链接则不显示跳转按钮
            if (!TextUtils.isEmpty(liveDetailResult.getData().getLive_link())) {
                liveItemTvGo.setVisibility(View.VISIBLE);
                //直播时间早于当前时间则为回看
                if (liveDetailResult.getData().getLive_time() < (System.currentTimeMillis() / 1000)) {
                    liveItemTvGo.setText("回看");
                } else {
                    liveItemTvGo.setText("去观看");
                }
            } else {
                liveItemTvGo.setVisibility(View.GONE);
            }
            // Stored even when empty, which is why onViewClicked checks emptiness again before
            // navigating.
            liveUrl = liveDetailResult.getData().getLive_link();
        }
    }

    @Override
    public void liveDetailFailed(Throwable e) {
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in initView.
        livePresenter.detachView(this);
        super.onDestroy();
    }

    /**
     * Both views reach this method through LiveLibDetailActivity_ViewBinding's debouncing
     * listeners. The back arrow is wired separately in initListener.
     */
    @OnClick({R.id.tb_iv_share, R.id.live_item_tv_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_iv_share:
                MobclickAgent.onEvent(mContext,"live_detail_share_btn","直播库详情_分享_按钮");
                // Shares the current id together with the fixed category label 直播库.
                shareDialog.show(id, des, title, imageUrl,"直播库");
                break;
            case R.id.live_item_tv_go:
                MobclickAgent.onEvent(mContext,"live_detail_go_btn","直播库详情_去观看_按钮");
                if (!TextUtils.isEmpty(liveUrl)) {
                    Bundle bundle = new Bundle();
                    // BrowserActivity receives the link under the key "url".
                    bundle.putString("url", liveUrl);
                    ActivityUtil.startActivity(LiveLibDetailActivity.this, BrowserActivity.class, bundle);
                }
                break;
        }
    }

}
