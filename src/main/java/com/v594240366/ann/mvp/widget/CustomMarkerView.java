/*
 * Positions a chart marker so that it stays inside the chart. It is drawn below the touched point
 * when there is no room above it, and to the left when it would run past the right edge. Otherwise
 * it is centered on the point once the point is more than half a marker width from the left.
 */
package com.v594240366.ann.mvp.widget;

import android.content.Context;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * @description 图表提示信息自定义Markerview
 */
public class CustomMarkerView extends MarkerView {

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {

        MPPointF offset = getOffset();
        Chart chartView = getChartView();

        float width = getWidth();
        float height = getHeight();

        if (posY <= height) {
            offset.y = 0;
        } else {
            offset.y = -height;
        }

        // Example with a 200 by 100 marker on a chart 1000 wide: posX 900 gives -200, posX 400
        // gives -100 and posX 50 gives 0; posY 50 gives 0 and posY 300 gives -100.
        if (posX > chartView.getWidth() - width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -width / 2;
            }
        }

        return offset;
    }
}
