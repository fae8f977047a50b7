package app.callbacks;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class JsonBooleanHelper {
    /**
     * A missing key compares as "" against str3, and z is passed straight to StringsKt.G.
     */
    public static boolean optBooleanEquals(JSONObject jSONObject, String str, String str2, String str3, boolean z) {
        String optString = jSONObject.optString(str);
        Intrinsics.checkNotNullExpressionValue(optString, str2);
        return StringsKt.contains(optString, str3, z);
    }
}
