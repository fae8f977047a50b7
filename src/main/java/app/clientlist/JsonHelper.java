package app.clientlist;

import org.json.JSONObject;

/**
 * Numbers read from JSON strings (returns and ratios sent as text).
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    /** The value under key as a Double, for String.format("%.2f", ...). */
    public static Object readValue(String key, String what, JSONObject json) {
        return Double.valueOf(getDouble(key, what, json));
    }

    /**
     * The value under key parsed as a double; what names the read in the message of the
     * NumberFormatException a non-numeric value throws.
     */
    public static double getDouble(String key, String what, JSONObject json) {
        String value = json.optString(key);
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new NumberFormatException(what + " of " + key + ": " + value);
        }
    }
}
