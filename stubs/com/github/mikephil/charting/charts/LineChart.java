// Stand-in for the charting library's line chart: a plain View holding its data and settings; no drawing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.MPPointF;

public class LineChart extends Chart<LineData> {

    private boolean drawBorders;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /**
     * Where the entry would sit in this view: x and y scaled linearly from the data's ranges onto
     * the view's width and height (y grows downwards). One scale serves both axes here.
     */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        // The library maps through the given axis's transformer into the content area inside the
        // chart's offsets. This stub ignores the axis and the offsets and uses the bare data range
        // over the whole view.
        LineData data = getData();
        float xSpan = data.getXMax() - data.getXMin();
        float ySpan = data.getYMax() - data.getYMin();
        float x = xSpan == 0 ? 0 : (e.getX() - data.getXMin()) / xSpan * getWidth();
        float y = ySpan == 0 ? 0 : (data.getYMax() - e.getY()) / ySpan * getHeight();
        return new MPPointF(x, y);
    }
}
