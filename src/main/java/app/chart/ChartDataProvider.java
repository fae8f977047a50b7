package app.chart;

import app.chart.pie.ChartModel;

/**
 * Source of chart data, plus the highlight distance and visible-count limits.
 */
public interface ChartDataProvider {

    float getMaxHighlightDistance();

    ChartModel getData();

    int getMaxVisibleCount();
}
