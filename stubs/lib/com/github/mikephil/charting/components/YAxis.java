/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from the project's callers, not from the library's source: only the classes and members
 * the project calls, under the library's public names, keeping the data they are given.
 */
package com.github.mikephil.charting.components;

/** A vertical axis, on the left or right; its range gets 10% room above and below the data. */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private final AxisDependency mAxisDependency;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - range / 100f * mSpacePercentBottom;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + range / 100f * mSpacePercentTop;
        boolean customMin = mCustomAxisMin;
        boolean customMax = mCustomAxisMax;
        mAxisMinimum = min;
        mAxisMaximum = max;
        mCustomAxisMin = true;
        mCustomAxisMax = true;
        super.calculate(min, max);
        mCustomAxisMin = customMin;
        mCustomAxisMax = customMax;
    }
}
