/*
 * Which side of the chart a YAxis is placed on.
 */
package chart.component;

public enum YAxisSide {
    LEFT,
    RIGHT,
}
