/*
 * Writes a date picked in a DatePickerDialog into one of three date fields of a goal form. The day
 * and one-based month are padded to two digits and passed with the year and "-" separators to
 * DisplayDateFormatter.formatDate. isLumpsum, fixed at construction, and the fragment's
 * isRetirementGoal decide which field gets the text.
 */
package app.goal;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.GoalFormBaseBinding;
import app.session.DisplayDateFormatter;

import java.text.DecimalFormat;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final boolean isLumpsum;
    public final GoalFormFragment clientFragment;

    public DatePickedListener(boolean isLumpsum, GoalFormFragment clientFragment) {
        this.isLumpsum = isLumpsum;
        this.clientFragment = clientFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Nothing is written when the picker is not shown on screen.
        if (datePicker.isShown()) {
            DecimalFormat decimalFormat = new DecimalFormat("00");
            // The picker's month is zero-based, so 2 becomes 3 and then "03".
            int i = month + 1;
            String formatDate = DisplayDateFormatter.formatDate(year, decimalFormat.format((long) day), "-", decimalFormat.format((long) i), "-");
            boolean isLumpsum = this.isLumpsum;
            GoalFormFragment fragment = this.clientFragment;
            // Non-lumpsum picks always fill etRequirementDate.
            if (isLumpsum) {
                // For retirement goals the lumpsum date goes into etStartDate inside
                // includedSection; other lumpsum dates go into the form's own etStartDate.
                if (fragment.isRetirementGoal) {
                    (((GoalFormBaseBinding) fragment.getBinding()).includedSection.etStartDate).setText(String.valueOf(formatDate));
                } else {
                    (((GoalFormBaseBinding) fragment.getBinding()).etStartDate).setText(String.valueOf(formatDate));
                }
            } else {
                (((GoalFormBaseBinding) fragment.getBinding()).etRequirementDate).setText(String.valueOf(formatDate));
            }
        }
    }

}
