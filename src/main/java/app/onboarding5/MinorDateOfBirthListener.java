package app.onboarding5;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import app.databinding.FragmentNomineeBinding;

import app.util2.AppUtils;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the picked date and writes it as dd-MM-yyyy into the minor date field, or shows a
 * snackbar instead.
 */
public final class MinorDateOfBirthListener implements DatePickerDialog.OnDateSetListener {

    public final NomineeFragment fragment;

    public MinorDateOfBirthListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        NomineeFragment fragment = this.fragment;
        // Fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH. The calendar keeps the
        // date even if it is rejected below.
        fragment.calendar.set(1, i);
        fragment.calendar.set(2, i2);
        fragment.calendar.set(5, i3);
        Calendar instance = Calendar.getInstance();
        instance.add(1, -18);
        // True for dates more than 18 years back: a date 19 years ago is rejected, one 17 years
        // ago is accepted.
        boolean after = instance.after(fragment.calendar);
        OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
        if (after) {
            // Without an activity, a rejected date is dropped silently.
            if (onBoardingActivity != null) {
                FragmentNomineeBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = binding.dateOfBirthLayout.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "dateofBirth1");
                AppUtils.showInfoSnackbar(editText, "Minor Nominee should not be more than 18yrs of age.", onBoardingActivity);
                return;
            }
            return;
        }
        // Locale.US keeps the digits ASCII on any device.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        FragmentNomineeBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.minorDateLayout.editText.setText(simpleDateFormat.format(fragment.calendar.getTime()));
    }
}
