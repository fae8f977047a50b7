/*
 * Three vertical alignment values: TOP, CENTER and BOTTOM.
 */
package chart.component;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM,
}
