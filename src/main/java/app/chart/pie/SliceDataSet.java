/*
 * Slice data set with an empty label that holds PieEntry items, with slice geometry defaults set
 * in the constructor.
 */
package app.chart.pie;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public final class SliceDataSet extends BaseDataSet {
    public float sliceSpace;
    public float sliceRadius;
    public float shiftDistance;

    public final float formSize = 1f;
    public final int valueTextColor = Color.BLACK;
    public float valueTextSize = 18f;
    public ValuePosition yValuePosition;
    public final ValuePosition valuePosition = ValuePosition.INSIDE_SLICE;
    public final boolean drawValues = true;
    public float sliceAngle;

    public SliceDataSet(ArrayList entries) {
        super("", entries);
        sliceSpace = 0f;
        sliceRadius = 75f;
        sliceAngle = 0.3f;
        shiftDistance = 0.4f;
        // yValuePosition starts as INSIDE_SLICE, copied from the final valuePosition field, but it
        // can be reassigned.
        yValuePosition = valuePosition;
    }

    @Override
    public final void addEntry(ChartEntry entry) {
        // Any entry that is not a PieEntry fails this cast, while a null entry passes it and is
        // then skipped.
        PieEntry pieEntry = (PieEntry) entry;
        if (pieEntry != null) {
            appendEntry(pieEntry);
        }
    }

    public final void resetSliceSpace() {
        // Stores 0.1 dp converted to pixels.
        sliceSpace = Utils.convertDpToPixel(0.1f);
    }
}
