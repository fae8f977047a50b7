package app.chart;

import app.chart.pie.LineData;

/**
 * Adds line-specific data on top of the x-range queries.
 */
public interface LineChartProvider extends XRangeChartProvider {

    LineData getLineData();
}
