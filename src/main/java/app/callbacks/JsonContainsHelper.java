package app.callbacks;

import org.json.JSONObject;

public abstract class JsonContainsHelper {
    public static boolean optContains(JSONObject jSONObject, String str, String str2, boolean z) {
        E8.n_2.b(jSONObject);
        return M8.B_2.x(jSONObject.optString(str), str2, z);
    }
}
