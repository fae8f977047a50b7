/*
 * Chart value formatter that formats each value with a NumberFormat from
 * LabelFormatter.getNumberFormat, passing language "en", region "in" and 0 for both numeric
 * arguments.
 */
package app.client.profile;

import app.layout.LabelFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

// Formats axis values with the en-IN number format
public final class NumberValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // A new format is built on every call.
        NumberFormat numberFormat = LabelFormatter.getNumberFormat("en", 0, 0, "in");
        String formattedValue = numberFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(formattedValue, "format(...)");
        return formattedValue;
    }
}
