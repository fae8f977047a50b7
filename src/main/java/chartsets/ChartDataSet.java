package chartsets;

import app.chart.pie.ChartEntry;

/**
 * What a chart reads from one data set: its label, its entries by index and its value range.
 */
public interface ChartDataSet {
    String getLabel();

    int getEntryCount();

    ChartEntry getEntryForIndex(int index);

    float getYMin();

    float getYMax();
}
