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
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * A pie chart: one slice an entry, sized by its share of the total, starting at the rotation
 * angle; an optional hole with a centre text; values drawn on the slices when enabled.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private int mHoleColor = Color.WHITE;
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private int mEntryLabelColor = Color.WHITE;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        // The flag is stored, but this stub never draws entry labels, unlike MPAndroidChart.
        mDrawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        mTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    private RectF circleBox() {
        float size = Math.min(getWidth(), getHeight()) - Utils.convertDpToPixel(16f);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        return new RectF(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (set == null || total <= 0f) {
            return;
        }
        RectF box = circleBox();
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360f;
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(box, angle, sweep, true, mSlicePaint);
            if (set.isDrawValuesEnabled()) {
                float mid = (float) Math.toRadians(angle + sweep / 2f);
                // Values here are drawn in the entry label colour at the entry label text size,
                // whereas MPAndroidChart draws them with the data set's value text colour and
                // size.
                float r = box.width() / 2f * (mDrawHole ? (1f + mHoleRadiusPercent / 100f) / 2f : 0.65f);
                float value = mUsePercentValues ? e.getY() / total * 100f : e.getY();
                ValueFormatter formatter = set.getValueFormatter();
                String text = formatter != null ? formatter.getPieLabel(value, e) : String.valueOf(value);
                mTextPaint.setColor(mEntryLabelColor);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, box.centerX() + r * (float) Math.cos(mid), box.centerY() + r * (float) Math.sin(mid), mTextPaint);
            }
            angle += sweep;
        }
        // The transparent circle's radius, colour and alpha are stored but never drawn here,
        // unlike MPAndroidChart, which draws that ring around the hole.
        if (mDrawHole) {
            mSlicePaint.setColor(mHoleColor);
            canvas.drawCircle(box.centerX(), box.centerY(), box.width() / 2f * mHoleRadiusPercent / 100f, mSlicePaint);
            if (mDrawCenterText && mCenterText.length() > 0) {
                mTextPaint.setColor(Color.BLACK);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mCenterText.toString(), box.centerX(), box.centerY(), mTextPaint);
            }
        }
    }

    /** The slice under the touch, by its angle from the centre. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        float total = mData == null ? 0f : mData.getYValueSum();
        if (set == null || total <= 0f) {
            return null;
        }
        RectF box = circleBox();
        // The distance from the centre is not checked, so a touch outside the pie still selects a
        // slice here, unlike MPAndroidChart, which returns null there.
        double touch = Math.toDegrees(Math.atan2(y - box.centerY(), x - box.centerX()));
        float angle = (float) ((touch - mRotationAngle) % 360 + 720) % 360;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        // Markers sit at the pie's centre in this stub, while MPAndroidChart places them on the
        // highlighted slice.
        RectF box = circleBox();
        return new float[]{box.centerX(), box.centerY()};
    }
}
