/*
 * Opens a date picker when a view is clicked, picking the screen by the kind field. Kind 0 casts
 * target to UpdateNomineeBseActivity and shows the picker from AppUtils2, with the result going to
 * a ResponseCallback. Any other kind casts target to NomineeFragment and shows a plain
 * DatePickerDialog. The target must match the kind, or the cast in onClick throws
 * ClassCastException.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.PopUpNomineeBinding;
import app.onboarding5.DobPickerListener;
import app.onboarding5.NomineeFragment;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    /**
     * 0 selects the nominee-update activity branch; every other value selects the fragment branch.
     */
    public final int kind;
    public final java.lang.Object target;

    public DatePickerClickListener(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    UpdateNomineeBseActivity activity = (UpdateNomineeBseActivity) this.target;
                    {
                        String currentDate = AppUtils2.formatCurrentDate(activity.dateFormat);
                        String minDate = AppUtils2.defaultMinDate();
                        PopUpNomineeBinding popUpBinding = activity.popUpBinding;
                        if (popUpBinding == null) {
                            // Reached when the activity's popUpBinding has not been assigned yet;
                            // the call throws, so no picker is shown.
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // The picker gets today's date and the default minimum, both in the
                        // activity's dateFormat, plus the current text of etNomineeDob.
                        // ResponseCallback receives the choice.
                        AppUtils2.showDatePicker(activity, currentDate, minDate, String.valueOf(popUpBinding.etNomineeDob.getText()), activity.dateFormat, null, new ResponseCallback(0, activity));
                        return;
                    }
                }
            default:
                {
                    NomineeFragment fragment = (NomineeFragment) this.target;
                    {
                        // With no onBoardingActivity the click does nothing, since the dialog
                        // needs that activity as its context.
                        if (fragment.onBoardingActivity != null) {
                            OnBoardingActivity onBoardingActivity = fragment.onBoardingActivity;
                            Intrinsics.checkNotNull(onBoardingActivity);
                            Calendar calendar = fragment.calendar;
                            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH
                            // is zero-based, so a March date gives month 2, which is the form
                            // DatePickerDialog expects.
                            int year = calendar.get(1);
                            int month = calendar.get(2);
                            int day = calendar.get(5);
                            DobPickerListener dobPickerListener = fragment.nominee1Listener;
                            // The dialog opens on the fragment's calendar date, and
                            // nominee1Listener receives the chosen date.
                            new DatePickerDialog(onBoardingActivity, dobPickerListener, year, month, day).show();
                        }
                        return;
                    }
                }
        }
    }
}
