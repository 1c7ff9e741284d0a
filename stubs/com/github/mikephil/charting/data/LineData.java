// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.data.LineData), not served.
// This project only declares a field of this type and never fills it.
package com.github.mikephil.charting.data;

public class LineData {
}
