/*
 * Shows the detail of one rating. The screen reads an "id" extra and asks RatingPresenter for that
 * rating's detail. When the presenter calls back ratingDetailResult with status 1000, the screen
 * fills the header, score, logo, intro and an HTML body, then requests recommendations for the
 * same id and the returned jigou id. Those recommendations arrive through recommendResult and are
 * appended to a horizontal list, and clicking an item opens another instance of this same screen.
 * initVar has to run before initView, and initView before initListener and initData, because the
 * presenter, dialog, list and adapter they use are created there; the presenter is attached in
 * initView and detached in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.RecommendRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.RatingDetailResult;
import com.v594240366.ann.entity.RecommendResult;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.presenter.RatingPresenter;
import com.v594240366.ann.mvp.view.RatingAllDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;
import com.v594240366.ann.utils.ActivityUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;

public class RatingAllDetailActivity extends BXBBaseActivity implements RatingAllDetailView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rating_detail_tb)
    CustomDetailToolBar ratingDetailTb;
    @BindView(R.id.rating_detail_tv_title)
    TextView ratingDetailTvTitle;
    @BindView(R.id.rating_detail_tv_organ)
    TextView ratingDetailTvOrgan;
    @BindView(R.id.rating_detail_tv_time)
    TextView ratingDetailTvTime;
    @BindView(R.id.rating_detail_tv_score)
    TextView ratingDetailTvScore;
    @BindView(R.id.rating_detail_rb_score)
    BaseRatingBar ratingDetailRbScore;
    @BindView(R.id.rating_detail_intro_iv_icon)
    ImageView ratingDetailIntroIvIcon;
    @BindView(R.id.rating_detail_intro_iv_name)
    TextView ratingDetailIntroIvName;
    @BindView(R.id.rating_detail_intro_tv_pro)
    TextView ratingDetailIntroTvPro;
    @BindView(R.id.rating_detail_intro_tv)
    TextView ratingDetailIntroTv;
    @BindView(R.id.rating_detail_wb_intro)
    CustomWebView ratingDetailWbIntro;
    @BindView(R.id.rating_detail_tv)
    TextView ratingDetailTv;
    @BindView(R.id.rating_detail_rv_rec)
    RecyclerView ratingDetailRvRec;
    /**
     * Created in initVar, attached in initView and detached in onDestroy; both fetches and both
     * callbacks go through it.
     */
    private RatingPresenter ratingPresenter;
    /**
     * Rating id from the launching intent, or -1 when the extra is absent; it feeds the detail
     * fetch, the recommendation fetch and the share dialog.
     */
    private int id;

    @Override
    public int getContentView() {
        return R.layout.activity_rating_all_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
        ratingPresenter = new RatingPresenter();
        // A missing extra gives -1, and that value is still sent to the presenter unchanged.
        id = getIntent().getIntExtra("id", -1);
        shareDialog=new ShareDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Attached before initData issues the fetch, so the presenter has a view to call back.
        ratingPresenter.attachView(this);
        // This same list object is handed to the adapter and indexed by onItemClick, so addAll in
        // recommendResult changes what the adapter shows.
        dataBeans = new ArrayList<>();
        manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ratingDetailRvRec.setLayoutManager(manager);
        recommendRvAdapter = new RecommendRvAdapter(R.layout.rating_recommend_item, dataBeans);
        ratingDetailRvRec.setAdapter(recommendRvAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        ratingPresenter.fetchRatingDetailResult(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        ratingDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                RatingAllDetailActivity.this.finish();
            }
        });
        // Relies on initView having already created the adapter; if initListener ran first, this
        // would be a null dereference.
        recommendRvAdapter.setOnItemClickListener(this);
        ratingDetailTb.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                MobclickAgent.onEvent(mContext,"rating_all_detail_share_btn","评级库测评详情_分享_按钮");
                // title, des and imageUrl stay null until a status 1000 detail arrives, so sharing
                // before then passes nulls.
                shareDialog.show(id,des,title,imageUrl,"评级库_文章");
            }
        });
    }

    /**
     * Stays -1 until a successful detail arrives, so tapping the intro row before then opens the
     * project screen with id -1.
     */
    private int proId = -1;
    private LinearLayoutManager manager;
    private RecommendRvAdapter recommendRvAdapter;
    /**
     * Holds the int default 0 until a successful detail sets it; the organ click and
     * fetchRecommendResult both read it.
     */
    private int jigouId;
    private ArrayList<RecommendResult.DataBean> dataBeans;
    private String title;
    private String des;
    private String imageUrl;
    private ShareDialog shareDialog;

    /**
     * Both branches build a fresh Bundle and pass the target id under the key "id".
     */
    @OnClick({R.id.rating_detail_tv_organ, R.id.rating_detail_intro_ll})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.rating_detail_intro_ll:
                MobclickAgent.onEvent(mContext,"rating_all_detail_project_btn","评级库测评详情_项目资料_按钮");
                bundle = new Bundle();
                bundle.putInt("id", proId);
                ActivityUtil.startActivity(this, ProjectLibDetailActivity.class, bundle);
                break;
            case R.id.rating_detail_tv_organ:
                MobclickAgent.onEvent(mContext,"rating_all_detail_organ_btn","评级库测评详情_机构_按钮");
                bundle = new Bundle();
                bundle.putInt("id", jigouId);
                ActivityUtil.startActivity(this, OrganDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void ratingDetailResult(RatingDetailResult ratingDetailResult) {
        // Any status other than 1000 leaves every view and field untouched and skips the
        // recommendation request.
        if (ratingDetailResult.getStatus() == 1000) {
            proId = ratingDetailResult.getData().getPl_id();
            jigouId = ratingDetailResult.getData().getJigou_id();
            // The recommendation request is sent only here, because it needs the jigouId that just
            // arrived.
            ratingPresenter.fetchRecommendResult(id, jigouId);
            title=ratingDetailResult.getData().getTitle();
            // Removes CRLF pairs for the share text only, so "a\r\nb" becomes "ab", while a lone
            // "\n" is kept; the on-screen intro below keeps the original breaks.
            des=ratingDetailResult.getData().getIntro().replaceAll("\r\n","");
            imageUrl=ratingDetailResult.getData().getLogo();
            ratingDetailTb.setTitleText(ratingDetailResult.getData().getPl_name());
            ratingDetailTvTitle.setText(ratingDetailResult.getData().getTitle());
            ratingDetailTvOrgan.setText(ratingDetailResult.getData().getJigou());
            // Keeps the first 10 characters of create_time; a value shorter than 10 characters
            // makes substring throw StringIndexOutOfBoundsException.
            ratingDetailTvTime.setText(ratingDetailResult.getData().getCreate_time().substring(0, 10));
            // Parsing and re-printing normalises the text, so "8" shows as "8.0" and "7.50" shows
            // as "7.5"; a non-numeric score throws NumberFormatException.
            ratingDetailTvScore.setText(String.valueOf(Float.parseFloat(ratingDetailResult.getData().getScore())));
            // The bar gets half the score, so a score of 8.0 sets the rating to 4.0.
            ratingDetailRbScore.setRating(Float.parseFloat(ratingDetailResult.getData().getScore()) / 2f);
            // Glide shows default_icon_sq while the logo loads and default_re if the load fails.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_re)
                    .placeholder(R.mipmap.default_icon_sq);
            Glide.with(mContext)
                    .load(ratingDetailResult.getData().getLogo())
                    .apply(options)
                    .into(ratingDetailIntroIvIcon);
            ratingDetailIntroIvName.setText(ratingDetailResult.getData().getPl_name());
            ratingDetailIntroTv.setText(ratingDetailResult.getData().getIntro());
            // Wraps the content in a page that links web.css by a relative href and nests it in a
            // div of class "rating", so the stylesheet can target it.
            String head = "<html>"
                    + "<header>"
                    + "<link rel=\"stylesheet\"" + "href=\"web.css\" />"
                    + "</header>"
                    + "<body>"
                    + "<div class=\"rating\" >";
            String end = "</div></body></html>";
            String html = head + ratingDetailResult.getData().getContent() + end;
            ratingDetailWbIntro.loadDataWithBaseURL(ratingDetailResult.getData().getContent(), "file:///android_asset/", html, "text/html", "utf-8", null);
        }
    }

    @Override
    public void recommendResult(RecommendResult recommendResult) {
        if (recommendResult.getStatus() == 1000) {
            // Appends the new items, then reports them as inserted from position 0; that matches
            // the appended positions only while the list was empty before.
            dataBeans.addAll(recommendResult.getData());
            recommendRvAdapter.notifyItemRangeInserted(0, recommendResult.getData().size());
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attach in initView.
        ratingPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Position indexes dataBeans directly, which works because the adapter displays that same
        // list; the click starts a new detail screen for the clicked id.
        bundle.putInt("id", dataBeans.get(position).getId());
        ActivityUtil.startActivity(this, RatingAllDetailActivity.class, bundle);
    }
}
