/*
 * Two orientation values: HORIZONTAL and VERTICAL.
 */
package chart.component;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
