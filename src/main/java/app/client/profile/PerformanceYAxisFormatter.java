package app.client.profile;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Y labels of the home performance chart: amounts in the short Indian form (Cr, L, K).
 */
public final class PerformanceYAxisFormatter extends ValueFormatter {
    private final CompactNumberFormatter compact = new CompactNumberFormatter();

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return compact.getFormattedValue(value);
    }
}
