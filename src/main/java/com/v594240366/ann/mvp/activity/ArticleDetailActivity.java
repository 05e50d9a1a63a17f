/*
 * Shows one work by id: ArticlePresenter fetches its detail and its vote, and answers through
 * articleDetailResult, articleVoteInfoResult and articleSaveVoteResult. The detail fills the
 * header and renders the HTML body in the web view. It also sets up the optional video and its
 * thumbnail, and keeps the title, plain-text description and image for the share dialog and the
 * bottom fragment. The vote reply fills optionBeans, sets status and mul_type, and seeds hashMap;
 * taps on options mark them checked, and the vote button adds the checked ids to hashMap and
 * submits it. initVar must run before initView and initData, since both use the presenter it
 * creates, and the presenter stays attached from initView until onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.ArticleVoteRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.ArticleDetailResult;
import com.v594240366.ann.entity.ArticleVoteInfoResult;
import com.v594240366.ann.entity.SimpleItemResult;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.fragment.BottomOpeartionFragment;
import com.v594240366.ann.mvp.presenter.ArticlePresenter;
import com.v594240366.ann.mvp.view.ArticleDetailView;
import com.v594240366.ann.mvp.view.CustomModuleHead;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.SpUtil;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.ToastUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleDetailActivity extends BXBBaseActivity implements ArticleDetailView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.article_detail_tb)
    CustomDetailToolBar articleDetailTb;
    @BindView(R.id.article_detail_tv_name)
    TextView articleDetailTvName;
    @BindView(R.id.article_item_tv_time)
    TextView articleItemTvTime;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_watch)
    TextView tvWatch;
    @BindView(R.id.article_detail_wb)
    CustomWebView articleDetailWb;
    @BindView(R.id.article_detail_vp_player)
    JzvdStd articleDetailPlayer;
    @BindView(R.id.article_vote_head)
    CustomModuleHead articleVoteHead;
    @BindView(R.id.article_vote_rv)
    RecyclerView articleVoteRv;
    @BindView(R.id.article_vote_text_endTime)
    TextView articleVoteTextEndTime;
    @BindView(R.id.article_vote_tv_endTime)
    TextView articleVoteTvEndTime;
    @BindView(R.id.article_vote_tv_btn)
    TextView articleVoteTvBtn;
    @BindView(R.id.article_rl_vote)
    RelativeLayout articleRlVote;

    /**
     * Title, plain-text description and image URL of the work, kept for the share dialog; they
     * stay null until articleDetailResult sees a reply status of 1000.
     */
    private String title;
    private String des;
    private String imageUrl;
    /**
     * Work id from the intent extra "id", -1 when absent; every request and the bottom fragment
     * use it.
     */
    private int id;
    private int type;
    private ArticlePresenter articlePresenter;
    /**
     * Vote options shown by articleVoteRvAdapter; onItemClick and onViewClicked read the same
     * list, so each option's checked flag is the selection that gets sent on submit.
     */
    private List<ArticleVoteInfoResult.DataBean.OptionBean> optionBeans;
    private ArticleVoteRvAdapter articleVoteRvAdapter;
    private ScrollLinearLayoutManager scrollLinearLayoutManager;
    private BottomOpeartionFragment bottomOperation;
    private ShareDialog shareDialog;

    /**
     * Parameters for saving a vote: articleVoteInfoResult puts work_id, user_type, user_id,
     * end_time and type, and onViewClicked adds option_id just before submitting.
     */
    private HashMap<String, String> hashMap;
    /**
     * Vote state from the vote info reply, 0 until it arrives: 0 lets options be picked and the
     * button submit, 1 blocks the submit, and any non-zero value makes option taps uncheck instead
     * of select.
     */
    private int status;
    /**
     * Selection mode from the vote reply: 1 allows a single option, 2 lets each tap toggle an
     * option; with any other value taps change nothing.
     */
    private int mul_type;
    private int user_type;
    private String end_time;

    @Override
    public int getContentView() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initVar() {
        super.initVar();
        articlePresenter = new ArticlePresenter();
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", -1);
        shareDialog = new ShareDialog(this);
        hashMap = new HashMap<>();
    }

    @Override
    public void initView() {
        super.initView();
        articlePresenter.attachView(this);
        // The bottom fragment gets des, title and imageUrl later through update(), once the detail
        // loads.
        bottomOperation = BottomOpeartionFragment.newInstance("word", id);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_opeartion, bottomOperation).commit();
        optionBeans = new ArrayList<>();
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        scrollLinearLayoutManager.setScrollEnabled(false);
        articleVoteRv.setLayoutManager(scrollLinearLayoutManager);
        // The adapter is built on optionBeans itself, so articleVoteInfoResult only appends to
        // that list and calls notifyDataSetChanged.
        articleVoteRvAdapter = new ArticleVoteRvAdapter(R.layout.article_vote_rv_item, optionBeans);
        articleVoteRv.setAdapter(articleVoteRvAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        shareDialog = new ShareDialog(this);
        articlePresenter.fetchArticleDetailResult(id);
        // The vote info request sends the stored UserId, or 0 when none is saved; the save
        // parameters later use -1 as that default.
        articlePresenter.fetchArticleVoteInfoResult(id, SpUtil.getInt("UserId", 0));
    }

    @Override
    public void initListener() {
        super.initListener();
        articleDetailTb.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                ArticleDetailActivity.this.finish();
            }
        });
        articleDetailTb.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                MobclickAgent.onEvent(mContext, "article_detail_share_btn", "新闻库详情_分享_按钮");
                // Before the detail arrives, des, title and imageUrl are still null and are passed
                // on as null.
                shareDialog.show(id, des, title, imageUrl, "作品库");
            }
        });
        articleVoteRvAdapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.article_vote_tv_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.article_vote_tv_btn:
                // With status 1 the method stops after the toast and sends nothing; otherwise the
                // request carries hashMap as seeded by articleVoteInfoResult plus option_id.
                if (status == 1) {
                    ToastUtil.showToast("你已经投过票了!");
                    return;
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Joins the picked options' ids with a trailing comma, e.g. ids 3 and 7 give "3,7,".
                    for (int i = 0; i < optionBeans.size(); i++) {
                        if (optionBeans.get(i).isChecked()) {
                            stringBuilder.append(optionBeans.get(i).getId());
                            stringBuilder.append(",");
                        }
                    }
                    // If no option is checked, option_id is an empty string and the request is
                    // still sent.
                    hashMap.put("option_id", stringBuilder.toString());
                    articlePresenter.fetchArticleSaveVoteResult(hashMap);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only status 0 lets a tap change the selection; otherwise the tapped option is unchecked
        // and its row deselected.
        if (status == 0) {
            switch (mul_type) {
                // Single choice: every option is unchecked and each row deselected with its check
                // box hidden, then the tapped one is checked, so tapping option 2 after option 0
                // leaves only option 2 checked.
                case 1:
                    for (int i = 0; i < optionBeans.size(); i++) {
                        optionBeans.get(i).setChecked(false);
                        View view1 = articleVoteRv.getChildAt(i);
                        view1.setSelected(false);
                        CheckBox checkBox1 = view1.findViewById(R.id.vote_item_tv_cb);
                        checkBox1.setVisibility(View.INVISIBLE);
                    }
                    optionBeans.get(position).setChecked(true);
                    CheckBox checkBox = view.findViewById(R.id.vote_item_tv_cb);
                    view.setSelected(true);
                    checkBox.setVisibility(View.VISIBLE);
                    break;
                // Multiple choice: a tap flips the tapped option, so tapping option 1 twice leaves
                // it unchecked again; the row's selected state and check box visibility follow the
                // flag.
                case 2:
                    CheckBox checkBox2 = view.findViewById(R.id.vote_item_tv_cb);
                    if (optionBeans.get(position).isChecked()) {
                        optionBeans.get(position).setChecked(false);
                        view.setSelected(false);
                        checkBox2.setVisibility(View.INVISIBLE);
                    } else {
                        optionBeans.get(position).setChecked(true);
                        view.setSelected(true);
                        checkBox2.setChecked(true);
                        checkBox2.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } else {
            optionBeans.get(position).setChecked(false);
            view.setSelected(false);
        }

    }

    @Override
    public void articleDetailResult(ArticleDetailResult detailResult) {
        // Only a reply status of 1000 updates the page; any other status leaves it unchanged.
        if (detailResult.getStatus() == 1000) {
            title = detailResult.getData().getWork_title();
            // The description is stripped to plain text for sharing and the bottom fragment, while
            // the web view below renders the raw HTML.
            des = StringUtil.Html2Text(detailResult.getData().getWork_desc_content());
            imageUrl = detailResult.getData().getWork_img_url();
            bottomOperation.update(des, title, imageUrl);
            articleDetailTvName.setText(detailResult.getData().getWork_title());
            articleItemTvTime.setText(UIUtil.time(detailResult.getData().getWork_create_time()));
            tvWatch.setText(detailResult.getData().getWork_visit_count() + "");
            tvGood.setText(detailResult.getData().getWork_praise_count() + "");
            String head = "<html><header><link rel=\"stylesheet\"" +
                    "href=\"web.css\" />" +
                    "</header><body><div class=\"live\" >";
            String foot = "</div></body></html>";
            String html = head + detailResult.getData().getWork_desc_content() + foot;
            articleDetailWb.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
            if (!TextUtils.isEmpty(detailResult.getData().getWork_video_url())) {
                articleDetailPlayer.setVisibility(View.VISIBLE);
                articleDetailPlayer.setUp("http://" + detailResult.getData().getWork_video_url(), "", 0);
            }
            if (!TextUtils.isEmpty(detailResult.getData().getWork_img_url())) {
                RequestOptions requestOptions = new RequestOptions()
                        .error(R.mipmap.default_re)
                        .placeholder(R.mipmap.default_icon_re);
                // The work image becomes the player's thumbnail, with a placeholder while it loads
                // and a fallback image on error.
                Glide.with(this).load(detailResult.getData().getWork_img_url()).apply(requestOptions).into(articleDetailPlayer.thumbImageView);
            }
        }
    }

    @Override
    public void articleVoteInfoResult(ArticleVoteInfoResult articleVoteInfoResult) {
        // Only status 1 shows the vote block and seeds hashMap; with any other status the vote
        // section keeps its layout visibility.
        if (articleVoteInfoResult.getStatus() == 1) {
            articleRlVote.setVisibility(View.VISIBLE);
            articleVoteTvEndTime.setText(articleVoteInfoResult.getData().getEnd_time());
            articleVoteHead.setHeadText(articleVoteInfoResult.getData().getTitle());
            articleVoteHead.setMainText(articleVoteInfoResult.getData().getTotal() + "人参与");
            // Options are appended to the list the adapter shows, not swapped for a new list.
            optionBeans.addAll(articleVoteInfoResult.getData().getOption());
            articleVoteRvAdapter.notifyDataSetChanged();
            mul_type = articleVoteInfoResult.getData().getType();
            user_type = articleVoteInfoResult.getData().getUser_type();
            end_time = articleVoteInfoResult.getData().getEnd_time();
            status = articleVoteInfoResult.getData().isStatus();
            // The button follows status: -1 and 1 disable it, each with its own label, 0 enables
            // it, and other values leave it as it was.
            switch (status) {
                case -1:
                    articleVoteTvBtn.setText("投票结束");
                    articleVoteTvBtn.setEnabled(false);
                    break;
                case 0:
                    articleVoteTvBtn.setText("投票");
                    articleVoteTvBtn.setEnabled(true);
                    break;
                case 1:
                    articleVoteTvBtn.setText("已投票");
                    articleVoteTvBtn.setEnabled(false);
                    break;
            }
            hashMap.put("work_id", "" + id);
            hashMap.put("user_type", "" + user_type);
            // user_id falls back to -1 when no UserId is stored.
            hashMap.put("user_id", "" + SpUtil.getInt("UserId", -1));
            hashMap.put("end_time", end_time);
            hashMap.put("type", "" + mul_type);
        }
    }

    @Override
    public void articleSaveVoteResult(SimpleItemResult simpleItemResult) {
        // Each listed reply status gets its own toast, -2 opens LoginActivity instead, and
        // unlisted statuses do nothing; success only changes the button label.
        if (simpleItemResult.getStatus() == 1) {
            ToastUtil.showToast("投票成功");
            articleVoteTvBtn.setText("已投票");
        } else if (simpleItemResult.getStatus() == -3) {
            ToastUtil.showToast("你已经投过票了!");
        } else if (simpleItemResult.getStatus() == -5) {
            ToastUtil.showToast("投票失败");
            articleVoteTvBtn.setText("投票失败");
        } else if (simpleItemResult.getStatus() == -4) {
            ToastUtil.showToast("投票结束");

        } else if (simpleItemResult.getStatus() == -2) {
            ActivityUtil.startActivity(this, LoginActivity.class);
        } else if (simpleItemResult.getStatus() == -6) {
            ToastUtil.showToast("参数异常");
        }
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity is not closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all player instances so playback stops while the activity is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in initView.
        articlePresenter.detachView(this);
        super.onDestroy();
    }
}
