/*
 * Takes the date chosen in a second picker dialog, writes it into the fragment's shared Calendar,
 * and puts it as yyyy-MM-dd into the editRemark field of the form binding.
 */
package app.onboarding5;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.EntryFormBinding;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class SecondFormDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final KycDetailsFragment fragment;

    public SecondFormDatePickerListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override 
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        KycDetailsFragment kycDetailsFragment = this.fragment;
        // The same Calendar is used by the editNote picker, so whichever picker ran last decides
        // its date. Only year, month and day change here.
        kycDetailsFragment.calendar.set(Calendar.YEAR, year);
        Calendar calendar = kycDetailsFragment.calendar;
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // A fixed US locale keeps the output in ASCII digits. A pick of month 11 and day 31 ends
        // the text in -12-31, because months are zero-based.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
        if (entryFormBinding != null) {
            // If binding is null, UninitializedPropertyAccessException is thrown instead of the
            // text being set.
            entryFormBinding.editRemark.setText(simpleDateFormat.format(calendar.getTime()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
