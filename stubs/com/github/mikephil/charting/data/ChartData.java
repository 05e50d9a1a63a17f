// Stand-in for the charting library's chart data base: the data sets of one chart and their value ranges.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<?>> {

    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public float getXMin() {
        return range()[0];
    }

    public float getXMax() {
        return range()[1];
    }

    public float getYMin() {
        return range()[2];
    }

    public float getYMax() {
        return range()[3];
    }

    /** {xMin, xMax, yMin, yMax} over every entry; all 0 when there are none. */
    private float[] range() {
        // With no entries, the library leaves its minimums at Float.MAX_VALUE and its maximums at
        // -Float.MAX_VALUE; this stub gives 0 for all four.
        float[] r = null;
        for (T set : dataSets) {
            for (Entry e : set.entries) {
                if (r == null) {
                    r = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                }
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        return r == null ? new float[4] : r;
    }
}
