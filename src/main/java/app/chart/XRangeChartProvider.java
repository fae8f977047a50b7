package app.chart;

import app.chart.pie.AxisChartModel;

/**
 * Narrows getData to AxisChartModel and adds the visible x range.
 */
public interface XRangeChartProvider extends ChartDataProvider {

    float getLowestVisibleX();

    float getHighestVisibleX();

    AxisChartModel getData();
}
