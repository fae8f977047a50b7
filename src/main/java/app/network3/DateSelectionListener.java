/*
 * Handles a picked date for one of two SwpFragment2 fields. isStartDate, fixed when the listener
 * is built, chooses between startDate with startDateText and endDate with endDateText. The stored
 * string comes from DateFormatter and the shown text from DisplayDateFormatter, and both use the
 * zero-padded month and day.
 */
package app.network3;

import app.databinding.DetailsFragmentBinding;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

import kotlin.jvm.internal.Intrinsics;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DecimalFormat;

public final class DateSelectionListener implements DatePickerDialog.OnDateSetListener {

    public final boolean isStartDate;
    public final SwpFragment2 fragment;

    public DateSelectionListener(boolean isStartDate, SwpFragment2 fragment) {
        this.isStartDate = isStartDate;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int day) {
        // The picker's month is 0-based, so 0 becomes "01"; the day is padded the same way.
        String monthStr = new DecimalFormat("00").format(month + 1);

        String dayStr = new DecimalFormat("00").format(day);


        String dateString = DateFormatter.format(year, "-", monthStr, "-", dayStr);

        String displayDate = DisplayDateFormatter.format(year, dayStr, "-", monthStr, "-");


        if (this.isStartDate) {
            // The field is written before the binding check, so an unset binding throws after the
            // date is already stored.
            this.fragment.startDate = dateString;
            DetailsFragmentBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.startDateText.setText(displayDate);
        } else {
            this.fragment.endDate = dateString;
            DetailsFragmentBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.endDateText.setText(displayDate);
        }
    }


}
