/*
 * Reports whether an EditText's current text equals a string, optionally ignoring case.
 */
package app.onboarding;

import android.widget.EditText;
import kotlin.text.StringsKt;

public abstract class TextMatcher {
    public static boolean matchesText(EditText editText, String str, boolean ignoreCase) {
        return StringsKt.equals(editText.getText().toString(), str, ignoreCase);
    }
}
