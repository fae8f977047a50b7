/*
 * Opens a date picker for the primary holder's date-of-birth field when its view is clicked. It
 * checks the session first. It then reads the fragment's shared date format and the field's
 * current text. The picked date goes to a DateAndErrorHandler built with code 0.
 */
package app.onboarding4;

import android.content.Context;
import android.view.View;

import app.databinding.DetailsFormBinding;

import java.text.SimpleDateFormat;

import app.util2.AppUtils2;
import app.util2.SessionUtils;

public final class DateSelectListener implements View.OnClickListener {
    public final OnboardingFormFragment fragment;

    public DateSelectListener(OnboardingFormFragment onboardingFormFragment) {
        this.fragment = onboardingFormFragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingFormFragment fragment = this.fragment;
        SessionUtils.checkSession(fragment.requireActivity());
        Context context = fragment.requireContext();
        SimpleDateFormat dateFormat = fragment.dateFormat;
        String defaultDate = AppUtils2.formatAdultBirthLimit(dateFormat);
        String currentDate = String.valueOf(((DetailsFormBinding) fragment.getBinding()).etPrimaryHolderDob.getText());
        // An empty field falls back to the same adult birth-limit date used as the default, so the
        // picker never starts from blank text.
        AppUtils2.showDatePickerWithDefaults(context, null, defaultDate, currentDate.length() == 0 ? AppUtils2.formatAdultBirthLimit(dateFormat) : currentDate, dateFormat, new DateAndErrorHandler(fragment, 0), 34);
    }
}
