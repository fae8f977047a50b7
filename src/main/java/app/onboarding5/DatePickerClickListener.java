/*
 * Opens a date picker that starts at the owner fragment's calendar date, and the fragment's
 * listener receives the chosen date. Nothing happens when the fragment has no onboarding activity.
 */
package app.onboarding5;

import android.app.DatePickerDialog;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final KycDetailsFragment owner;

    public DatePickerClickListener(KycDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        KycDetailsFragment kycDetailsFragment = this.owner;
        if (kycDetailsFragment.onBoardingActivity != null) {
            OnBoardingActivity onBoardingActivity = kycDetailsFragment.onBoardingActivity;
            Intrinsics.checkNotNull(onBoardingActivity);
            Calendar calendar = kycDetailsFragment.calendar;
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based,
            // which DatePickerDialog also expects, so 15 March is passed as month 2.
            int year = calendar.get(1);
            int month = calendar.get(2);
            int day = calendar.get(5);
            FormDatePickerListener kycDateSetListener = kycDetailsFragment.verificationWatcher;
            new DatePickerDialog(onBoardingActivity, kycDateSetListener, year, month, day).show();
        }
    }
}
