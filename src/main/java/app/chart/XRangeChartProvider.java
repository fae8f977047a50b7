/*
 * Extends the data provider with the lowest and highest visible x values.
 */
package app.chart;

import com.github.mikephil.charting.data.ChartData;

public interface XRangeChartProvider extends ChartDataProvider {

    float getLowestVisibleX();

    float getHighestVisibleX();

    ChartData getData();
}
