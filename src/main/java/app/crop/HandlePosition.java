/*
 * Nine grab points of a crop window: corners, sides and centre.
 */
package app.crop;

public enum HandlePosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CENTER
}
