/*
 * Click handler for the end date field. It opens a date picker in the fragment's context, built
 * from the fragment's start and end dates and the given format, and hands the pick to a
 * ClientListResponseHandler.
 */
package app.member.search;

import app.forms.ClientListResponseHandler;

import android.view.View;

import java.text.SimpleDateFormat;

import app.util2.AppUtils2;

public final class EndDateClickListener implements View.OnClickListener {
    public final FilterDialogFragment fragment;
    public final SimpleDateFormat format;

    public EndDateClickListener(FilterDialogFragment fragment, SimpleDateFormat format) {
        this.fragment = fragment;
        this.format = format;
    }

    @Override
    public final void onClick(View v) {
        // Compared with StartDateClickListener, the first two date arguments trade places: here
        // the start date comes first and null second.
        AppUtils2.showDatePickerWithDefaults(fragment.requireContext(),fragment.startDate, null, fragment.endDate,format, new ClientListResponseHandler(1, fragment), 36);
    }
}
