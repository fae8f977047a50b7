package app.chart.pie;

/**
 * How the line from a slice to its outside value label is drawn.
 */
public enum LineMode {
    LINEAR,
    CUBIC_BEZIER,
    STEPPED
}
