/*
 * Stores a text view's current text as a string under the given key, replacing any earlier value;
 * null text is stored as "null".
 */
package app.onboarding;

import lorvabex.utils.customView.CustomEditText;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonTextUtils {
    public static void putText(android.widget.TextView customEditText, JSONObject jSONObject, String key) throws JSONException {
        jSONObject.put(key, String.valueOf(customEditText.getText()));
    }
}
