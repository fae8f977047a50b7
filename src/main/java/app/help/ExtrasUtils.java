/*
 * Static helpers that wrap one string in a Bundle and compare a string nested one level inside a
 * JSONObject.
 */
package app.help;

import android.os.Bundle;

import org.json.JSONObject;

public abstract class ExtrasUtils {

    public static Bundle createBundle(final String key, final String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle withString(final String key, final String value) {
        return createBundle(key, value);
    }

    /**
     * Expects field to hold an object. The comparison ignores case, so "ON" matches "on".
     */
    public static boolean isNestedValueEqual(final String field, final String subField, final String value, final JSONObject json) {
        JSONObject common = json.optJSONObject(field);
        return common.optString(subField).equalsIgnoreCase(value);
    }
}
