package text;

import android.widget.TextView;

import java.util.List;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

/** Trimming, blank tests and splitting of the text of form fields. */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /** Without leading and trailing whitespace; "" for null. */
    public static CharSequence trim(CharSequence s) {
        return s == null ? "" : StringsKt.trim(s);
    }

    public static boolean isBlank(String s) {
        return s == null || StringsKt.isBlank(s);
    }

    /** The same test for a field's text (an EditText's Editable). */
    public static boolean isBlank(CharSequence s) {
        return s == null || StringsKt.isBlank(s);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean contains(String s, String part, boolean ignoreCase) {
        return s != null && StringsKt.contains(s, part, ignoreCase);
    }

    /** The field's trimmed text under key. */
    public static void putText(TextView field, JSONObject json, String key) {
        try {
            json.put(key, trim(field.getText()).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Trimmed, with runs of whitespace as one space. */
    public static String normalize(String s) {
        return s == null ? "" : s.trim().replaceAll("\\s+", " ");
    }

    /** The ISO date-time as given ("2024-05-01T10:00:00.000Z"), whole, as formatDateDayMonthYear reads it; "" for null. */
    public static String parseDate(String s) {
        return s == null ? "" : s;
    }

    public static List<String> split(String s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** The text before the first occurrence of delimiter, or all of it. */
    public static String substringBefore(String s, String delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    /** Without a trailing comma (and the spaces around it). */
    public static String trimTrailingComma(String s) {
        String t = s == null ? "" : s.trim();
        while (t.endsWith(",")) {
            t = t.substring(0, t.length() - 1).trim();
        }
        return t;
    }
}
