/*
 * Validates the onboarding form's guardian name field on every edit. When the text matches the
 * fragment's allowedNameFilter, the error on tilGuardianName is cleared; otherwise a message from
 * a string resource is shown on that layout. Only afterTextChanged acts.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class GuardianNameWatcher implements TextWatcher {

    public final OnboardingFormFragment fragment;

    public GuardianNameWatcher(OnboardingFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is null-checked before matching, so a null throws NullPointerException
        // instead of counting as a mismatch.
        Intrinsics.checkNotNull(s);
        // The current text is tested again on each change, so the error disappears as soon as an
        // edit makes the text pass the filter, and comes back on the next edit that fails it.
        if (fragment.allowedNameFilter.matches(s)) {
            TextInputLayout tilGuardianName = fragment.getBinding().tilGuardianName;
            Intrinsics.checkNotNullExpressionValue(tilGuardianName, "tilGuardianName");
            AppUtils2.clearError(tilGuardianName);
        } else {
            TextInputLayout tilGuardianName2 = fragment.getBinding().tilGuardianName;
            Intrinsics.checkNotNullExpressionValue(tilGuardianName2, "tilGuardianName");
            String string = fragment.getString(2131953805);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils2.showError(tilGuardianName2, string);
        }
    }
}
