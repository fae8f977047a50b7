/*
 * Pie-slice styling settings layered on BaseDataSet. The constructor converts valueLinePart from
 * dp to pixels and leaves colors holding exactly one color. setColor replaces the whole list with
 * one color, and the sizing setters convert their dp input to pixels before storing it.
 */
package app.chart.pie;

import android.graphics.Color;

import chartsets.ChartDataSet;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;

public final class PieDataSet extends BaseDataSet implements ChartDataSet {
    public float sliceSpace = 2.5f;
    public boolean autoSliceColors = true;
    public int color = Color.rgb(255, 187, 115);
    public ArrayList colors;
    public boolean drawValues = true;
    public float valueLinePart = 0.5f;
    public final LineMode valueLineStyle = LineMode.LINEAR;
    public int textColor = Color.WHITE;
    public float valueLineWidth = 8f;
    public final float selectionShift = 4f;
    public boolean drawIcons = true;
    public final boolean highlightEnabled = true;
    public final float sliceLineWidth = 0.2f;

    public PieDataSet(String label, ArrayList entries) {
        super(label, entries);
        // Overrides the 0.5 field initializer with the pixel value of 0.5 dp.
        valueLinePart = Utils.convertDpToPixel(0.5f);
        // the result of this call is not used
        Color.rgb(140, 234, 255);
        this.colors = new ArrayList();
        this.sliceSpace = 2.5f;
        this.textColor = Color.WHITE;
        this.colors.clear();
        this.colors.add(Color.rgb(140, 234, 255));
    }

    public final void setColor(int color) {
        // The field is public and may have been set to null, so the list is created again before
        // it is cleared.
        if (colors == null) {
            colors = new ArrayList();
        }
        colors.clear();
        colors.add(color);
    }

    public final void resetValueLineWidth() {
        valueLineWidth = Utils.convertDpToPixel(1.5f);
    }

    public final void setSliceSpace(float spaceDp) {
        // Clamps the input to 0–10 dp before converting it, so -3 becomes 0 and 12 becomes 10.
        if (spaceDp < 0f) {
            spaceDp = 0f;
        }
        if (spaceDp > 10f) {
            spaceDp = 10f;
        }
        sliceSpace = Utils.convertDpToPixel(spaceDp);
    }
}
