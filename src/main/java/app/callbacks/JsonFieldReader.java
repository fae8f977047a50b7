package app.callbacks;

import java.util.Objects;

import org.json.JSONObject;

/** Reads `key` from `json`, which must not be null; `fieldName` names the value in the null-check message. */
public abstract class JsonFieldReader {
    public static String getJsonString(String key, String fieldName, JSONObject json) {
        Objects.requireNonNull(json);
        String str = json.optString(key);
        // optString gives "" for a missing key, so a missing field passes this check as an empty
        // string.
        Objects.requireNonNull(str, fieldName);

        return str;
    }
}
