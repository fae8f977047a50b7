/*
 * Returns the nominee fragment's string resource for id i; every other argument is ignored.
 */
package app.onboarding4;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FieldTextHelper {
    public static String readFieldText(TextInputLayout textInputLayout, String str, NomineeFragment nomineeFragment, int i, String str2) {
        return nomineeFragment.getString(i);
    }
}
