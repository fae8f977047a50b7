/*
 * Switches one form field between a loading state and an editable state from a Boolean. While
 * loading, it clears that input layout's error and helper text, shows the progress bar, disables
 * the edit text and the submit button, and swaps the button background. When loading ends, it
 * hides the bar and re-enables both. The field's views are fixed at construction, while the submit
 * button is read from the fragment's binding on each call.
 */
package app.onboarding4;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.DetailsFormBinding;
import androidx.core.content.ContextCompat;
import app.util2.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is bound to one input layout, progress bar and edit text, so every field with its
 * own loader gets its own callback.
 */
public final class LoadingStateCallback implements Function1 {
    public final OnboardingFormFragment fragment;
    public final TextInputLayout inputLayout;
    public final ProgressBar progressBar;
    public final TextInputEditText editText;

    public LoadingStateCallback(OnboardingFormFragment onboardingFormFragment, TextInputLayout textInputLayout, ProgressBar progressBar, TextInputEditText textInputEditText) {
        this.fragment = onboardingFormFragment;
        this.inputLayout = textInputLayout;
        this.progressBar = progressBar;
        this.editText = textInputEditText;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a non-null Boolean; unboxing null throws NullPointerException.
        boolean loading = ((Boolean) obj).booleanValue();
        OnboardingFormFragment onboardingFormFragment = this.fragment;
        // Skipped entirely when isAdded() is false.
        if (onboardingFormFragment.isAdded()) {
            View view = this.editText;
            View view2 = this.progressBar;
            if (loading) {
                TextInputLayout textInputLayout = this.inputLayout;
                AppUtils2.clearError(textInputLayout);
                AppUtils2.clearHelperText(textInputLayout);
                // 0 is View.VISIBLE; the 8 in the else branch is View.GONE, so the bar takes no
                // space when idle.
                view2.setVisibility(0);
                view.setEnabled(false);
                DetailsFormBinding detailsFormBinding = (DetailsFormBinding) onboardingFormFragment.getBinding();
                detailsFormBinding.submitButton.setEnabled(false);
                DetailsFormBinding detailsFormBinding2 = (DetailsFormBinding) onboardingFormFragment.getBinding();
                // Drawable 2131230926 is set together with the disabled state and 2131230867 with
                // the enabled one; every call resets the background, so the latest call decides
                // the button's look.
                Drawable background = ContextCompat.getDrawable(onboardingFormFragment.requireActivity(), 2131230926);

                detailsFormBinding2.submitButton.setBackgroundDrawable(background);
            } else {
                view2.setVisibility(8);
                view.setEnabled(true);
                DetailsFormBinding detailsFormBinding3 = (DetailsFormBinding) onboardingFormFragment.getBinding();
                detailsFormBinding3.submitButton.setEnabled(true);
                DetailsFormBinding detailsFormBinding4 = (DetailsFormBinding) onboardingFormFragment.getBinding();
                Drawable background2 = ContextCompat.getDrawable(onboardingFormFragment.requireActivity(), 2131230867);

                detailsFormBinding4.submitButton.setBackgroundDrawable(background2);
            }
        }
        return Unit.INSTANCE;
    }
}
