package app.chart.pie;

import chartsets.ChartDataSet;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;

/**
 * The data sets of a chart and their joint range. The axis bounds follow the value range, since
 * these charts draw every set against one axis.
 */
public abstract class BaseChartData {
    public ArrayList dataSets = new ArrayList();
    public float yMax;
    public float yMin;
    public float xMax;
    public float xMin;
    public float leftAxisMax;
    public float leftAxisMin;
    public float rightAxisMax;
    public float rightAxisMin;

    public BaseChartData() {
    }

    public abstract ChartDataSet getDataSetByIndex(int index);

    public abstract ChartEntry getEntryForHighlight(Highlight highlight);

    /** Values set y and the axes; x runs over entry positions 0..n-1. */
    public final void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        for (Object set : dataSets) {
            ChartDataSet dataSet = (ChartDataSet) set;
            if (dataSet.getEntryCount() == 0) {
                continue;
            }
            yMax = Math.max(yMax, dataSet.getYMax());
            yMin = Math.min(yMin, dataSet.getYMin());
            xMin = Math.min(xMin, 0f);
            xMax = Math.max(xMax, dataSet.getEntryCount() - 1);
        }
        if (yMin > yMax) {
            yMin = 0f;
            yMax = 0f;
        }
        leftAxisMax = yMax;
        leftAxisMin = yMin;
        rightAxisMax = yMax;
        rightAxisMin = yMin;
    }
}
