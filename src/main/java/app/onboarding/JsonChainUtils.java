package app.onboarding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the FATCA form's chained "other country" references: each filled row is stored under the
 * next key of the parent object and a fresh object is returned for the following row.
 */
public final class JsonChainUtils {
    private JsonChainUtils() {
    }

    public static JSONObject putAndCreate(String key, JSONObject parent, JSONObject value) throws JSONException {
        parent.put(key, value);
        return new JSONObject();
    }
}
