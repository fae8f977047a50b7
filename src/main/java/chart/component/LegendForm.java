/*
 * Six legend form values, from NONE and EMPTY to SQUARE, CIRCLE and LINE.
 */
package chart.component;

public enum LegendForm {
    NONE,
    EMPTY,
    DEFAULT,
    SQUARE,
    CIRCLE,
    LINE,
}
