/*
 * Date-picker callback for BankDetailsFragment2 that writes the chosen date into the form's
 * phoneInput field as dd-MM-yyyy text.
 */
package app.onboarding5;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.AccountFormBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectListener implements DatePickerDialog.OnDateSetListener {
    public final BankDetailsFragment2 fragment;

    public DateSelectListener(BankDetailsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // getInstance starts from the current time and only year, month and day are replaced. The
        // time of day remains but is not part of the format.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // The picker's month is zero-based and goes to Calendar.MONTH unchanged. So month 0 and
        // day 5 format as 05-01-yyyy.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
        // The fragment's binding must be set before a date is picked; a null binding throws
        // UninitializedPropertyAccessException and no text is written.
        AccountFormBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            String d = sdf.format(cal.getTime());
            binding.phoneInput.setText(d);
        }
    }
}
