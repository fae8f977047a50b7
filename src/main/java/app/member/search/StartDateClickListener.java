/*
 * Click handler for the start date field. It opens a date picker from the fragment's end and start
 * dates and the given format, and hands the pick to a ShareBondIdBinder for the fragment.
 */
package app.member.search;

import android.view.View;

import java.text.SimpleDateFormat;

import app.util2.AppUtils2;

public final class StartDateClickListener implements View.OnClickListener {
    public final FilterDialogFragment fragment;
    public final SimpleDateFormat format;

    public StartDateClickListener(FilterDialogFragment fragment,SimpleDateFormat format) {
        this.fragment = fragment;
        this.format = format;
    }

    @Override
    public final void onClick(View v) {
        AppUtils2.showDatePickerWithDefaults(fragment.requireContext(),null, fragment.endDate, fragment.startDate, format, new ShareBondIdBinder(fragment), 34);
    }
}
