/*
 * Handles a click according to mode. Mode 0 treats the target as a KycDetailsFragment and, when
 * the fragment has an activity, opens a date picker seeded from the fragment's calendar that
 * reports the chosen date to its panWatcher. Any other mode treats the target as a Dialog and
 * dismisses it.
 */
package app.onboarding5;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                KycDetailsFragment fragment = (KycDetailsFragment) target;
                if (fragment.onBoardingActivity != null) {
                    OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                    Intrinsics.checkNotNull(onBoardingActivity);
                    Calendar calendar = fragment.calendar;
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker
                    // opens on the calendar's current date; the month is zero-based in both APIs.
                    new DatePickerDialog(onBoardingActivity, fragment.panWatcher, calendar.get(1), calendar.get(2), calendar.get(5)).show();
                    return;
                }
                return;
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
