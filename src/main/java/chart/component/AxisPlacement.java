/*
 * Where a YAxis sits relative to the chart; YAxis defaults to OUTSIDE_CHART.
 */
package chart.component;

public enum AxisPlacement {
    OUTSIDE_CHART,
    INSIDE_CHART,
}
