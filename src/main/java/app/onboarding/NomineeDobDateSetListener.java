/*
 * Writes the date picked in the nominee date-of-birth dialog into the fragment's etNomineeDob
 * field as dd-MM-yyyy text. A Calendar for the current moment has its year, month and day
 * replaced, and the result is formatted with an English-India locale.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeDobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final NomineeFragment nomineeFragment;

    public NomineeDobDateSetListener(NomineeFragment nomineeFormFragment) {
        this.nomineeFragment = nomineeFormFragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, year);
        // DatePicker gives a zero-based month, the same base Calendar.MONTH uses, so it is set
        // without adjustment: picking 5 March 2001 arrives as month 2 and is shown as 05-03-2001.
        selectedDate.set(Calendar.MONTH, month);
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));

        TextView textView = nomineeFragment.etNomineeDob;
        // throwUninitializedPropertyAccessException always throws, so an unset etNomineeDob stops
        // here and the null assignment never takes effect.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
            textView = null;
        }
        textView.setText(dateFormat.format(selectedDate.getTime()));
    }
}
