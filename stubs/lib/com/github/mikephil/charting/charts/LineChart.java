/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
 * Written from the project's callers, not from the library's source: only the classes and members
 * the project calls, under the library's public names, keeping the data they are given.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * A line chart: an x axis and two y axes around the plot, each data set drawn as a polyline
 * with its circles, the left axis's labels on the left and the x labels under the plot.
 */
public class LineChart extends Chart<LineData> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public LineData getLineData() {
        return mData;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /**
     * Only redraws, because this stub keeps no zoom or viewport, so the pinch, scale, drag,
     * drag-highlight and double-tap flags change nothing, unlike the library.
     */
    public void fitScreen() {
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.calcMinMax();
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        }
        invalidate();
    }

    private float left() {
        return Utils.convertDpToPixel(mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? 48f : 8f) + mExtraLeft;
    }

    private float right() {
        return getWidth() - Utils.convertDpToPixel(8f) - mExtraRight;
    }

    private float top() {
        return Utils.convertDpToPixel(8f) + mExtraTop;
    }

    private float bottom() {
        return getHeight() - Utils.convertDpToPixel(mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? 24f : 8f) - mExtraBottom;
    }

    private float toPixelX(float x) {
        float range = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        return left() + (x - mXAxis.mAxisMinimum) / range * (right() - left());
    }

    private float toPixelY(float y) {
        // Every data set is placed against the left axis, unlike the library, which maps sets that
        // depend on the right axis against the right one.
        float range = mAxisLeft.mAxisRange == 0f ? 1f : mAxisLeft.mAxisRange;
        return bottom() - (y - mAxisLeft.mAxisMinimum) / range * (bottom() - top());
    }

    @Override
    protected void drawData(Canvas canvas) {
        mLabelPaint.setTextSize(mAxisLeft.getTextSize());
        mLabelPaint.setColor(mAxisLeft.getTextColor());
        mGridPaint.setColor(Color.LTGRAY);
        if (mDrawGridBackground) {
            Paint bg = new Paint();
            bg.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left(), top(), right(), bottom(), bg);
        }
        // The right axis is never drawn and takes no room at the plot's right edge, unlike the
        // library, which draws its labels and lines when it is enabled.
        if (mAxisLeft.isEnabled()) {
            for (int i = 0; i < mAxisLeft.mEntryCount; i++) {
                float y = toPixelY(mAxisLeft.mEntries[i]);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(left(), y, right(), y, mGridPaint);
                }
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    mLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(mAxisLeft.getFormattedLabel(i), left() - Utils.convertDpToPixel(4f), y, mLabelPaint);
                }
            }
        }
        // The x labels always go under the plot, while the library's x axis sits at the top by
        // default.
        if (mXAxis.isEnabled()) {
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float x = toPixelX(mXAxis.mEntries[i]);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top(), x, bottom(), mGridPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(mXAxis.getFormattedLabel(i), x, bottom() + mLabelPaint.getTextSize() + 4f, mLabelPaint);
                }
            }
        }
        for (ILineDataSet set : mData.getDataSets()) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mLinePaint.setColor(set.getColor());
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = toPixelX(e.getX());
                float py = toPixelY(e.getY());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            canvas.drawPath(path, mLinePaint);
            if (set.isDrawCirclesEnabled()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    mLinePaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), Utils.convertDpToPixel(3f), mLinePaint);
                }
            }
        }
    }

    /** The nearest entry by x over all data sets. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(toPixelX(e.getX()) - x) + Math.abs(toPixelY(e.getY()) - y) / 4f;
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        Entry e = mData.getEntryForHighlight(highlight);
        return e == null ? null : new float[]{toPixelX(e.getX()), toPixelY(e.getY())};
    }
}
