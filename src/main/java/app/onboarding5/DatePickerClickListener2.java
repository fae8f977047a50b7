/*
 * Shows a date picker on each click, opened at the fragment's calendar date, and hands the picked
 * date to the fragment's nominee2Listener; with no onBoardingActivity set the click does nothing.
 */
package app.onboarding5;

import android.app.DatePickerDialog;
import android.view.View;

public final class DatePickerClickListener2 implements View.OnClickListener {
    public final NomineeFragment fragment;

    public DatePickerClickListener2(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NomineeFragment fragment = this.fragment;
        if (fragment.onBoardingActivity != null) {
            new DatePickerDialog(fragment.onBoardingActivity, fragment.nominee2Listener, fragment.calendar.get(1), fragment.calendar.get(2), fragment.calendar.get(5)).show();
        }
    }
}
