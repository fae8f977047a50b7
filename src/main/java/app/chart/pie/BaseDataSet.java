/*
 * Holds a labelled list of chart entries and keeps the lowest and highest entry value as running
 * bounds. The constructor passes every starting entry through include, and appendEntry does the
 * same for each later one, so getYMin and getYMax never rescan the list. Nothing in this class
 * removes entries, so the bounds can only widen.
 */
package app.chart.pie;

import chartsets.ChartDataSet;

import java.util.ArrayList;

/**
 * A labelled list of entries that keeps its lowest and highest value up to date as entries are
 * added.
 */
public abstract class BaseDataSet implements ChartDataSet {
    public final String label;
    public final ArrayList entries;
    /**
     * The bounds start at opposite extremes so that the first included value sets both. A set with
     * no entries keeps them as they are, and BaseChartData.calcMinMax skips such sets.
     */
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;

    public BaseDataSet(String label, ArrayList entries) {
        this.label = label;
        // A null list becomes a new empty list, so entries is never null. A list that is passed in
        // is stored as the same object, so the caller and this set share it.
        this.entries = entries != null ? entries : new ArrayList();
        for (Object entry : this.entries) {
            include((ChartEntry) entry);
        }
    }

    private void include(ChartEntry entry) {
        yMin = Math.min(yMin, entry.getValue());
        yMax = Math.max(yMax, entry.getValue());
    }

    /** Subclasses check the entry's kind before it is appended. */
    public void addEntry(ChartEntry entry) {
        if (entry != null) {
            appendEntry(entry);
        }
    }

    /**
     * This method has no null check, unlike addEntry; include reads the entry's value straight
     * away.
     */
    public final void appendEntry(ChartEntry entry) {
        entries.add(entry);
        include(entry);
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final int getEntryCount() {
        return entries.size();
    }

    @Override
    public final ChartEntry getEntryForIndex(int index) {
        return (ChartEntry) entries.get(index);
    }

    @Override
    public final float getYMin() {
        return yMin;
    }

    @Override
    public final float getYMax() {
        return yMax;
    }
}
