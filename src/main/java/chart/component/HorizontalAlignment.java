/*
 * Three horizontal alignment values: LEFT, CENTER and RIGHT.
 */
package chart.component;

public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT,
}
