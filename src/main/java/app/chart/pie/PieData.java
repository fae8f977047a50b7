/*
 * Holds the one slice data set of a pie chart. The constructor puts it in the inherited dataSets
 * list as its only element and computes bounds, and every accessor reads element 0. Highlights map
 * to entries by truncating their x to an index.
 */
package app.chart.pie;

import com.github.mikephil.charting.highlight.Highlight;

import chartsets.ChartDataSet;

import java.util.ArrayList;

public final class PieData extends BaseChartData {

    public PieData(SliceDataSet dataSet) {
        super();
        SliceDataSet[] dataSets = new SliceDataSet[]{dataSet};
        // Each max starts at the negative of Float.MAX_VALUE and each min at Float.MAX_VALUE, so
        // any finite value falls between them.
        yMax = -3.4028235E38f;
        yMin = Float.MAX_VALUE;
        xMax = -3.4028235E38f;
        xMin = Float.MAX_VALUE;
        leftAxisMax = -3.4028235E38f;
        leftAxisMin = Float.MAX_VALUE;
        rightAxisMax = -3.4028235E38f;
        rightAxisMin = Float.MAX_VALUE;
        this.dataSets = new ArrayList();
        this.dataSets.add(dataSets[0]);
        calcMinMax();
    }

    @Override
    public final ChartDataSet getDataSetByIndex(int index) {
        return index == 0 ? getDataSet() : null;
    }

    @Override
    public final ChartEntry getEntryForHighlight(Highlight highlight) {
        // The x is truncated to an index, so x = 2.7 selects entry 2.
        return getDataSet().getEntryForIndex((int) highlight.getX());
    }

    public final SliceDataSet getDataSet() {
        return (SliceDataSet) dataSets.get(0);
    }

    public final float getYValueSum() {
        float sum = 0.0f;
        // Every entry must be a PieEntry or the cast throws, and an empty set sums to 0.
        for (int i = 0; i < getDataSet().entries.size(); i++) {
            sum += ((PieEntry) getDataSet().getEntryForIndex(i)).getValue();
        }
        return sum;
    }
}
