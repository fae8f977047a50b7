/*
 * Takes the date chosen in a picker dialog, stores it in the fragment's shared Calendar, and
 * writes it as yyyy-MM-dd into the editNote field of the form binding.
 */
package app.onboarding5;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.EntryFormBinding;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class FormDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final KycDetailsFragment fragment;

    public FormDatePickerListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override 
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        // Only year, month and day are set, so the Calendar keeps whatever time of day it already
        // held. The month arrives zero-based, as both DatePicker and Calendar use it.
        kycDetailsFragment.calendar.set(Calendar.YEAR, year);
        Calendar calendar = kycDetailsFragment.calendar;
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.US keeps the digits in ASCII whatever the device locale is. Month 0 and day 5
        // produce text ending in -01-05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
        if (entryFormBinding != null) {
            // If binding is null, UninitializedPropertyAccessException is thrown and nothing is
            // written.
            entryFormBinding.editNote.setText(simpleDateFormat.format(calendar.getTime()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
