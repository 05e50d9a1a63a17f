// Stand-in for the charting library's y axis: holds its settings.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        /**
         * The library's enum also has LEFT.
         */
        RIGHT
    }
}
