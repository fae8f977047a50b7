/*
 * Chart value formatter that prints each value through a number format built by
 * LabelFormatter.numberFormat with language en, country in and both numeric arguments 0.
 */
package app.client.profile;

import com.github.mikephil.charting.formatter.ValueFormatter;

import app.layout.LabelFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class NumberAxisFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float f) {
        // A new formatter is built on every call, so nothing is shared between labels.
        String format = LabelFormatter.numberFormat("en", 0, 0, "in").format(f);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
