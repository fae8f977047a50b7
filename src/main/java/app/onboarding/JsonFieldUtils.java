/*
 * Writes a text field's trimmed content into a JSONObject under the given key, replacing any
 * earlier value there. Null text becomes the string "null" through String.valueOf.
 */
package app.onboarding;

import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public abstract class JsonFieldUtils {
    public static void putTrimmedText(TextInputEditText textInputEditText, JSONObject jSONObject, String fieldName) throws JSONException {
        // StringsKt.trim strips leading and trailing whitespace, so "  abc " is stored as "abc".
        jSONObject.put(fieldName, StringsKt.trim(String.valueOf(textInputEditText.getText())).toString());
    }

    /** The same for any text field (the nominee form's CustomEditTexts). */
    public static void putTrimmedText(android.widget.TextView textView, JSONObject jSONObject, String fieldName) throws JSONException {
        jSONObject.put(fieldName, StringsKt.trim(String.valueOf(textView.getText())).toString());
    }

    /** The name the nominee save uses for putTrimmedText. */
    public static void putText(android.widget.TextView textView, JSONObject jSONObject, String fieldName) throws JSONException {
        putTrimmedText(textView, jSONObject, fieldName);
    }
}
