/*
 * Handles clicks for two fragments, chosen by the action code. Code 0 treats the fragment as a
 * ProfileListFragment and forwards a back press to its parent activity. Any other value treats it
 * as a BankDetailsFragment2 and opens a DatePickerDialog that starts on today. The dialog's
 * allowed range depends on the minor checkbox, and the picked date goes to the fragment's
 * dateSetListener.
 */
package app.onboarding2;

import app.onboarding5.BankDetailsFragment2;
import app.onboarding5.DateSelectListener;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.AccountFormBinding;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import java.util.Calendar;
import java.util.Date;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    // The cast fails with ClassCastException if action 0 is paired with a fragment
                    // of another type.
                    ManageProfilesHomeActivity parentActivity = ((ProfileListFragment) this.fragment).activity;
                    if (parentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentActivity");
                        throw null;
                    }
                    parentActivity.onBackPressed();
                    return;
                }
            default:
                {
                    BankDetailsFragment2 fragment = (BankDetailsFragment2) this.fragment;
                    Calendar calendar = Calendar.getInstance();
                    OnBoardingActivity activity = fragment.activity;
                    // The fragment's activity must be set; checkNotNull throws before the dialog
                    // is built.
                    Intrinsics.checkNotNull(activity);
                    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The month is
                    // zero-based, which is what DatePickerDialog expects.
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    DateSelectListener listener = fragment.dateSetListener;
                    DatePickerDialog dialog = new DatePickerDialog(activity, listener, year, month, day);
                    AccountFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The same calendar is moved back 18 years only after the dialog is built, so
                    // the dialog still opens on today and only the limits change.
                    if (binding.minorCheckBox.isChecked()) {
                        // only dates within the last 18 years
                        calendar.add(Calendar.YEAR, -18);
                        // For a minor, the lower bound is the instant exactly 18 years back less
                        // 1000 ms, and the upper bound is the current time.
                        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
                        dialog.getDatePicker().setMaxDate(new Date().getTime());
                    } else {
                        // only dates at least 18 years back
                        calendar.add(Calendar.YEAR, -18);
                        // For an adult no minimum is set, so any date up to the instant 18 years
                        // ago is allowed.
                        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    }
                    dialog.show();
                    return;
                }
        }
    }
}
