/*
 * Returns the length of a JSON field's string value; str2 is used only as the null-check message.
 */
package app.callbacks;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class JsonStringHelper {
    public static int optStringLength(String str, String str2, JSONObject jSONObject) {
        String optString = jSONObject.optString(str);
        Intrinsics.checkNotNullExpressionValue(optString, str2);
        return optString.length();
    }
}
