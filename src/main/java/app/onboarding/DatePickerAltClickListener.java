/*
 * Opens a platform date picker over the onboarding activity, starting at the fragment's calendar
 * date, and sends the chosen date to the fragment's addressWatcher listener. Nothing happens while
 * the fragment has no activity.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class DatePickerAltClickListener implements View.OnClickListener {
    public final AccountOpeningFragment owner;

    public DatePickerAltClickListener(AccountOpeningFragment accountOpeningFragment) {
        this.owner = accountOpeningFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountOpeningFragment accountOpeningFragment = this.owner;
        if (accountOpeningFragment.activity != null) {
            BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = accountOpeningFragment.activity;
            Intrinsics.checkNotNull(brokerBseOnBoardingActivity);
            Calendar calendar = accountOpeningFragment.calendar;
            // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, in the
            // order DatePickerDialog takes them.
            int year = calendar.get(1);
            int month = calendar.get(2);
            int day = calendar.get(5);
            new DatePickerDialog(brokerBseOnBoardingActivity, accountOpeningFragment.addressWatcher, year, month, day).show();
        }
    }
}
