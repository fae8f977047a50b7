/*
 * Y-axis that pads its range by a percentage above and below the data, and measures the width its
 * longest label needs.
 */
package chart.component;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public final class YAxis extends AxisBase {

    public final boolean drawBottomYLabelEntry;
    public final boolean drawTopYLabelEntry;
    public final float spaceTop;
    public final float spaceBottom;
    public final YAxisSide side;
    public final AxisPlacement placement;

    public YAxis(YAxisSide side) {
        this.drawBottomYLabelEntry = true;
        this.drawTopYLabelEntry = true;
        this.spaceTop = 10.0f;
        this.spaceBottom = 10.0f;
        this.placement = AxisPlacement.OUTSIDE_CHART;
        this.customMaxWidth = Float.POSITIVE_INFINITY;
        this.side = side;
        this.yOffset = 0.0f;
    }

    @Override
    public void setMinMax(float min, float max) {
        float fAbs = max;
        // Equal bounds are first spread 1 each way, before padding is added.
        if (Math.abs(fAbs - min) == 0.0f) {
            fAbs += 1.0f;
            min -= 1.0f;
        }
        float fAbs2 = Math.abs(fAbs - min);
        // With spaceTop and spaceBottom both 10, data 0..50 gives range 50, minimum -5 and maximum
        // 55, so axisRange 60; a custom minimum is kept and gets no bottom padding.
        float axisMinimum = this.customAxisMin ? this.axisMinimum : min - ((fAbs2 / 100.0f) * this.spaceBottom);
        this.axisMinimum = axisMinimum;
        this.axisMaximum = fAbs + ((fAbs2 / 100.0f) * this.spaceTop);
        this.axisRange = Math.abs(axisMinimum - this.axisMaximum);
    }

    public final float getRequiredWidthSpace(Paint p) {
        p.setTextSize(this.textSize);
        String longestLabel = getLongestLabel();
        // The text width is truncated to whole pixels before xOffset is added on both sides.
        float fC = (int) p.measureText(longestLabel);
        float fC2 = this.xOffset * 2.0f + fC;
        float f = this.customMaxWidth;
        // customMaxWidth is infinite by default, so the cap is skipped and the full label width is
        // returned; a finite positive cap is read as dp.
        if (f > 0.0f && f != Float.POSITIVE_INFINITY) {
            f = Utils.convertDpToPixel(f);
        }
        return Math.max(0.0f, Math.min(fC2, f > 0.0d ? f : fC2));
    }
    public final float customMaxWidth;
}
