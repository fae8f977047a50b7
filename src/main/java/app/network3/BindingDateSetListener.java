/*
 * Records the day picked in a material date picker as an SwpFragment's end date: month and day are
 * zero-padded, the DateFormatter string goes to endDateInput, and the DisplayDateFormatter string
 * built from the same parts is shown in errorEight.
 */
package app.network3;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class BindingDateSetListener implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {
    public final SwpFragment fragment;

    public BindingDateSetListener(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int month, int dateSet) {
        NumberFormat format = new DecimalFormat("00");
        // The picker's month is zero-based, so 0 becomes "01" and 11 becomes "12"; a day of 7
        // becomes "07".
        String monthName = format.format(month + 1);
        String date = format.format(dateSet);
        String selectedDate = DateFormatter.format(year, "-", monthName, "-", date);
        this.fragment.endDateInput = selectedDate;
        String coreDateFormat = DisplayDateFormatter.format(year, date, "-", monthName, "-");
        this.fragment.binding.errorEight.setText(coreDateFormat);
    }
}
