/*
 * Two text direction values: left-to-right and right-to-left.
 */
package chart.component;

public enum TextDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
}
