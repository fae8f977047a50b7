/*
 * Copies a text field's content, untrimmed, into a JSON object under the given key.
 */
package app.onboarding4;

import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonFieldUtil {
    public static void putText(TextInputEditText textInputEditText, JSONObject jSONObject, String key) throws JSONException {
        // String.valueOf turns a null text into the string null.
        jSONObject.put(key, String.valueOf(textInputEditText.getText()));
    }
}
