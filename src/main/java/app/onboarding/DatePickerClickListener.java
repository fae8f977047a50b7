/*
 * Opens a date picker from the onboarding details fragment, starting at the date held in its
 * dateCalendar and reporting the pick to its dateSetListener.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public DatePickerClickListener(BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment) {
        this.fragment = brokerBseOnboardingDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        BrokerBseOnboardingDetailsFragment detailsFragment = this.fragment;
        // With no host activity stored, the click does nothing, since DatePickerDialog needs that
        // activity as its context.
        if (detailsFragment.fragmentChangeListener != null) {
            FragmentActivity activity = detailsFragment.fragmentChangeListener;
            Intrinsics.checkNotNull(activity);
            Calendar calendar = detailsFragment.dateCalendar;
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the month stays
            // zero-based, as the dialog expects.
            new DatePickerDialog(activity, detailsFragment.dateSetListener, calendar.get(1), calendar.get(2), calendar.get(5)).show();
        }
    }
}
