package app.onboarding;

import lorvabex.utils.customView.CustomEditText;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts the trimmed text of a field into a JSON object under the given key.
 */
public abstract class TextFieldUtil
{
    /**
     * Whitespace at both ends is trimmed before storing. A null field text is stored as the string
     * "null".
     */
    public static void putTrimmedText(android.widget.TextView field, JSONObject json, String key) throws JSONException {
        json.put(key, StringsKt.trim(String.valueOf(field.getText())).toString());
    }
}
