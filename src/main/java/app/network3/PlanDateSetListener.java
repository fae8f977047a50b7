/*
 * Date-picker callback shared by the start and end date fields of a SystematicPlanFragment.
 * isStartDate decides which pair of fragment field and label receives the picked date. The date is
 * zero-padded, stored as the DateFormatter string and shown as the DisplayDateFormatter string.
 */
package app.network3;

import app.session.DateFormatter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.session.DisplayDateFormatter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class PlanDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final boolean isStartDate;
    public final SystematicPlanFragment fragment;

    public PlanDateSetListener(boolean isStartDate, SystematicPlanFragment fragment) {
        this.isStartDate = isStartDate;
        this.fragment = fragment;
    }


    @Override
    public final void onDateSet(DatePickerDialog view, int year, int month, int dayOfMomth) {
        NumberFormat numberFormat = new DecimalFormat("00");
        // The month arrives zero-based, so month 11, day 5 become "12" and "05".
        String monthString = numberFormat.format(month + 1);
        String date = numberFormat.format(dayOfMomth);
        String coreDate = DateFormatter.format(year, "-", monthString, "-", date);
        String displayDate = DisplayDateFormatter.format(year, date, "-", monthString, "-");

        if (isStartDate) {
            fragment.startDate = coreDate;
            fragment.binding.startDateText.setText(displayDate);
        } else {
            fragment.endDate = coreDate;
            fragment.binding.endDateText.setText(displayDate);
        }
    }
}
