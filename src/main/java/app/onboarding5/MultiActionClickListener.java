/*
 * One click listener serves several screens. The constructor fixes a kind and a target, and
 * onClick casts the target to the type that kind expects, so a kind paired with the wrong target
 * fails with ClassCastException at click time.
 */
package app.onboarding5;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.client.profile.Dialog2;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 opens the date-of-birth picker on an OnboardingDetailsFragment. kind 1 goes back from a
 * FatcaDetailsFragment or closes a Dialog2's dialog. Any other kind dismisses the target as a Dialog.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The field type is only an interface common to the targets; onClick uses kind to decide the
     * real type.
     */
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OnboardingDetailsFragment fragment = (OnboardingDetailsFragment) this.target;
                // Without an activity the click does nothing, so no picker appears.
                if (fragment.fragmentActivity != null) {
                    FragmentActivity activity = fragment.fragmentActivity;
                    Intrinsics.checkNotNull(activity);
                    // The picker opens on the date already in the fragment's calendar, and the
                    // fragment's nameWatcher, a DobDateSetListener, writes the choice back to that
                    // same calendar.
                    Calendar calendar = fragment.calendar;
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    DobDateSetListener dateSetListener = fragment.nameWatcher;
                    new DatePickerDialog(activity, dateSetListener, year, month, dayOfMonth).show();
                    return;
                }
                return;
            case 1:
                // The FATCA step's cancel goes back through the host activity.
                if (this.target instanceof FatcaDetailsFragment) {
                    ((FatcaDetailsFragment) this.target).requireActivity().onBackPressed();
                    return;
                }
                ((Dialog2) this.target).dialog.dismiss();
                return;
            default:
                ((Dialog) this.target).dismiss();
                return;
        }
    }
}
