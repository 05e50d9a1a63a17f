/*
 * Shows one rated institution. The id from the launching intent goes to RatingPresenter, which
 * calls back organDetailResult with the name, icon, contact fields, project count, average score,
 * project list and an HTML standards text. The project list is kept in projectBeans, the same list
 * EvaProRvAdapter reads, so item taps index it directly. The name, image and plain-text standards
 * are also kept in title, imageUrl and des for the share dialog. The setup hooks depend on one
 * another: initVar creates the presenter and dialog, initView attaches the presenter and builds
 * the adapter, initData starts the request, and initListener registers on the adapter.
 */
package com.v594240366.ann.mvp.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.v594240366.ann.adapter.EvaProRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.OrganDetailResult;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.presenter.RatingPresenter;
import com.v594240366.ann.mvp.view.OrganDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomWebView;
import com.v594240366.ann.utils.ActivityUtil;
import com.v594240366.ann.utils.StringUtil;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;

public class OrganDetailActivity extends BXBBaseActivity implements OrganDetailView,BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.organ_toolbar)
    CustomDetailToolBar organToolbar;
    @BindView(R.id.organ_detail_iv_icon)
    ImageView organDetailIvIcon;
    @BindView(R.id.organ_detail_tv_name)
    TextView organDetailTvName;
    @BindView(R.id.organ_detail_tv_wechat)
    TextView organDetailTvWechat;
    @BindView(R.id.organ_detail_tv_web)
    TextView organDetailTvWeb;
    @BindView(R.id.organ_detail_tv_number)
    TextView organDetailTvNumber;
    @BindView(R.id.organ_detail_tv_ava)
    TextView organDetailTvAva;
    @BindView(R.id.organ_detail_rv_pro)
    RecyclerView organDetailRvPro;
    @BindView(R.id.organ_wb_stand)
    CustomWebView organWbStand;
    @BindView(R.id.organ_detail_tv_stand)
    TextView organDetailTvStand;

    private RatingPresenter ratingPresenter;
    /**
     * Institution id from the intent; this is also the id passed to the share dialog and to the
     * more-projects screen.
     */
    private int id;
    private EvaProRvAdapter evaProRvAdapter; //适配器
    /**
     * The adapter holds this exact list instance, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<OrganDetailResult.DataBean.ProjectBean> projectBeans;

    private String title;
    private String imageUrl;
    private String des;
    private ShareDialog shareDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVar() {
        super.initVar();
        ratingPresenter = new RatingPresenter();
        // A missing extra yields -1, and initData passes it to the presenter unchecked.
        id = getIntent().getIntExtra("id", -1);
        shareDialog = new ShareDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Needs ratingPresenter from initVar. onDestroy undoes this with detachView.
        ratingPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        organDetailRvPro.setLayoutManager(linearLayoutManager);
        projectBeans = new ArrayList<>();
        // The adapter starts on the empty list; organDetailResult fills it later.
        evaProRvAdapter = new EvaProRvAdapter(R.layout.eva_pro_rv_item,projectBeans);
        organDetailRvPro.setAdapter(evaProRvAdapter);
        // With nested scrolling off, the list takes no part in a scrolling parent's nested scroll.
        organDetailRvPro.setNestedScrollingEnabled(false);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // 设置RecyclerView 分割线
        Drawable divider = UIUtil.getDrawable(R.drawable.origan_divider);
        // Replaces the default divider drawable with the app's own.
        decoration.setDrawable(divider);
        organDetailRvPro.addItemDecoration(decoration);
    }

    @Override
    public void initData() {
        super.initData();
        // The response comes back through organDetailResult on this view.
        ratingPresenter.fetchOrganDetailResult(id);
    }

    @Override
    public void initListener() {
        super.initListener();
        organToolbar.setOnBackClickListener(new CustomDetailToolBar.OnBackClickListener() {
            @Override
            public void onBack() {
                OrganDetailActivity.this.finish();
            }
        });
        // evaProRvAdapter is created in initView, so that must have run before this line.
        evaProRvAdapter.setOnItemClickListener(this);
        organToolbar.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                MobclickAgent.onEvent(mContext, "rating_organ_detail_share_btn", "评级库机构详情_分享_按钮");
                // title, des and imageUrl are only set by organDetailResult, so a share tapped
                // before the response passes nulls.
                shareDialog.show(id, des, title, imageUrl, "评级库_机构");
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_organ_detail;
    }

    @Override
    public void organDetailResult(OrganDetailResult result) {
        // With null data nothing on screen changes and the share fields stay null.
        if (result.getData() != null) {
            String organ = result.getData().getBiaozhun();
            organToolbar.setTitleText(result.getData().getName());
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_icon_sq)//图片加载出来前，显示的图片
                    .error(R.mipmap.default_re);
            Glide.with(this).load(result.getData().getImage()).apply(options).into(organDetailIvIcon);
            organDetailTvName.setText(result.getData().getName());
            title=result.getData().getName();
            imageUrl=result.getData().getImage();
            // The share description is the standards HTML turned into plain text, while the web
            // view below gets the raw HTML.
            des= StringUtil.Html2Text(organ);
            // Spaces are stripped before the emptiness test, so a value of "   " counts as empty
            // and shows the placeholder text instead.
            if (!TextUtils.isEmpty(result.getData().getWechat().replace(" ", ""))) {
                organDetailTvWechat.setText(result.getData().getWechat());
            } else {
                organDetailTvWechat.setText("暂无");
            }
            if (!TextUtils.isEmpty(result.getData().getWeb().replace(" ", ""))) {
                organDetailTvWeb.setText(result.getData().getWeb());
            } else {
                organDetailTvWeb.setText("暂无");
            }

            // Appending "" makes a String; an int passed to setText would be read as a string
            // resource id.
            organDetailTvNumber.setText(result.getData().getProject_count() + "");
            // Two decimals with rounding: an average of 4.567 shows as "4.57", and 4.5 shows as
            // "4.50".
            organDetailTvAva.setText(String.format("%.2f", Double.valueOf(result.getData().getAvg_score())));
            // Appends; nothing clears the list, so a second result would be listed after the first
            // one's items.
            projectBeans.addAll(result.getData().getProject());
            evaProRvAdapter.notifyDataSetChanged();


            //标准加载
            if (TextUtils.isEmpty(organ)) {
                organDetailTvStand.setVisibility(View.GONE);
            } else {
                String text = "<html><header><link rel=\"stylesheet\"" +
                        "href=\"web.css\" /></header><body><div class=\"organ\" >"
                        + organ + "</div></body></html>";
                // With the asset base URL, the relative web.css link resolves to the stylesheet
                // bundled in the app's assets.
                organWbStand.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "utf-8", null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before the base class tears down, pairing with attachView in initView.
        ratingPresenter.detachView(this);
        super.onDestroy();
    }

    @OnClick(R.id.organ_detail_tv_more)
    public void onViewClicked(View view) {
        // This handler serves only the more link, so the id check just confirms the source.
        if (view.getId()==R.id.organ_detail_tv_more) {
            MobclickAgent.onEvent(mContext, "rating_organ_detail_more_btn", "评级库机构详情_测评项目_更多_按钮");
            Bundle bundle=new Bundle();
            // The institution id goes under the key jigouId, not the id key used when opening a
            // single project.
            bundle.putInt("jigouId",id);
            ActivityUtil.startActivity(this,RatingProMoreActivity.class,bundle);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        // position matches projectBeans because the adapter renders that same list.
        bundle.putInt("id",projectBeans.get(position).getId());
        ActivityUtil.startActivity(this,RatingAllDetailActivity.class,bundle);
    }
}
