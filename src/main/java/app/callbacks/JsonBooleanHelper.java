package app.callbacks;

import org.json.JSONObject;

public abstract class JsonBooleanHelper {
    /**
     * A missing key compares as "" against str3, and z is passed straight to M8.s_2.G.
     */
    public static boolean optBooleanEquals(JSONObject jSONObject, String str, String str2, String str3, boolean z) {
        String optString = jSONObject.optString(str);
        E8.n_2.d(optString, str2);
        return M8.s_2.G(optString, str3, z);
    }
}
