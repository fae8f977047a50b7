/*
 * Handles a date picked for StpFragment and derives a second date from it. The picked date is
 * stored in startDateText in DateFormatter form and shown in dateText in DisplayDateFormatter
 * form. AppUtils2.addToDateWithDefaults then computes a later date from the displayed text. That
 * result is shown in resultText, and endDateText gets the same result with its three
 * dash-separated parts in reverse order.
 */
package app.network3;

import app.databinding.DateFieldBinding;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

import kotlin.text.Regex;

import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final StpFragment parent;
    public final SimpleDateFormat dateFormat;


    public DatePickedListener(StpFragment parent, SimpleDateFormat dateFormat) {
        this.parent = parent;
        this.dateFormat = dateFormat;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // The picker's month is 0-based, hence the +1. The "00" pattern zero-pads both parts, so
        // month 0 and day 7 become "01" and "07".
        String monthStr = new DecimalFormat("00").format(month + 1);
        String dayStr = new DecimalFormat("00").format(day);

        String dateString = DateFormatter.format(year, "-", monthStr, "-", dayStr);
        // startDateText is set before the binding is checked, so it is already updated even if the
        // unset binding throws below.
        this.parent.startDateText = dateString;

        String dueDate = DisplayDateFormatter.format(year, dayStr, "-", monthStr, "-");
        DateFieldBinding binding = this.parent.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.dateText.setText(dueDate);
            // The displayed text is what is parsed and formatted, using the same dateFormat for
            // input and output, so dateFormat must match DisplayDateFormatter's layout.
            String nextDueDate = AppUtils2.addToDateWithDefaults(
                    dueDate,
                    dateFormat,
                    dateFormat,
                    null,
                    40,
                    24
            );

            Regex regex = new Regex("-");
            CharSequence input = nextDueDate;

            // A limit of 0 means no limit on the number of pieces. The result must have at least
            // three parts, or reading index 2 below throws.
            String[] dateSplitted = (String[]) regex.split(input, 0).toArray(
                    new String[0]);

            // The parts are reversed, so a value A-B-C is stored as C-B-A. Any parts after the
            // third are dropped.
            String endDateString = dateSplitted[2] + "-" + dateSplitted[1] + "-" + dateSplitted[0];
            this.parent.endDateText = endDateString;

            DateFieldBinding resultBinding = this.parent.binding;
            if (resultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                resultBinding.resultText.setText(nextDueDate);
            }
        }
    }
}
