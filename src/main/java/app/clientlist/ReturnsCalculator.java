package app.clientlist;

import org.json.JSONObject;

/**
 * Reads a scheme's return for one period ("1Day", "1Year", ...) as a number for "%.2f".
 */
public final class ReturnsCalculator {
    private ReturnsCalculator() {
    }

    /**
     * The value under key, parsed as a double. what names the read in the message of the
     * NumberFormatException that a non-numeric value throws.
     */
    public static Object parseReturn(String key, String what, JSONObject json) {
        String value = json.optString(key);
        try {
            return Double.valueOf(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            throw new NumberFormatException(what + " of " + key + ": " + value);
        }
    }
}
