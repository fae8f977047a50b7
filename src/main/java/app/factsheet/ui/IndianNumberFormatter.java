/*
 * Chart value formatter that turns each float into text with the formatter that
 * LabelFormatter.getFormatter returns for the arguments "en", 0, 0 and "in", requested again on
 * every call.
 */
package app.factsheet.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

import app.layout.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class IndianNumberFormatter extends ValueFormatter {
    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public String getFormattedValue(float value) {
        String formatted = LabelFormatter.getFormatter("en", 0, 0, "in").format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
