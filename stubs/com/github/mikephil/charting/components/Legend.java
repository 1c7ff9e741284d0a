// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.components.Legend), not served.
// The row of colour boxes with the data set labels under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
