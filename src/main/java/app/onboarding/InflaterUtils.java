/*
 * Static helpers for form text fields and view inflation. The textLength overloads count the
 * characters of a field's current text; String.valueOf turns null text into "null", which counts
 * as 4. The three inflater methods behave alike: each rejects a null parent with a Kotlin check
 * and returns an inflater bound to the parent's context.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lorvabex.utils.customView.CustomEditText;

import kotlin.jvm.internal.Intrinsics;

public abstract class InflaterUtils {
    public static int textLength(CustomEditText customEditText) {
        return String.valueOf(customEditText.getText()).length();
    }

    /** The same count for any text field of the KYC form (EditText, AutoCompleteTextView, ...). */
    public static int textLength(android.widget.TextView textView) {
        return String.valueOf(textView.getText()).length();
    }

    /**
     * paramName is used only as the name reported when viewGroup is null.
     */
    public static LayoutInflater inflaterFor(ViewGroup viewGroup, String paramName) {
        Intrinsics.checkNotNullParameter(viewGroup, paramName);
        return LayoutInflater.from(viewGroup.getContext());
    }

    public static LayoutInflater from(ViewGroup viewGroup, String paramName) {
        return inflaterFor(viewGroup, paramName);
    }

    public static LayoutInflater inflater(ViewGroup viewGroup, String paramName) {
        return inflaterFor(viewGroup, paramName);
    }
}
