package app.callbacks;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class JsonContainsHelper {
    public static boolean optContains(JSONObject jSONObject, String str, String str2, boolean z) {
        Intrinsics.checkNotNull(jSONObject);
        return StringsKt.equals(jSONObject.optString(str), str2, z);
    }
}
