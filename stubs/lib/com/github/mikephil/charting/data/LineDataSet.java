/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from the project's callers, not from the library's source: only the classes and members
 * the project calls, under the library's public names, keeping the data they are given.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** A line: its width, circle and fill settings. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = 1f;
    private List<Integer> mCircleColors = new ArrayList<>();
    private boolean mDrawCircles = true;
    private boolean mDrawFilled;
    private int mFillColor = 0xFF8CEAFF;
    private boolean mDashed;
    private int mHighLightColor = 0xFFBB73FF;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        mCircleColors.add(0xFF8CEAFF);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** Clamped to 0.2..10 dp, as the library does. */
    public void setLineWidth(float width) {
        mLineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawFilled(boolean enabled) {
        mDrawFilled = enabled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashed = true;
    }

    public void disableDashedLine() {
        mDashed = false;
    }

    public boolean isDashedLineEnabled() {
        return mDashed;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }
}
