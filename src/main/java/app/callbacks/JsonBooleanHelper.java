package app.callbacks;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class JsonBooleanHelper {
    /**
     * A missing key compares as "" against part, and ignoreCase is passed straight to StringsKt.contains.
     */
    public static boolean optStringContains(JSONObject json, String key, String checkMessage, String part, boolean ignoreCase) {
        String value = json.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, checkMessage);
        return StringsKt.contains(value, part, ignoreCase);
    }
}
