// Stand-in for the charting library's marker: a RelativeLayout holding the inflated marker layout; the stand-in chart never draws it.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private final View markView;
    private final MPPointF offset = new MPPointF(0, 0);
    private Chart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        markView = LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    /** The view holding the inflated marker layout (this view). */
    public View getMarkView() {
        return markView;
    }

    public void setChartView(Chart chart) {
        this.chartView = chart;
    }

    public Chart getChartView() {
        return chartView;
    }

    public MPPointF getOffset() {
        return offset;
    }

    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        // The library shifts the offset so that the marker stays inside the chart; this stub
        // always returns the plain offset.
        return offset;
    }
}
