/*
 * One click listener class serving two screens, chosen by kind. Kind 0 makes the nominee section's
 * details and guardian layouts follow its toggle switch and records the nominee-minor flag. Any
 * other kind shows an alert with a fixed string resource and an OK button. The fragment is cast to
 * the expected type on each click, so a mismatched kind fails with ClassCastException only when
 * clicked.
 */
package app.onboarding5;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding5.DismissDialogListener;
import app.client.profile.HomeFragment2;

import lorvabex.utils.BaseFragment;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public OptionClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) this.fragment;
                nomineeFragment.getClass();
                // Checked shows both layouts and sets the flag to Y; unchecked removes them from
                // the layout with GONE and sets N.
                if (nomineeFragment.binding.nomineeSection.toggleSwitch.isChecked()) {
                    nomineeFragment.binding.nomineeSection.detailsLayout.setVisibility(View.VISIBLE);
                    nomineeFragment.binding.nomineeSection.guardianLayout.setVisibility(View.VISIBLE);
                    nomineeFragment.nominee1MinorFlag = "Y";
                    return;
                } else {
                    nomineeFragment.binding.nomineeSection.detailsLayout.setVisibility(View.GONE);
                    nomineeFragment.binding.nomineeSection.guardianLayout.setVisibility(View.GONE);
                    nomineeFragment.nominee1MinorFlag = "N";
                    return;
                }
            default:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.fragment;
                String string = homeFragment2.getString(2131952289);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AlertDialog.Builder builder = new AlertDialog.Builder(homeFragment2.getContext());
                builder.setMessage(string);
                // OK dismisses through DismissDialogListener; the dialog is built fresh on every
                // click.
                builder.setPositiveButton("OK", new DismissDialogListener());
                builder.create().show();
                return;
        }
    }
}
