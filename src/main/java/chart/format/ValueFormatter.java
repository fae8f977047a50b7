package chart.format;

import chart.component.AxisBase;

/**
 * Turns a chart value into text. format(float) is the one formatters implement; axis labels and
 * drawn values go through it unless a formatter says otherwise.
 */
public abstract class ValueFormatter {

    public abstract String format(float value);

    public String format(float value, AxisBase axis) {
        return format(value);
    }

    public String formatValue(float value) {
        return format(value);
    }
}
