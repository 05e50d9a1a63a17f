// Stand-in for the charting library's bar chart data: the bar data sets of one chart and the bar width.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {

    /**
     * Starts at 0 here; the library's default bar width is 0.85.
     */
    private float barWidth;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }
}
