/*
 * Stores the date picked in a DatePickerDialog into the onboarding details fragment's calendar and
 * shows it in the form's searchInput field as dd-MM-yyyy.
 */
package app.onboarding5;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.FilterFormBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final OnboardingDetailsFragment fragment;

    public DobDateSetListener(OnboardingDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        this.fragment.calendar.set(Calendar.YEAR, year);
        // month is the picker's zero-based value, which Calendar.MONTH also uses, so no adjustment
        // is needed; picking 5 March 1990 gives month 2 and the text 05-03-1990.
        this.fragment.calendar.set(Calendar.MONTH, month);
        this.fragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        FilterFormBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.searchInput.setText(simpleDateFormat.format(this.fragment.calendar.getTime()));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
}
