/*
 * Shows a project's time series as a smoothed, filled line chart and as a bar chart, using data
 * fetched through ProjectPresenter for the key passed in the fragment arguments. initVar reads the
 * key and builds the presenter. initView attaches the presenter and configures both charts and
 * their markers, and initData requests the "1d" range. Each range button in onViewClicked requests
 * another period code, and results come back through projectTimeResult. That method rebuilds the
 * shared index-aligned lists (times, values, timeBeans), which the two selection listeners later
 * read using the entry x value, and places labels beside the line's highest and lowest points.
 */
package com.v594240366.ann.mvp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.v594240366.ann.R;
import com.v594240366.ann.base.BaseFragment;
import com.v594240366.ann.entity.ProjectTimeResult;
import com.v594240366.ann.entity.TimeBean;
import com.v594240366.ann.mvp.presenter.ProjectPresenter;
import com.v594240366.ann.mvp.view.TimeView;
import com.v594240366.ann.mvp.widget.CustomMarkerView;
import com.v594240366.ann.utils.UIUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class TimeFragment extends BaseFragment implements TimeView {
    @BindView(R.id.lc_time)
    LineChart lineChart;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_1_day)
    TextView tv1Day;
    @BindView(R.id.bc_chart)
    BarChart bcChart;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.bc_start_time)
    TextView bcStartTime;
    @BindView(R.id.bc_end_time)
    TextView bcEndTime;
    @BindView(R.id.lc_time_rl)
    RelativeLayout lcTimeRl;
    @BindView(R.id.chart_rl)
    RelativeLayout chartRl;
    private ProjectPresenter projectPresenter;
    private String key;
    /**
     * Line points whose x is the row index in the latest result; rebuilt on every non-empty
     * result.
     */
    private ArrayList<Entry> lineEntrys;
    /**
     * Text views inside the line marker layout, written by the line selection listener before the
     * marker is drawn.
     */
    private TextView tiemTvValue;
    private TextView timeTvTime;
    private XAxis xAxis;
    private YAxis leftYAxis;
    private YAxis rightYAxis;
    private View viewMarkView;
    /**
     * Text views inside the bar marker layout, written by the bar selection listener.
     */
    private TextView webItemY;
    private TextView webItemX;
    private List<BarEntry> barEntries;
    /**
     * One TimeBean per bar, at the same index as the bar's x value, so the bar listener can look
     * up time and volume.
     */
    private ArrayList<TimeBean> timeBeans;
    /**
     * Column 1 of each row, index-aligned with lineEntrys and times.
     */
    private ArrayList<Double> values;
    /**
     * The range button currently shown as selected; starts as tv1Day in initView.
     */
    private TextView current;
    /**
     * Column 0 of each row, used for the marker time and the start/end labels.
     */
    private ArrayList<Double> times;

    /**
     * Stores the key under "key" in the arguments, where initVar reads it back; the arguments also
     * survive fragment recreation.
     */
    public static TimeFragment newInstance(String key) {
        TimeFragment timeFragment = new TimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        timeFragment.setArguments(bundle);
        return timeFragment;
    }

    @Override
    protected void initVar() {
        projectPresenter = new ProjectPresenter();
        // getArguments() is only non-null when the fragment was built through newInstance.
        key = getArguments().getString("key");
    }

    @Override
    public void initView() {
        // Registers this fragment as the view that receives projectTimeResult; onDestroy detaches
        // it again.
        projectPresenter.attachView(this);
        initLine();
        initBarChart();
        // Marks the one-day button as selected to match the "1d" request made in initData.
        tv1Day.setSelected(true);
        current = tv1Day;
    }

    /**
     * Line chart setup: zoom is off, only the right y axis shows values, and the x axis line is
     * drawn without labels because start and end times go into separate text views. Legend and
     * description are hidden.
     */
    private void initLine() {
        lineChart.setDrawBorders(false);
        lineChart.setScaleEnabled(false);
        lineChart.animateX(1000);
        xAxis = lineChart.getXAxis();
        xAxis.setLabelCount(2, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(false);
        xAxis.setEnabled(true);
        leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setEnabled(false);
        rightYAxis = lineChart.getAxisRight();
        rightYAxis.setTextColor(UIUtil.getColor(R.color.tv_search_hint_color));
        rightYAxis.setTextSize(UIUtil.px2dp(24.0F));
        rightYAxis.setAxisLineColor(UIUtil.getColor(R.color.tv_search_hint_color));
        rightYAxis.setDrawGridLines(false);
        rightYAxis.setDrawScale(true);

        lineChart.getLegend().setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        //提示框
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext, R.layout.time_marker_view);
        customMarkerView.setChartView(lineChart);
        viewMarkView = customMarkerView.getMarkView();
        timeTvTime = viewMarkView.findViewById(R.id.time_tv_time);
        tiemTvValue = viewMarkView.findViewById(R.id.time_tv_value);
        lineChart.setMarker(customMarkerView);
    }

    /**
     * Bar chart setup: all axes are disabled, so only the bars and the separate start/end time
     * labels show. A second marker layout holds the time and volume.
     */
    private void initBarChart() {
        bcChart.setScaleEnabled(false);
        bcChart.setDrawGridBackground(false);
        bcChart.animateY(1000);
        bcChart.setDrawBarShadow(false);
        // This local shadows the xAxis field, which stays bound to the line chart.
        XAxis xAxis = bcChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setEnabled(false);
        YAxis left = bcChart.getAxisLeft();
        YAxis right = bcChart.getAxisRight();
        left.setEnabled(false);
        right.setEnabled(false);
        right.setDrawGridLines(false);
        bcChart.getLegend().setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        bcChart.setDescription(description);

        //提示框
        CustomMarkerView customMarkerView = new CustomMarkerView(mContext, R.layout.web_marker_view);
        customMarkerView.setChartView(bcChart);
        View markerView = customMarkerView.getMarkView();
        webItemX = markerView.findViewById(R.id.web_item_x);
        webItemY = markerView.findViewById(R.id.web_item_y);
        bcChart.setMarker(customMarkerView);
    }

    @Override
    public void initData() {
        // Registers a base URL under the domain name "times" with RetrofitUrlManager, so requests
        // tagged with that domain are sent there.
        RetrofitUrlManager.getInstance().putDomain("times", "http://publicapi.niuyan.com");
        // With an empty key no request is made and both charts stay empty.
        if (!TextUtils.isEmpty(key)) {
            projectPresenter.fetchProjectTimeResult(key, "1d");
        }
    }

    @Override
    public void initListener() {
        // e.getX() is the bar index i assigned in projectTimeResult, so it also indexes timeBeans.
        // The time was stored as a float and is turned into a long before formatting.
        bcChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                webItemX.setText(UIUtil.secondToTime(Float.valueOf(timeBeans.get((int) e.getX()).getTime()).longValue()));
                float volumn = timeBeans.get((int) e.getX()).getVolumn();
                // Example: a volume of 12345.6 is shown as "12,345.6000", with grouping and
                // exactly four decimals.
                DecimalFormat decimalFormat = new DecimalFormat("#,##0.0000");
                webItemY.setText("成交量:" + decimalFormat.format(volumn));
            }

            @Override
            public void onNothingSelected() {

            }
        });
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Line entries use x = i, so the x value indexes times and values directly.
                int position = (int) e.getX();
                timeTvTime.setText(UIUtil.secondToTime(times.get(position).longValue()));
                // The Double's default string form is shown, for example 6535.334 as "6535.334".
                tiemTvValue.setText(String.valueOf(values.get(position)));
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time;
    }

    @Override
    public void userVisible() {

    }

    @Override
    public void userInVisible() {

    }

    /**
     * Rebuilds both charts from the result rows; a nonzero code leaves everything as it was. Each
     * row is a list of doubles read by position: 0 is the time, 1 the line value and 3 the bar
     * size.
     */
    @Override
    public void projectTimeResult(ProjectTimeResult result) {
        if (result.getCode() == 0) {
            //先删除再添加
            lcTimeRl.removeAllViews();

            // An empty result hides the whole root view and returns before any list is rebuilt, so
            // the listeners keep indexing the previous lists.
            if (result.getData().getData().size()==0){
                rootView.setVisibility(View.GONE);
                return;
            }
            lineEntrys = new ArrayList<>();
            barEntries = new ArrayList<>();
            values = new ArrayList<>();
            ArrayList<Double> sizes = new ArrayList<>();
            times = new ArrayList<>();
            // Start and end are seeded with the first row's time and widened by the scan, so rows
            // need not be sorted. Example: times 300, 100, 200 give start 100 and end 300.
            double startTime = result.getData().getData().get(0).get(0);
            double endTime = result.getData().getData().get(0).get(0);
            for (int i = 0; i < result.getData().getData().size(); i++) {
                double volumn = result.getData().getData().get(i).get(1);
                double size = result.getData().getData().get(i).get(3);
                //折线
                lineEntrys.add(new Entry(i, (float) volumn));
                values.add(volumn);
                sizes.add(size);
                //设置时间
                double time = result.getData().getData().get(i).get(0);
                times.add(time);
                if (time < startTime) {
                    startTime = time;
                }
                if (time > endTime) {
                    endTime = time;
                }
            }
            //设置标签
            tvStartTime.setText(UIUtil.secondToTime((long) startTime));
            tvEndTime.setText(UIUtil.secondToTime((long) endTime));
            bcStartTime.setText(UIUtil.secondToTime((long) startTime));
            bcEndTime.setText(UIUtil.secondToTime((long) endTime));


            //线
            LineDataSet lineDataSet = new LineDataSet(lineEntrys, "折线图堆叠");
            lineDataSet.setColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            lineDataSet.setDrawCircles(false);
            // Cubic Bezier smooths the curve between points; the area under it is filled with a
            // drawable instead of a flat color.
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(UIUtil.getDrawable(R.drawable.side_nar_bar));
            final LineData lineData = new LineData(lineDataSet);
            lineChart.setData(lineData);
            lineChart.invalidate();

            //柱状图填充
            timeBeans = new ArrayList<>();
            // The bar chart takes at most the first 26 rows: 40 rows give bars 0..25, and 10 rows
            // give 10 bars. Each bar gets a matching TimeBean holding the time, the size and 0.
            for (int i = 0; i < Math.min(26, sizes.size()); i++) {
                double x= sizes.get(i);
                float barSize = (float)x;
                barEntries.add(new BarEntry(i, barSize));
                double time = times.get(i);
                TimeBean timeBean = new TimeBean((float) time, barSize, 0);
                timeBeans.add(timeBean);
            }
            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setDrawValues(false);
            barDataSet.setColor(UIUtil.getColor(R.color.get_sugar_badge_color));
            BarData barData = new BarData(barDataSet);
            // A bar width of 0.5 x-units leaves a gap of half a unit between neighboring bars.
            barData.setBarWidth(0.5f);
            bcChart.setData(barData);
            bcChart.invalidate();

            //设置显示最大值，最小值
            View max = LayoutInflater.from(mContext).inflate(R.layout.project_line_inder_left, lcTimeRl, false);
            View min = LayoutInflater.from(mContext).inflate(R.layout.project_line_inder_left, lcTimeRl, false);
            RelativeLayout.LayoutParams maxParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams minParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            TextView tvMax = max.findViewById(R.id.project_line_tv_inder);
            ImageView arrowLeft = max.findViewById(R.id.arrow_iv_left);
            ImageView arrowRight = max.findViewById(R.id.arrow_iv_right);
            tvMax.setText("6535.334");
            TextView tvMin = min.findViewById(R.id.project_line_tv_inder);
            ImageView arrowlLeft1 = min.findViewById(R.id.arrow_iv_left);
            ImageView arrowRight1 = min.findViewById(R.id.arrow_iv_right);
            tvMin.setText("6445.334");
            //设置坐标点
            int maxValueIndex = values.indexOf(Collections.max(values));
            int minValueIndex = values.indexOf(Collections.min(values));
            // The entries are converted to pixel positions against the right axis, the only y axis
            // enabled on this chart.
            MPPointF maxPoint = lineChart.getPosition(lineEntrys.get(maxValueIndex), YAxis.AxisDependency.RIGHT);
            MPPointF minPoint = lineChart.getPosition(lineEntrys.get(minValueIndex), YAxis.AxisDependency.RIGHT);
            MPPointF lastPoint = lineChart.getPosition(lineEntrys.get(lineEntrys.size() - 1), YAxis.AxisDependency.RIGHT);

            // measure(0, 0) uses UNSPECIFIED specs, giving each label its natural size; the margin
            // math below needs this size before the labels are added.
            max.measure(0, 0);
            min.measure(0, 0);
            // Centers the label vertically on the point.
            maxParams.topMargin = (int) maxPoint.y - max.getMeasuredHeight() / 2;
            // If the label would reach past the last point's x, it goes to the left of the point
            // and its left arrow is hidden; otherwise it goes right and its right arrow is hidden.
            // Example: last x 900, max x 850, width 120: 50 < 120, so leftMargin is 730.
            if (lastPoint.x - (int) maxPoint.x < max.getMeasuredWidth()) {
                maxParams.leftMargin = (int) maxPoint.x - max.getMeasuredWidth();
                arrowLeft.setVisibility(View.INVISIBLE);
            } else {
                maxParams.leftMargin = (int) maxPoint.x;
                arrowRight.setVisibility(View.INVISIBLE);
            }
            minParams.topMargin = (int) minPoint.y - min.getMeasuredHeight() / 2;
            if (lastPoint.x - (int) minPoint.x < min.getMeasuredWidth()) {
                minParams.leftMargin = (int) minPoint.x - min.getMeasuredWidth();
                arrowlLeft1.setVisibility(View.INVISIBLE);
            } else {
                minParams.leftMargin = (int) minPoint.x;
                arrowRight1.setVisibility(View.INVISIBLE);
            }

            // lcTimeRl was emptied at the start of this method, so labels do not pile up across
            // reloads.
            lcTimeRl.addView(max, maxParams);
            lcTimeRl.addView(min, minParams);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches before the base teardown so no later result reaches this fragment.
        projectPresenter.detachView(this);
        super.onDestroy();
    }

    /**
     * Moves the selected state to the clicked button, then requests that button's period code. The
     * result arrives later in projectTimeResult.
     */
    @OnClick({R.id.tv_1_day, R.id.tv_7_day, R.id.tv_1_month, R.id.tv_3_month, R.id.tv_1_year, R.id.tv_toYear, R.id.tv_all_day})
    public void onViewClicked(View view) {
        if (current != null) {
            current.setSelected(false);
        }
        // All seven bound ids must be TextViews for this cast to succeed.
        TextView textView = (TextView) view;
        textView.setSelected(true);
        current = textView;
        switch (view.getId()) {
            case R.id.tv_all_day:
                projectPresenter.fetchProjectTimeResult(key, "all");
                break;
            case R.id.tv_1_day:
                projectPresenter.fetchProjectTimeResult(key, "1d");
                break;
            case R.id.tv_7_day:
                projectPresenter.fetchProjectTimeResult(key, "7d");
                break;
            case R.id.tv_1_month:
                projectPresenter.fetchProjectTimeResult(key, "1m");
                break;
            case R.id.tv_3_month:
                projectPresenter.fetchProjectTimeResult(key, "3m");
                break;
            case R.id.tv_1_year:
                projectPresenter.fetchProjectTimeResult(key, "1y");
                break;
            case R.id.tv_toYear:
                projectPresenter.fetchProjectTimeResult(key, "ytd");
                break;
        }
    }
}
