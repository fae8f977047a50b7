/*
 * Handles the start date picked in Nse2TransactionActivity. It stores the date as startDate in
 * server form and shows its display form in startDateText, then computes a further date from that
 * display form. The computed text goes into dateText, and its parts are reordered into endDate.
 * Both fields on the activity are written before the binding is used, and an uninitialised binding
 * makes the callback throw after startDate is already set.
 */
package app.transaction.callbacks;

import app.databinding.FormBinding2;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import app.util2.AppUtils2;
import lorvabex.common.alltransactions.Nse2TransactionActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

/**
 * Applies the start date picked in Nse2TransactionActivity and derives the end date from it.
 */
public final class Nse2DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Nse2TransactionActivity activity;
    public final SimpleDateFormat dateFormat;

    public Nse2DatePickerListener(Nse2TransactionActivity activity, SimpleDateFormat dateFormat) {
        this.activity = activity;
        this.dateFormat = dateFormat;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int day) {

        int mode = Nse2TransactionActivity.defaultMode;
        DecimalFormat frmt = new DecimalFormat("00");

        // The picker month is zero-based, so month 2 and day 7 become "03" and "07".
        String sMonth = frmt.format(month + 1);
        String sDay = frmt.format(day);

        String serverDate = DateFormatter.joinParts(year, "-", sMonth, "-", sDay);

        Nse2TransactionActivity activity = this.activity;
        // Set before the binding check, so it survives even when the method later throws.
        activity.startDate = serverDate;

        String displayDate = DisplayDateFormatter.joinParts(year, sDay, "-", sMonth, "-");

        FormBinding2 formBinding2 = activity.binding;
        if (formBinding2 != null) {
            formBinding2.startDateText.setText(displayDate);

            // The display string, not the server string, is the input, parsed and formatted with
            // the same dateFormat; null, 40 and 24 are passed through as given.
            String computed = AppUtils2.addToDateWithDefaults(
                    displayDate,
                    dateFormat,
                    dateFormat,
                    null,
                    40,
                    24
            );

            // The computed text must have at least three dash-separated parts, or parts[2] throws
            // ArrayIndexOutOfBoundsException.
            String[] parts = (String[]) new Regex("-").split(computed, 0).toArray(new String[0]);

            // The three parts are reversed, so a dd-MM-yyyy value such as 07-03-2024 is stored as
            // 2024-03-07.
            activity.endDate = parts[2] + "-" + parts[1] + "-" + parts[0];

            FormBinding2 fb2 = activity.binding;
            if (fb2 != null) {
                fb2.dateText.setText(computed);
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
