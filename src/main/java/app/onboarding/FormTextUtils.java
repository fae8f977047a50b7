package app.onboarding;

import android.widget.AutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

public abstract class FormTextUtils {
	/**
	 * Appends the number after the string, e.g. ("Step ", 2) gives "Step 2".
	 */
	public static String concatWithInt(int n, String s) {
		var result = new StringBuilder(s)
				.append(n)
				.toString();
		return result;
	}
	/**
	 * Exact, case-sensitive comparison with the field's current text.
	 */
	public static boolean isTextEqual(android.widget.TextView actv, String text) {
		boolean result = Intrinsics.areEqual(actv.getText().toString(), text);
		return result;
	}

	/** The same comparison for any text field (EditText, AutoCompleteTextView, ...). */
	public static boolean textEquals(android.widget.TextView field, String text) {
		return Intrinsics.areEqual(String.valueOf(field.getText()), text);
	}

	/** Same as concatWithInt: ("HTTP ", 404) order reversed in the call, gives "HTTP 404". */
	public static String concat(int n, String s) {
		return concatWithInt(n, s);
	}
}
