/*
 * Compares a JSON field's string value with an expected string, optionally ignoring case; an
 * absent key compares as an empty string, and a null object throws NullPointerException.
 */
package app.callbacks;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class JsonContainsHelper {
    public static boolean optStringEquals(JSONObject json, String key, String expected, boolean ignoreCase) {
        Intrinsics.checkNotNull(json);
        return StringsKt.equals(json.optString(key), expected, ignoreCase);
    }
}
