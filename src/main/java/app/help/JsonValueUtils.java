/*
 * Checks whether json's field object has an empty or missing subField string; field must hold an
 * object.
 */
package app.help;

import android.text.TextUtils;

import org.json.JSONObject;

public abstract class JsonValueUtils {

    public static boolean isNestedValueEmpty(final String field, final String subField, final JSONObject json) {
        JSONObject common = json.optJSONObject(field);
        return TextUtils.isEmpty(common.optString(subField));
    }
}
