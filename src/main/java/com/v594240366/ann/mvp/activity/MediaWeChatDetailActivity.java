/*
 * Shows a detail page for one item, picked by the "id" intent extra: an avatar, name, intro, a row
 * of label chips, six summary totals and a three-line chart. initVar reads the id and creates the
 * presenter and chart lists, and initView attaches the presenter and sets up the chip row and
 * chart. initData asks the presenter to fetch the result, which comes back through
 * mediaWeChatDetailResult. That callback fills the views and the shared lists xArray, topEntries,
 * centerEntries and bottomEntries. The chart's selection listener later reads those lists by the
 * same index to fill the marker.
 */
package com.v594240366.ann.mvp.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.v594240366.ann.entity.MediaWeChatDetailResult;
import com.v594240366.ann.entity.ParadropTipBean;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.presenter.MediaPresenter;
import com.v594240366.ann.mvp.view.MediaWeChatDetailView;
import com.v594240366.ann.mvp.view.ScrollLinearLayoutManager;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomMarkerView;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class MediaWeChatDetailActivity extends BXBBaseActivity implements MediaWeChatDetailView {

    @BindView(R.id.media_web_tb)
    CustomDetailToolBar mediaWebTb;
    @BindView(R.id.media_wx_iv_icon)
    ImageView mediaWxIvIcon;
    @BindView(R.id.media_wx_tv_name)
    TextView mediaWxTvName;
    @BindView(R.id.media_wechat_tip_rv)
    RecyclerView mediaWechatTipRv;
    @BindView(R.id.media_wx_tv_intro)
    TextView mediaWxTvIntro;
    @BindView(R.id.web_top_tv_all)
    TextView webTopTvAll;
    @BindView(R.id.web_top_tv_comm)
    TextView webTopTvComm;
    @BindView(R.id.web_center_tv_all)
    TextView webCenterTvAll;
    @BindView(R.id.web_center_tv_comm)
    TextView webCenterTvComm;
    @BindView(R.id.web_bottom_tv_all)
    TextView webBottomTvAll;
    @BindView(R.id.web_bottom_tv_comm)
    TextView webBottomTvComm;
    @BindView(R.id.media_web_lineC)
    LineChart mediaWebLineC;


    /**
     * Backing list shared with paradropTipRvAdapter; mediaWeChatDetailResult appends one bean per
     * label and then notifies the adapter.
     */
    private ArrayList<ParadropTipBean> paradropTipBeans;
    private ParadropTipRvAdapter paradropTipRvAdapter;

    private String title;
    private String des;
    private String imageUrl;

    /**
     * Views inside the marker layout. initTable finds them once, and each chart selection rewrites
     * their text.
     */
    private View viewMarkView;
    private TextView webMarkX;
    private TextView webMarkTY;
    private TextView webMarkCY;
    private TextView webMarkBY;

    private XAxis xAxis;
    private YAxis leftYAxis;

    /**
     * Week labels and the three read-count series. Each Entry's x equals its list index, which
     * lets the selection listener read all four lists with one index.
     */
    private List<String> xArray;
    private ArrayList<Entry> topEntries;
    private ArrayList<Entry> centerEntries;
    private ArrayList<Entry> bottomEntries;

    private ShareDialog shareDialog;

    private MediaPresenter mediaPresenter;
    private int id;

    @Override
    public int getContentView() {
        return R.layout.activity_media_wechat_detail;
    }

    @Override
    public void initVar() {
        super.initVar();
        mediaPresenter = new MediaPresenter();
        // Falls back to -1 when no "id" extra was passed, and that value is still sent to the
        // presenter and the share dialog.
        id = getIntent().getIntExtra("id", -1);
        xArray = new ArrayList<>();
        topEntries = new ArrayList<>();
        centerEntries = new ArrayList<>();
        bottomEntries = new ArrayList<>();
        shareDialog = new ShareDialog(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with detachView in onDestroy.
        mediaPresenter.attachView(this);
        paradropTipBeans = new ArrayList<>();
        paradropTipRvAdapter = new ParadropTipRvAdapter(R.layout.media_blog_tip_item, paradropTipBeans);
        mediaWechatTipRv.setAdapter(paradropTipRvAdapter);
        ScrollLinearLayoutManager scrollLinearLayoutManager =
                new ScrollLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The chip row lays out horizontally and cannot be scrolled, through the custom layout
        // manager's flag.
        scrollLinearLayoutManager.setScrollEnabled(false);
        mediaWechatTipRv.setLayoutManager(scrollLinearLayoutManager);

        initTable();
    }

    private void initTable() {
        mediaWebLineC.setDrawBorders(false);
        mediaWebLineC.setScaleEnabled(false);

        xAxis = mediaWebLineC.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(UIUtil.getColor(R.color.bit_price_color));
        xAxis.setTextSize(UIUtil.px2dp(24));
        xAxis.setAxisLineColor(UIUtil.getColor(R.color.bit_price_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawScale(true);

        leftYAxis = mediaWebLineC.getAxisLeft();
        YAxis rightYAxis = mediaWebLineC.getAxisRight();

        // Both Y axes start at zero, and the right one is then hidden, so only the left axis shows
        // labels.
        leftYAxis.setAxisMinimum(0);
        rightYAxis.setAxisMinimum(0);
        rightYAxis.setEnabled(false);
        leftYAxis.setTextColor(UIUtil.getColor(R.color.bit_price_color));
        leftYAxis.setTextSize(UIUtil.px2dp(24));
        leftYAxis.setAxisLineColor(UIUtil.getColor(R.color.bit_price_color));

        Legend legend = mediaWebLineC.getLegend();
        legend.setEnabled(false);


        Description description = new Description();
        description.setEnabled(false);
        mediaWebLineC.setDescription(description);


        // The marker's inner views are kept in fields so that the selection listener can set their
        // text.
        CustomMarkerView mv = new CustomMarkerView(mContext, R.layout.wx_marker_view);
        mv.setChartView(mediaWebLineC); // For bounds control
        viewMarkView = mv.getMarkView();
        webMarkX = viewMarkView.findViewById(R.id.web_item_x);
        webMarkTY = viewMarkView.findViewById(R.id.web_item_ty);
        webMarkCY = viewMarkView.findViewById(R.id.web_item_cy);
        webMarkBY = viewMarkView.findViewById(R.id.web_item_by);
        mediaWebLineC.setMarker(mv); // Set the marker to the chart

    }

    @Override
    public void initData() {
        super.initData();
        // The answer arrives through mediaWeChatDetailResult below.
        mediaPresenter.fetchMediaWeChatDetailResult(id);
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
                MobclickAgent.onEvent(mContext, "media_detail_wechat_share_btn", "媒体库详情_微信_分享_按钮");
                // title, des and imageUrl stay null until a result with status 1000 has arrived.
                shareDialog.show(id, des, title, imageUrl, "媒体-微信库");
            }
        });
        mediaWebLineC.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // e.getX() is the index assigned when the entries were built. Picking the fourth
                // point (x = 3) shows xArray[3] and the y values at index 3 of all three series,
                // whichever line was touched.
                webMarkX.setText(xArray.get((int) e.getX()));
                webMarkTY.setText("头条:" + topEntries.get((int) e.getX()).getY());
                webMarkCY.setText("次条:" + centerEntries.get((int) e.getX()).getY());
                webMarkBY.setText("尾条:" + bottomEntries.get((int) e.getX()).getY());
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    @Override
    public void mediaWeChatDetailResult(final MediaWeChatDetailResult mediaWeChatDetailResult) {
        // Only status 1000 updates the page; any other status leaves all views, lists and share
        // fields unchanged.
        if (mediaWeChatDetailResult.getStatus() == 1000) {
            title = mediaWeChatDetailResult.getData().getMw_name();
            des = mediaWeChatDetailResult.getData().getMw_intro();
            imageUrl = mediaWeChatDetailResult.getData().getMw_avatar();
            RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_re)
                    .placeholder(R.mipmap.default_icon_sq);
            Glide.with(this).load(mediaWeChatDetailResult.getData().getMw_avatar()).apply(requestOptions).into(mediaWxIvIcon);
            mediaWxTvName.setText(mediaWeChatDetailResult.getData().getMw_name());
            mediaWxTvIntro.setText(mediaWeChatDetailResult.getData().getMw_intro());
            // One chip per label; the list is appended to without being cleared first.
            for (int i = 0; i < mediaWeChatDetailResult.getData().getLabel().size(); i++) {
                paradropTipBeans.add(new ParadropTipBean(mediaWeChatDetailResult.getData().getLabel().get(i).getName()));
            }
            paradropTipRvAdapter.notifyDataSetChanged();
            // Each total is shown only when its string is non-empty. The float is truncated to
            // int, so "1234.9" shows as 1234. A non-numeric string makes parseFloat throw
            // NumberFormatException, which nothing here catches.
            if (!TextUtils.isEmpty(mediaWeChatDetailResult.getData().getSum().getFirst_read_sum())) {
                webTopTvAll.setText((int) Float.parseFloat(mediaWeChatDetailResult.getData().getSum().getFirst_read_sum()) + "");
            }
            if (!TextUtils.isEmpty(mediaWeChatDetailResult.getData().getSum().getFirst_praise_sum())) {
                webTopTvComm.setText((int) Float.parseFloat(mediaWeChatDetailResult.getData().getSum().getFirst_praise_sum()) + "");
            }
            if (!TextUtils.isEmpty(mediaWeChatDetailResult.getData().getSum().getSecond_read_sum())) {
                webCenterTvAll.setText((int) Float.parseFloat(mediaWeChatDetailResult.getData().getSum().getSecond_read_sum()) + "");
            }
            if (!TextUtils.isEmpty(mediaWeChatDetailResult.getData().getSum().getSecond_praise_sum())) {
                webCenterTvComm.setText((int) Float.parseFloat(mediaWeChatDetailResult.getData().getSum().getSecond_praise_sum()) + "");
            }
            if (!TextUtils.isEmpty(mediaWeChatDetailResult.getData().getSum().getLast_read_sum())) {
                webBottomTvAll.setText((int) Float.parseFloat(mediaWeChatDetailResult.getData().getSum().getLast_read_sum()) + "");
            }
            if (!TextUtils.isEmpty(mediaWeChatDetailResult.getData().getSum().getLast_praise_sum())) {
                webBottomTvComm.setText((int) Float.parseFloat(mediaWeChatDetailResult.getData().getSum().getLast_praise_sum()) + "");
            }

            // x is the list index, so the three series line up point by point on the same week
            // positions.
            for (int i = 0; i < mediaWeChatDetailResult.getData().getFirst_read_sum().size(); i++) {
                topEntries.add(new Entry(i, mediaWeChatDetailResult.getData().getFirst_read_sum().get(i)));
            }
            // The three series differ only in colour and value text size: 24 px for this one and
            // 18 for the other two, each converted with UIUtil.px2dp.
            LineDataSet topSet = new LineDataSet(topEntries, "折线图堆叠");
            topSet.setColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            topSet.setCircleColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            topSet.setDrawCircleHole(false);
            topSet.setCircleRadius(2f);
            topSet.setMode(LineDataSet.Mode.LINEAR);
            topSet.setValueTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            topSet.setValueTextSize(UIUtil.px2dp(24));

            for (int i = 0; i < mediaWeChatDetailResult.getData().getSecond_read_sum().size(); i++) {
                centerEntries.add(new Entry(i, mediaWeChatDetailResult.getData().getSecond_read_sum().get(i)));
            }
            LineDataSet centerSet = new LineDataSet(centerEntries, "折线图堆叠");
            centerSet.setColor(UIUtil.getColor(R.color.media_sign_link_color));
            centerSet.setCircleColor(UIUtil.getColor(R.color.media_sign_link_color));
            centerSet.setDrawCircleHole(false);
            centerSet.setCircleRadius(2f);
            centerSet.setMode(LineDataSet.Mode.LINEAR);
            centerSet.setValueTextColor(UIUtil.getColor(R.color.media_sign_link_color));
            centerSet.setValueTextSize(UIUtil.px2dp(18));

            for (int i = 0; i < mediaWeChatDetailResult.getData().getLast_read_sum().size(); i++) {
                bottomEntries.add(new Entry(i, mediaWeChatDetailResult.getData().getLast_read_sum().get(i)));
            }
            LineDataSet bottomSet = new LineDataSet(bottomEntries, "折线图堆叠");
            bottomSet.setColor(UIUtil.getColor(R.color.web_group_tel_color));
            bottomSet.setCircleColor(UIUtil.getColor(R.color.web_group_tel_color));
            bottomSet.setDrawCircleHole(false);
            bottomSet.setCircleRadius(2f);
            bottomSet.setMode(LineDataSet.Mode.LINEAR);
            bottomSet.setValueTextColor(UIUtil.getColor(R.color.web_group_tel_color));
            bottomSet.setValueTextSize(UIUtil.px2dp(18));

            // All three series share one chart and the left Y axis, which starts at zero.
            LineData lineData = new LineData(topSet, centerSet, bottomSet);
            mediaWebLineC.setData(lineData);
            // Forcing the label count to the number of weeks spreads exactly that many labels
            // evenly from the axis minimum to the maximum. With 7 weeks and x from 0 to 6, they
            // land on 0, 1, … 6, one per week.
            xAxis.setLabelCount(mediaWeChatDetailResult.getData().getWeeks().size(), true);
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The axis value is cast to int and used as a weeks index. Values outside 0 to
                    // weeks.size() - 1 (a single point widens the axis to -1..1) get an empty label.
                    int index = (int) value;
                    if (value < 0 || index >= mediaWeChatDetailResult.getData().getWeeks().size()) {
                        return "";
                    }
                    return mediaWeChatDetailResult.getData().getWeeks().get(index);
                }
            });

            // Draws the lines in from left to right over 1000 ms; invalidate then asks for a
            // redraw with the new data.
            mediaWebLineC.animateX(1000);
            mediaWebLineC.invalidate();

            // Filled after setData. The selection listener reads it only when the user touches a
            // point.
            xArray.addAll(mediaWeChatDetailResult.getData().getWeeks());

        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the attachView made in initView, before the base class's onDestroy runs.
        mediaPresenter.detachView(this);
        super.onDestroy();
    }


}
