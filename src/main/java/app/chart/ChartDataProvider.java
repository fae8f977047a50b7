/*
 * Exposes chart data, maximum highlight distance and maximum visible count.
 */
package app.chart;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataProvider {

    float getMaxHighlightDistance();

    ChartData getData();

    int getMaxVisibleCount();
}
