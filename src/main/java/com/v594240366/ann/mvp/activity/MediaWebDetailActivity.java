/*
 * Shows the detail page of one web media entry. The id from the launching intent goes to
 * MediaPresenter, and the reply comes back through mediaWebDetailResult. That method fills the
 * header texts and icon, stores the share fields and plots the count_sum values as a line chart
 * labelled with weeks. initTable configures the chart and its marker before any data arrives, and
 * the selection listener later writes the chosen point into the marker's two text views. The share
 * icon hands the stored fields to ShareDialog, tapping the link text opens BrowserActivity on that
 * text, and the presenter is attached in initView and detached in onDestroy.
 */
package com.v594240366.ann.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.v594240366.ann.base.BXBBaseActivity;
import com.v594240366.ann.entity.MediaWebDetailResult;
import com.v594240366.ann.mvp.dialog.ShareDialog;
import com.v594240366.ann.mvp.presenter.MediaPresenter;
import com.v594240366.ann.mvp.view.MediaWebDetailView;
import com.v594240366.ann.mvp.widget.CustomDetailToolBar;
import com.v594240366.ann.mvp.widget.CustomMarkerView;
import com.v594240366.ann.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class MediaWebDetailActivity extends BXBBaseActivity implements MediaWebDetailView {

    @BindView(R.id.media_web_tb)
    CustomDetailToolBar mediaWebTb;
    @BindView(R.id.media_web_lineC)
    LineChart mediaWebLineC;
    @BindView(R.id.media_web_iv_logo)
    ImageView mediaWebIvLogo;
    @BindView(R.id.media_web_iv_icon)
    ImageView mediaWebIvIcon;
    @BindView(R.id.media_web_tv_name)
    TextView mediaWebTvName;
    @BindView(R.id.media_web_tv_intro)
    TextView mediaWebTvIntro;
    @BindView(R.id.media_web_tv_ind)
    TextView mediaWebTvInd;
    @BindView(R.id.media_web_tv_update)
    TextView mediaWebTvUpdate;
    @BindView(R.id.media_web_tv_net)
    TextView mediaWebTvNet;
    @BindView(R.id.media_web_detail_tv_from)
    TextView mediaWebDetailTvFrom;

    /**
     * These are kept as fields because mediaWebDetailResult sets the label count and value
     * formatter on xAxis only after data arrives; leftYAxis is only styled in initTable.
     */
    private YAxis leftYAxis;
    private XAxis xAxis;
    /**
     * Media id from the intent extra "id", or -1 when the extra is missing; it is still sent to
     * the presenter and to the share dialog.
     */
    private int id;
    private MediaPresenter mediaPresenter;
    private ShareDialog shareDialog;
    /**
     * Share payload holding the web name, intro and avatar URL copied from a successful result.
     */
    private String title, des, imageUrl;
    /**
     * Text views inside the chart marker's layout, looked up once in initTable and rewritten on
     * every point selection, so the marker shows the tapped point's week and count.
     */
    private TextView webMarkX, webMarkY;
    private View viewMarkView;
    /**
     * Copy of the result's weeks, indexed like the chart entries; it is null until the first
     * successful result.
     */
    private List<String> xArray;

    @Override
    public int getContentView() {
        return R.layout.activity_media_web_detail;
    }

    @Override
    public void initVar() {
        super.initVar();
        id = getIntent().getIntExtra("id", -1);
        mediaPresenter = new MediaPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        // Relies on initVar having already created mediaPresenter.
        mediaPresenter.attachView(this);
        shareDialog = new ShareDialog(this);
        initTable();
    }

    private void initTable() {

        // Zooming is turned off, so the view stays fitted to the whole series.
        mediaWebLineC.setDrawBorders(false);
        mediaWebLineC.setScaleEnabled(false);
        xAxis = mediaWebLineC.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴在底部
        xAxis.setTextColor(UIUtil.getColor(R.color.bit_price_color));
        xAxis.setTextSize(UIUtil.px2dp(24));
        xAxis.setAxisLineColor(UIUtil.getColor(R.color.bit_price_color));
        xAxis.setDrawGridLines(false); //不绘制网格线
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawScale(true);//设置画有缩放区域


        // Both y axes start at 0 so counts are plotted from zero; the right axis is then hidden,
        // and only the left one is styled.
        leftYAxis = mediaWebLineC.getAxisLeft();
        YAxis rightYAxis = mediaWebLineC.getAxisRight();
        leftYAxis.setAxisMinimum(0);
        rightYAxis.setAxisMinimum(0);

        rightYAxis.setEnabled(false);

        leftYAxis.setTextColor(UIUtil.getColor(R.color.bit_price_color));
        leftYAxis.setTextSize(UIUtil.px2dp(24));
        leftYAxis.setAxisLineColor(UIUtil.getColor(R.color.bit_price_color));

        Legend legend = mediaWebLineC.getLegend();
        legend.setEnabled(false);

        //        去除中文描述
        Description description = new Description();
        description.setEnabled(false);
        mediaWebLineC.setDescription(description);
        // The marker is inflated from web_marker_view, and its inner views are kept so the
        // selection listener can fill them.
        CustomMarkerView mv = new CustomMarkerView(mContext, R.layout.web_marker_view);
        mv.setChartView(mediaWebLineC); // For bounds control
        viewMarkView = mv.getMarkView();
        webMarkX = viewMarkView.findViewById(R.id.web_item_x);
        webMarkY = viewMarkView.findViewById(R.id.web_item_y);
        mediaWebLineC.setMarker(mv);
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the detail for id; the reply arrives in mediaWebDetailResult.
        mediaPresenter.fetchMediaWebDetailResult(id);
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

        // The marker's texts are set here on selection, so each tapped point shows its own week
        // and count.
        mediaWebLineC.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Entry x is the list index, so the same index picks the week label; a point with
                // no week gets an empty label.
                int index = (int) e.getX();
                webMarkX.setText(index < xArray.size() ? xArray.get(index) : "");
                // e.getY() is the float parsed from count_sum, so a count of 5 is shown as
                // 更新量:5.0.
                webMarkY.setText("更新量:" + e.getY());

            }

            @Override
            public void onNothingSelected() {

            }
        });

        mediaWebTb.setOnSubIconClickListener(new CustomDetailToolBar.OnSubIconClickListener() {
            @Override
            public void onSubIcon() {
                MobclickAgent.onEvent(mContext, "media_detail_web_share_btn", "媒体库详情_web_分享_按钮");
                // title, des and imageUrl stay null until a result with status 1000 arrives.
                shareDialog.show(id, des, title, imageUrl, "媒体-web库");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching here pairs with attachView in initView.
        mediaPresenter.detachView(this);
        super.onDestroy();
    }

    @Override
    public void mediaWebDetailResult(final MediaWebDetailResult mediaWebDetailResult) {
        // Only status 1000 updates the screen; any other status leaves every view and share field
        // as it was.
        if (mediaWebDetailResult.getStatus() == 1000) {
            title = mediaWebDetailResult.getData().getWeb_name();
            des = mediaWebDetailResult.getData().getWeb_intro();
            imageUrl = mediaWebDetailResult.getData().getWeb_avatar();
            // Glide shows default_icon_sq while the avatar loads and default_re if loading fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_icon_sq)
                    .error(R.mipmap.default_re);
            Glide.with(this).load(mediaWebDetailResult.getData().getWeb_avatar()).apply(options).into(mediaWebIvIcon);
            mediaWebTvName.setText(mediaWebDetailResult.getData().getWeb_name());
            mediaWebTvIntro.setText(mediaWebDetailResult.getData().getWeb_intro());
            mediaWebTvInd.setText(String.valueOf(mediaWebDetailResult.getData().getWeb_visit_count()));
            mediaWebTvUpdate.setText(mediaWebDetailResult.getData().getNumber_sum());
            mediaWebTvNet.setText(mediaWebDetailResult.getData().getWeb_link());
            // Wraps the source in the label, so a source X is shown as (统计指标：X).
            mediaWebDetailTvFrom.setText("(统计指标：" + mediaWebDetailResult.getData().getWeb_source() + ")");

            //            添加自定义数据
            ArrayList<Entry> recordLines = new ArrayList<>();
            // Entry x is the list position and y is the parsed count, so counts ["3","5"] become
            // points (0,3) and (1,5); each item must be a numeric string, since Float.parseFloat
            // throws otherwise.
            for (int i = 0; i < mediaWebDetailResult.getData().getCount_sum().size(); i++) {
                recordLines.add(new Entry(i, Float.parseFloat(mediaWebDetailResult.getData().getCount_sum().get(i))));
            }

            // The data set label is never displayed because the legend is disabled in initTable.
            LineDataSet recordSet = new LineDataSet(recordLines, "折线图堆叠");
            recordSet.setColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            recordSet.setCircleColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            recordSet.setDrawCircleHole(false);
            recordSet.setCircleRadius(2);
            recordSet.setMode(LineDataSet.Mode.LINEAR);

            recordSet.setValueTextColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            recordSet.setValueTextSize(UIUtil.px2dp(24));

            // setData replaces any previous series, so a second result redraws the chart instead
            // of adding a line.
            LineData recordData = new LineData(recordSet);
            mediaWebLineC.setData(recordData);

            // The forced label count spreads labels evenly from the first x to the last, one per
            // point, so with 7 points they fall on 0…6.
            xAxis.setLabelCount(mediaWebDetailResult.getData().getCount_sum().size(), true);

            // The formatter reads weeks from this result rather than from xArray, so axis labels
            // and marker labels follow the same list in the same order.
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The cast truncates. An index with no matching week gets an empty label.
                    List<String> weeks = mediaWebDetailResult.getData().getWeeks();
                    int index = (int) value;
                    return index >= 0 && index < weeks.size() ? weeks.get(index) : "";
                }
            });

//        动画时长
            mediaWebLineC.animateX(1000);
//        刷新图表
            mediaWebLineC.invalidate();

            // A fresh copy is made each time, so weeks from an earlier result never mix into the
            // marker labels.
            xArray = new ArrayList<>();
            xArray.addAll(mediaWebDetailResult.getData().getWeeks());
        }
    }

    /**
     * Bound to the link text view, this opens BrowserActivity with the shown text, trimmed, as the
     * "url" extra; before a result arrives it uses whatever text the view holds.
     */
    @OnClick(R.id.media_web_tv_net)
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.media_web_tv_net:
                Intent intent = new Intent(this, BrowserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", mediaWebTvNet.getText().toString().trim());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
