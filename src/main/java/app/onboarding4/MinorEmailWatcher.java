/*
 * Clears the error on the OnboardingFormFragment's stateLayout after every edit of the watched
 * text; only afterTextChanged does work, and the other two callbacks are empty.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DetailsFormBinding;
import app.util2.AppUtils2;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class MinorEmailWatcher implements TextWatcher {
    public final OnboardingFormFragment fragment;

    public MinorEmailWatcher(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // Requires the fragment's binding to be a DetailsFormBinding; the label given to
        // checkNotNullExpressionValue only names the value in the exception thrown if the layout
        // is null.
        TextInputLayout e = ((DetailsFormBinding) this.fragment.getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(e, "tilMinorEmail");
        AppUtils2.clearError(e);
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
