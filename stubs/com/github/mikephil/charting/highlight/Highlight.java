// Stand-in for the charting library's highlight (the selected value); the code uses no member of it.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
