// Stand-in for the charting library's data set base: holds the entries, label and look it is given.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class DataSet<E extends Entry> {

    final List<E> entries;
    private final String label;
    private int color;
    private boolean drawValues = true;
    private int valueTextColor;
    private float valueTextSize;

    public DataSet(List<E> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setValueTextSize(float size) {
        // The library converts the size from dp to pixels; this stub keeps it as given.
        this.valueTextSize = size;
    }
}
