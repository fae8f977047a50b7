/*
 * Opens a date picker from the onboarding details fragment that starts on the date in its
 * todayCalendar and sends the chosen date to its otherDateSetListener.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class OtherDatePickerClickListener implements View.OnClickListener {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public OtherDatePickerClickListener(BrokerBseOnboardingDetailsFragment brokerBseOnboardingDetailsFragment) {
        this.fragment = brokerBseOnboardingDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        BrokerBseOnboardingDetailsFragment detailsFragment = this.fragment;
        // Nothing opens until the fragment holds its host activity, which the dialog takes as its
        // context.
        if (detailsFragment.fragmentChangeListener != null) {
            FragmentActivity activity = detailsFragment.fragmentChangeListener;
            Intrinsics.checkNotNull(activity);
            Calendar calendar = detailsFragment.todayCalendar;
            // get(1), get(2) and get(5) read the year, the zero-based month and the day of month,
            // the form DatePickerDialog's constructor takes.
            new DatePickerDialog(activity, detailsFragment.otherDateSetListener, calendar.get(1), calendar.get(2), calendar.get(5)).show();
        }
    }
}
