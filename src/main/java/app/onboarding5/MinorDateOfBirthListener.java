/*
 * Takes a minor nominee's date of birth from a date picker and writes it into the fragment's
 * minorDateLayout field as dd-MM-yyyy. The chosen day goes into the fragment's shared calendar and
 * is compared with the moment eighteen years before now. A date older than that is refused with a
 * snackbar, and the field is left unchanged.
 */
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

public final class MinorDateOfBirthListener implements DatePickerDialog.OnDateSetListener {

    public final NomineeFragment fragment;

    public MinorDateOfBirthListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        NomineeFragment fragment = this.fragment;
        // MONTH is zero-based. The calendar keeps the date even if it is rejected below.
        fragment.calendar.set(Calendar.YEAR, year);
        fragment.calendar.set(Calendar.MONTH, month);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Calendar eighteenYearsAgo = Calendar.getInstance();
        eighteenYearsAgo.add(Calendar.YEAR, -18);
        // True when the chosen date lies strictly before the threshold. The time-of-day fields of
        // the fragment's calendar also take part in the comparison, so a pick exactly eighteen
        // years back can fall either way.
        boolean isOver18 = eighteenYearsAgo.after(fragment.calendar);
        OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
        if (isOver18) {
            // With no activity attached, a refused date is dropped without any message.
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
        // Locale.US keeps the digits ASCII whatever the device locale. For example, day 5 of
        // zero-based month 2 becomes 05-03 followed by the four-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        FragmentNomineeBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.minorDateLayout.editText.setText(simpleDateFormat.format(fragment.calendar.getTime()));
    }
}
