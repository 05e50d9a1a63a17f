/*
 * Shows one blog account's detail. The "id" intent extra is sent to MediaPresenter from initData,
 * and the presenter answers through mediaBlogDetailResult. That callback fills the header views,
 * the horizontal tag list and a two-line chart of per-week forward and praise counts. initVar must
 * run before initView and initData, because it creates the presenter and the lists both of them
 * use; initView attaches the view and sets up the chart axes that the callback later reuses. The
 * callback also fills xArray, forEntries and praEntries, which the chart selection listener reads
 * by point index to write the marker texts.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.umeng.analytics.MobclickAgent;
import com.v594240366.ann.R;
import com.v594240366.ann.adapter.ParadropTipRvAdapter;
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.MediaBlogDetailResult;
import com.v594240366.ann.entity.ParadropTipBean;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.presenter.MediaPresenter;
import com.v594240366.ann.mvp.view.MediaBlogDetailView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomMarkerView;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ps:媒体微博详情
 */

public class MediaBlogDetailActivity extends BXBBaseActivity implements MediaBlogDetailView {

    @BindView(R.id.media_web_tb)
    CustomDetailToolBar mediaWebTb;
    @BindView(R.id.media_sign_iv_icon)
    ImageView mediaSignIvIcon;
    @BindView(R.id.media_sign_tv_name)
    TextView mediaSignTvName;
    @BindView(R.id.media_sign_tip_rv)
    RecyclerView mediaSignTipRv;
    @BindView(R.id.media_sign_tv_intro)
    TextView mediaSignTvIntro;
    @BindView(R.id.web_sign_tv_tran)
    TextView webSignTvTran;
    @BindView(R.id.web_sign_tv_like)
    TextView webSignTvLike;
    @BindView(R.id.web_sign_tv_comm)
    TextView webSignTvComm;
    @BindView(R.id.media_sign_lineC)
    LineChart mediaSignLineC;
    private MediaPresenter mediaPresenter;
    /**
     * Falls back to -1 when the launching intent has no "id" extra, and that value goes unchanged
     * to the fetch and to the share dialog.
     */
    private int id;
    private ShareDialog shareDialog;
    /**
     * title, des and imageUrl stay null until a status-1000 result arrives. Sharing before that
     * passes nulls to the dialog.
     */
    private String title;//分享标题
    private String des;//分享描述
    private String imageUrl;//分享图片
    private ParadropTipRvAdapter tipRvAdapter;
    /**
     * Backing list of the tag adapter. The result callback appends to this same instance and then
     * notifies the adapter, so the list must not be replaced after initView hands it over.
     */
    private ArrayList<ParadropTipBean> labelBeans;
    /**
     * Forward-count points whose x equals their position in the list. A selected entry's x can
     * therefore index back into this list, praEntries and xArray.
     */
    private ArrayList<Entry> forEntries;
    private ArrayList<Entry> praEntries;
    /**
     * Week labels copied from the result after the chart data is set. Only the selection listener
     * reads them.
     */
    private List<String> xArray;
    /**
     * Kept from initTable so the result callback can set the label count and formatter on the same
     * axis instance.
     */
    private XAxis xAxis;
    private YAxis leftYAxis;

    /**
     * Text views inside the marker layout. They are looked up once in initTable and rewritten by
     * the selection listener for the chosen point.
     */
    private TextView webMarkX, webMarkFY, webMarkPY;
    private View viewMarkView;


    @Override
    public int getContentView() {
        return R.layout.activity_media_blog_detail;
    }

    @Override
    public void initVar() {
        super.initVar();
        mediaPresenter = new MediaPresenter();
        xArray = new ArrayList<>();
        forEntries = new ArrayList<>();
        praEntries = new ArrayList<>();
        id = getIntent().getIntExtra("id", -1);
        shareDialog = new ShareDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        mediaPresenter.attachView(this);
        //Tip
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        labelBeans = new ArrayList<>();
        tipRvAdapter = new ParadropTipRvAdapter(R.layout.media_blog_tip_item, labelBeans);
        mediaSignTipRv.setAdapter(tipRvAdapter);
        mediaSignTipRv.setLayoutManager(linearLayoutManager);
        // 图表初始化
        initTable();
    }

    /**
     * Sets up the chart once, before any data arrives. Touch scaling is off, labels and axis lines
     * share one color, the right axis, legend and description are hidden, and a custom marker is
     * attached.
     */
    private void initTable() {
        mediaSignLineC.setDrawBorders(false);
        mediaSignLineC.setScaleEnabled(false);
        // 横轴
        xAxis = mediaSignLineC.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(UIUtil.getColor(R.color.bit_price_color));
        xAxis.setTextSize(UIUtil.px2dp(24));
        xAxis.setAxisLineColor(UIUtil.getColor(R.color.bit_price_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawScale(true);
        // 纵轴
        leftYAxis = mediaSignLineC.getAxisLeft();
        YAxis axisRight = mediaSignLineC.getAxisRight();
        // Both axes start at zero, so counts are drawn from a zero baseline; the right axis keeps
        // the same minimum even though it is disabled.
        leftYAxis.setAxisMinimum(0);
        axisRight.setAxisMinimum(0);
        axisRight.setEnabled(false);
        leftYAxis.setTextColor(UIUtil.getColor(R.color.bit_price_color));
        leftYAxis.setTextSize(UIUtil.px2dp(24));
        leftYAxis.setAxisLineColor(UIUtil.getColor(R.color.bit_price_color));
        // Legend
        Legend legend = mediaSignLineC.getLegend();
        // Hidden because both data sets carry the same label text.
        legend.setEnabled(false);

        Description description = new Description();
        description.setEnabled(false);
        mediaSignLineC.setDescription(description);
        // The marker's inner views are captured here so the selection listener can update them.
        // setChartView ties the marker to this chart.
        CustomMarkerView markerView = new CustomMarkerView(mContext, R.layout.sign_marker_view);
        markerView.setChartView(mediaSignLineC);
        viewMarkView = markerView.getMarkView();
        webMarkX = viewMarkView.findViewById(R.id.web_item_x);
        webMarkFY = viewMarkView.findViewById(R.id.web_item_fy);
        webMarkPY = viewMarkView.findViewById(R.id.web_item_py);
        mediaSignLineC.setMarker(markerView);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the request; the answer comes back through mediaBlogDetailResult.
        mediaPresenter.fetchMediaBlogDetailResult(id);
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
                MobclickAgent.onEvent(mContext, "media_detail_blog_share_btn", "媒体库详情_微博_分享_按钮");
                // des, title and imageUrl are read when the button is clicked, so they reflect
                // whatever the latest status-1000 result set.
                shareDialog.show(id, des, title, imageUrl, "媒体-微博库");
            }
        });
        mediaSignLineC.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Entries were built with x equal to the list index, so casting x back to int
                // recovers the position. Selecting the third point of either line gives x 2.0 and
                // index 2, which yields label xArray[2] and the forward and praise values at index
                // 2. All three lists need an item at that index.
                webMarkX.setText(xArray.get((int) e.getX()));
                // getY returns a float, so a count of 12 shows as "转发量:12.0".
                webMarkFY.setText("转发量:" + forEntries.get((int) e.getX()).getY());
                webMarkPY.setText("点赞量:" + praEntries.get((int) e.getX()).getY());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    public void mediaBlogDetailResult(final MediaBlogDetailResult mediaBlogDetailResult) {
        // Any status other than 1000 is ignored and leaves the views and share fields as they
        // were.
        if (mediaBlogDetailResult.getStatus() == 1000) {
            title = mediaBlogDetailResult.getData().getMmb_name();
            des = mediaBlogDetailResult.getData().getMmb_intro();
            imageUrl = mediaBlogDetailResult.getData().getMmb_avatar();
            RequestOptions errorOption = new RequestOptions().placeholder(R.mipmap.default_icon_sq).
                    error(R.mipmap.default_re);
            Glide.with(this).load(mediaBlogDetailResult.getData().getMmb_avatar()).apply(errorOption).into(mediaSignIvIcon);
            mediaSignTvName.setText(mediaBlogDetailResult.getData().getMmb_name());
            mediaSignTvIntro.setText(mediaBlogDetailResult.getData().getMmb_intro());
            webSignTvTran.setText(mediaBlogDetailResult.getData().getForward_sum());
            webSignTvLike.setText(mediaBlogDetailResult.getData().getPraise_sum());
            webSignTvComm.setText(mediaBlogDetailResult.getData().getComment_count_sum());
            // 标签
            for (int i = 0; i < mediaBlogDetailResult.getData().getLabel().size(); i++) {
                labelBeans.add(new ParadropTipBean(mediaBlogDetailResult.getData().getLabel().get(i).getName()));
            }
            tipRvAdapter.notifyDataSetChanged();

            //转发量
            for (int i = 0; i < mediaBlogDetailResult.getData().getForward_sum_data().size(); i++) {
                // Each string is parsed with Float.parseFloat, which throws on null or non-numeric
                // text. x is the loop index, which puts the points at 0, 1, 2 and so on.
                forEntries.add(new Entry(i, Float.parseFloat(mediaBlogDetailResult.getData().getForward_sum_data().get(i))));
            }
            // Both sets use the same label, and it is never shown because initTable disables the
            // legend.
            LineDataSet forDataSet = new LineDataSet(forEntries, "折线图堆叠");
            forDataSet.setColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            forDataSet.setCircleColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            forDataSet.setDrawCircleHole(false);
            forDataSet.setCircleRadius(2);
            forDataSet.setMode(LineDataSet.Mode.LINEAR);
            forDataSet.setValueTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            forDataSet.setValueTextSize(UIUtil.px2dp(24));

            for (int i = 0; i < mediaBlogDetailResult.getData().getPraise_sum_data().size(); i++) {
                praEntries.add(new Entry(i, Float.parseFloat(mediaBlogDetailResult.getData().getPraise_sum_data().get(i))));
            }
            LineDataSet praDataSet = new LineDataSet(praEntries, "折线图堆叠");
            praDataSet.setColor(UIUtil.getColor(R.color.media_sign_link_color));
            praDataSet.setCircleColor(UIUtil.getColor(R.color.media_sign_link_color));
            praDataSet.setDrawCircleHole(false);
            praDataSet.setCircleRadius(2);
            praDataSet.setMode(LineDataSet.Mode.LINEAR);
            praDataSet.setValueTextColor(UIUtil.getColor(R.color.media_sign_link_color));
            praDataSet.setValueTextSize(UIUtil.px2dp(18));
            // The forward set comes first and the praise set second in the chart data.
            LineData lineData = new LineData(forDataSet, praDataSet);
            mediaSignLineC.setData(lineData);

            // x轴标签个数
            xAxis.setLabelCount(mediaBlogDetailResult.getData().getWeeks().size(), true);
            // The formatter captures the callback's parameter, which is why that parameter is
            // declared final.
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The value is cast to int, which truncates. With forced labels on 0..n-1,
                    // this maps each label to weeks[0] through weeks[n-1]. Values outside that
                    // range (a single point widens the axis to -1..1) get an empty label.
                    int index = (int) value;
                    if (value < 0 || index >= mediaBlogDetailResult.getData().getWeeks().size()) {
                        return "";
                    }
                    return mediaBlogDetailResult.getData().getWeeks().get(index);
                }
            });
            // Draws the lines in from left to right over 1000 ms, and invalidate then asks for a
            // redraw with the new data.
            mediaSignLineC.animateX(1000);
            mediaSignLineC.invalidate();
            // Filled last, because the listener reads it only after a point has been selected.
            xArray.addAll(mediaBlogDetailResult.getData().getWeeks());
        }
    }

    @Override
    protected void onDestroy() {
        mediaPresenter.detachView(this);
        super.onDestroy();
    }

}
