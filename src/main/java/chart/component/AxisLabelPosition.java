/*
 * Label positions an XAxis can take through its position field.
 */
package chart.component;

public enum AxisLabelPosition {
    TOP,
    BOTTOM,
    BOTH_SIDED,
    TOP_INSIDE,
    BOTTOM_INSIDE,
}
