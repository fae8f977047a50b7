/*
 * Click handler with two roles chosen by mode. Mode 0 treats the held listener as a
 * BankDetailsFragment2 and opens a date picker whose latest date is 18 years before now. Any other
 * mode treats it as an AlertDialog and dismisses it. A mode that does not match the held object's
 * type throws ClassCastException.
 */
package app.onboarding5;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class BirthDatePickerClickListener implements View.OnClickListener {
    // 0: open the birth date picker of the fragment, otherwise: dismiss the dialog
    public final int mode;
    public final View.OnCreateContextMenuListener listener;

    public BirthDatePickerClickListener(View.OnCreateContextMenuListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            showDatePicker((BankDetailsFragment2) this.listener);
        } else {
            dismissDialog((AlertDialog) this.listener);
        }
    }

    private static void showDatePicker(BankDetailsFragment2 fragment) {
        BankDetailsFragment2 bankDetailsFragment2 = fragment;
        Calendar cal = Calendar.getInstance();
        OnBoardingActivity context = bankDetailsFragment2.activity;
        Intrinsics.checkNotNull(context);
        DatePickerDialog datePicker = new DatePickerDialog(context, bankDetailsFragment2.dateSelectListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // The dialog was already built from today's fields; shifting the same calendar back 18
        // years afterwards only sets the latest selectable date.
        cal.add(Calendar.YEAR, -18);
        datePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
        datePicker.show();
    }

    private static void dismissDialog(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }
}
