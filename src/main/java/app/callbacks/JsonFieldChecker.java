package app.callbacks;

import android.text.TextUtils;

import java.util.Objects;

import org.json.JSONObject;

/** Boolean: true iff `json.optString(key)` is empty (treats missing field as empty). Fails if json is null. */
public abstract class JsonFieldChecker {

    public static boolean isJsonFieldEmpty(String key, JSONObject json) {
        Objects.requireNonNull(json);
        // A missing key and an empty string both count as empty, because optString returns "" for
        // a missing key.
        return TextUtils.isEmpty(json.optString(key));
    }
}
