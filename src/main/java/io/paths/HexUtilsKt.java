/*
 * Converts one hex digit, in either case, to its value 0 to 15; any other character throws
 * IllegalArgumentException.
 */
package io.paths;

public abstract class HexUtilsKt {
    public static final int hexDigitToInt(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - ('a' - 10);
        }
        if ('A' <= c && c < 'G') {
            return c - ('A' - 10);
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
