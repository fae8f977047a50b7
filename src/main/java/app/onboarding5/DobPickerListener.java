/*
 * Handles the date picked for the first nominee's date of birth. It writes the day, month and year
 * into the fragment's shared calendar and compares that date with today minus 18 years. An older
 * nominee gets a snackbar saying a minor nominee can't be over 18; otherwise the date is written
 * into the dateofBirth1 field as dd-MM-yyyy. The fragment's binding must be set before the picker
 * fires, or an exception is thrown.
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

public final class DobPickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Owner whose calendar, binding and onBoardingActivity are read; its calendar is changed in
     * place, so the picked date stays stored even when it is rejected.
     */
    public final NomineeFragment fragment;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        boolean isAdult;
        // The picker's month is zero-based like Calendar.MONTH, so it is stored unchanged.
        fragment.calendar.set(Calendar.YEAR, year);
        fragment.calendar.set(Calendar.MONTH, month);
        fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        Calendar instance = Calendar.getInstance();
        // Example: picked on 10 Mar 2024, the mark is 10 Mar 2006; a birth date of 9 Mar 2006 lies
        // before it and is rejected, while 11 Mar 2006 is accepted.
        instance.add(Calendar.YEAR, -18);
        Calendar calendar = fragment.calendar;
        // a date of birth before the 18-years-ago mark is not a minor
        if (instance.after(calendar)) {
            isAdult = true;
        } else {
            isAdult = false;
        }
        if (isAdult) {
            OnBoardingActivity activity = fragment.onBoardingActivity;
            // With no activity the rejection returns quietly: no snackbar, and the field keeps its
            // old text.
            if (activity != null) {
                FragmentNomineeBinding fragmentNomineeBinding = fragment.binding;
                if (fragmentNomineeBinding != null) {
                    EditText dateofBirth1 = fragmentNomineeBinding.nominee1Section.dateofBirth1;
                    Intrinsics.checkNotNullExpressionValue(dateofBirth1, "dateofBirth1");
                    AppUtils.showInfoSnackbar(dateofBirth1, "Minor Nominee should not be more than 18yrs of age.", activity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        FragmentNomineeBinding fragmentNomineeBinding2 = fragment.binding;
        if (fragmentNomineeBinding2 != null) {
            fragmentNomineeBinding2.nominee1Section.dateofBirth1.setText(simpleDateFormat.format(fragment.calendar.getTime()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public DobPickerListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }
}
