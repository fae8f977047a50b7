/*
 * Adds line-specific data access on top of the x-range provider.
 */
package app.chart;

import com.github.mikephil.charting.data.LineData;

public interface LineChartProvider extends XRangeChartProvider {

    LineData getLineData();
}
