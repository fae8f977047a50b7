/*
 * Routes a click to one of three actions picked by the type code given at construction: 0
 * dismisses an alert dialog, 1 opens a date-of-birth picker for a nominee, and any other value
 * shows a notice that no virtual account is available. Each branch casts the shared target to the
 * class it needs, so a code paired with the wrong target fails with ClassCastException on click.
 */
package app.profile;

import app.client.profile.DismissClickListener2;
import app.client.profile.HomeFragment;
import app.onboarding5.MinorDateOfBirthListener;
import app.onboarding5.NomineeFragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Calendar;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener target;

    public ClickDispatcher(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (this.type) {
            case 0:
                int i = UpdateNomineeBseActivity.NONE;
                ((AlertDialog) onCreateContextMenuListener).dismiss();
                return;
            case 1:
                NomineeFragment nomineeFragment = (NomineeFragment) onCreateContextMenuListener;
                // Without a host activity there is no context to build the dialog with, so the
                // click does nothing.
                if (nomineeFragment.onBoardingActivity != null) {
                    Calendar calendar = nomineeFragment.calendar;
                    // Fields 1, 2 and 5 are Calendar YEAR, MONTH and DAY_OF_MONTH; MONTH is
                    // zero-based, which is the form DatePickerDialog expects, so the picker opens
                    // on the fragment's stored date.
                    int i2 = calendar.get(1);
                    int i3 = calendar.get(2);
                    int i4 = calendar.get(5);
                    OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                    Intrinsics.checkNotNull(onBoardingActivity);
                    MinorDateOfBirthListener minorDateOfBirthListener = nomineeFragment.nominee3DobWatcher;
                    new DatePickerDialog(onBoardingActivity, minorDateOfBirthListener, i2, i3, i4).show();
                    return;
                }
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) onCreateContextMenuListener;
                String string = homeFragment.getString(R.string.msg_virtual_account_not_available);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                new AlertDialog.Builder(homeFragment.getContext()).setMessage(string).setPositiveButton("OK", new DismissClickListener2()).create().show();
                return;
        }
    }
}
