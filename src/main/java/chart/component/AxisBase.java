/*
 * Shared state for chart axes: colors, line widths, label entries and counts, the value formatter,
 * and the axis minimum, maximum and range. setMinMax and setAxisMinimum keep axisRange equal to
 * the distance between minimum and maximum. Once a custom minimum is set, it wins over computed
 * ones. Labels are formatted through a cached DecimalValueFormatter kept in step with decimals.
 */
package chart.component;

import chart.format.DecimalValueFormatter;
import chart.format.ValueFormatter;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public abstract class AxisBase extends ComponentBase {

    public final int gridColor;
    public final float gridLineWidth;
    public final int axisColor;
    public final float axisLineWidth;
    public float[] entries;
    public int labelCount;
    public int decimals;
    public int maxLabelCount;
    public boolean drawLabels;
    public final boolean drawAxisLine;
    public boolean drawGridLines;
    public final boolean drawLimitLines;
    public final ArrayList limitLines;
    public ValueFormatter valueFormatter;
    public boolean customAxisMin;
    public float axisMaximum;
    public float axisMinimum;
    public float axisRange;

    public void setMinMax(float min, float max) {
        float fMin;
        if (this.customAxisMin) {
            fMin = this.axisMinimum;
        } else {
            // Spacing of 0.0f here, so the data bounds are used as they are unless a custom
            // minimum is set.
            fMin = min - 0.0f;
        }
        float fMax = max + 0.0f;
        // Equal bounds would give a zero range, so each is pushed 1 outward: min = max = 5 gives 4
        // to 6, range 2.
        if (Math.abs(fMax - fMin) == 0.0f) {
            fMax += 1.0f;
            fMin -= 1.0f;
        }
        this.axisMinimum = fMin;
        this.axisMaximum = fMax;
        this.axisRange = Math.abs(fMax - fMin);
    }

    /**
     * Compares by character count, not pixel width; ties keep the earlier entry, and an empty
     * entries array returns "".
     */
    public final String getLongestLabel() {
        int i = 0;
        String longest = "";
        while (true) {
            float[] fArr = this.entries;
            if (i < fArr.length) {
                String textFormattedValue = (i < 0 || i >= fArr.length) ? "" : getValueFormatter().format(this.entries[i], this);
                if (textFormattedValue != null && longest.length() < textFormattedValue.length()) {
                    longest = textFormattedValue;
                }
                i++;
            } else {
                return longest;
            }
        }
    }

    public final ValueFormatter getValueFormatter() {
        ValueFormatter valueFormatter = this.valueFormatter;
        // A formatter that is not a DecimalValueFormatter is kept as set; a DecimalValueFormatter
        // whose decimalPlaces differs from decimals is replaced, so a change to decimals takes
        // effect on the next call.
        if (valueFormatter == null || ((valueFormatter instanceof DecimalValueFormatter) && ((DecimalValueFormatter) valueFormatter).decimalPlaces != this.decimals)) {
            this.valueFormatter = new DecimalValueFormatter(this.decimals);
        }
        return this.valueFormatter;
    }

    public final void setAxisMinimum(float min) {
        // Later setMinMax calls keep this minimum; the range uses the current maximum, which is 0
        // until setMinMax has run.
        this.customAxisMin = true;
        this.axisMinimum = min;
        this.axisRange = Math.abs(this.axisMaximum - min);
    }

    public final void setLabelCount(int count) {
        // Clamped to 2..25, so 30 becomes 25 and 0 becomes 2; only maxLabelCount changes, not
        // labelCount.
        if (count > 25) {
            count = 25;
        }
        if (count < 2) {
            count = 2;
        }
        this.maxLabelCount = count;
    }

    public AxisBase() {
        this.gridColor = -7829368;
        this.gridLineWidth = 1.0f;
        this.axisColor = -7829368;
        this.axisLineWidth = 1.0f;
        this.entries = new float[0];
        this.maxLabelCount = 6;
        this.drawLabels = true;
        this.drawAxisLine = true;
        this.drawGridLines = true;
        this.drawLimitLines = true;
        this.customAxisMin = false;
        this.axisMaximum = 0.0f;
        this.axisMinimum = 0.0f;
        this.axisRange = 0.0f;
        // Text size and offsets are set in pixels converted from dp, replacing the raw offsets
        // ComponentBase set.
        this.textSize = Utils.convertDpToPixel(10.0f);
        this.xOffset = Utils.convertDpToPixel(5.0f);
        this.yOffset = Utils.convertDpToPixel(5.0f);
        this.limitLines = new ArrayList();
    }
}
