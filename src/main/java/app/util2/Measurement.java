/*
 * A mutable holder for a ratio and a count, both zero by default.
 */
package app.util2;

public final class Measurement {
    public double ratio;
    public int count;
}
