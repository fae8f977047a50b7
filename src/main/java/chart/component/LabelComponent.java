/*
 * Chart component carrying a label string and a Paint alignment.
 */
package chart.component;

import android.graphics.Paint;

public final class LabelComponent extends ComponentBase {

    public String label;
    public Paint.Align alignment;
}
