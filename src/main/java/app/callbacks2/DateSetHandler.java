/*
 * Receives a date chosen in a picker dialog and writes it to a search screen as either the start
 * date or the end date, as chosen once by the constructor flag. Each pick is stored twice: a
 * display text goes into the matching input field, and a separately formatted value goes into
 * startDate or endDate.
 */
package app.callbacks2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.databinding.ActivityBindingBase;

import app.session.DateFormatter;
import app.session.DisplayDateFormatter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {

    /**
     * True sends picks to the start-date field and startDate; false sends them to the end-date
     * field and endDate.
     */
    public final boolean isStartDate;

    public final SearchFragment fragment;

    public DateSetHandler(boolean z, SearchFragment searchFragment) {
        this.isStartDate = z;
        this.fragment = searchFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        boolean zIsShown = datePicker.isShown();
        SearchFragment searchFragment = this.fragment;
        // Picks are ignored while the picker view is not shown.
        if (zIsShown) {
            // Pads to two digits: day 5 becomes "05", and month index 2 becomes "03" after the +1
            // below.
            NumberFormat numberFormat = new DecimalFormat("00");
            String str = numberFormat.format(i3);
            // DatePicker months run from 0 to 11, hence the +1.
            String str2 = numberFormat.format(i2 + 1);
            // The stored value gets the parts as year, month, day, while the displayed text gets
            // year, day and month in a different argument order.
            String str3 = DateFormatter.format(i, "-", str2, "-", str);
            String strFormat = DisplayDateFormatter.format(i, str, "-", str2, "-");
            if (this.isStartDate) {
                ActivityBindingBase activityBindingBase = searchFragment.binding;
                if (activityBindingBase != null) {
                    activityBindingBase.dateFields.startDateInput.setText(strFormat);
                    searchFragment.startDate = str3;
                    return;
                } else {
                    // A null binding throws here, before startDate is set.
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
            }
            ActivityBindingBase activityBindingBase2 = searchFragment.binding;
            if (activityBindingBase2 != null) {
                activityBindingBase2.dateFields.endDateInput.setText(strFormat);
                searchFragment.endDate = str3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
        }
    }
}
