/*
 * Checks that the layout and the fragment's nominee value at index are non-null, naming valueName
 * or methodName in the exception, then returns that value; the layout's own text is not read.
 */
package app.onboarding;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextInputUtils {
    public static String getLayoutText(TextInputLayout textInputLayout, String valueName, NomineeFragment nomineeFormFragment, int index, String methodName) {
        Intrinsics.checkNotNullExpressionValue(textInputLayout, valueName);
        String value = nomineeFormFragment.getNomineeField(index);
        Intrinsics.checkNotNullExpressionValue(value, methodName);
        return value;
    }
}
