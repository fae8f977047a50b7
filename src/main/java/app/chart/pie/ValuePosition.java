/*
 * Where a slice's value label is drawn: inside or outside it.
 */
package app.chart.pie;

public enum ValuePosition {
    INSIDE_SLICE,
    OUTSIDE_SLICE
}
