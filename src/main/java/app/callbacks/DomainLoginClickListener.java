/*
 * Click listener that leaves the current screen for a sign-in entry point and then dismisses the
 * given dialog. Mode 0 treats the target as a DashboardFragment. With a brokerActivity, it hands
 * off to LogoutClickListener as if the positive button were pressed; otherwise it picks
 * DomainActivity or LoginActivity by brand flavour. Any other mode treats the target as an
 * NfoActivity and makes the same flavour choice from it.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.common.nfo.NfoActivity;
import kotlin.text.StringsKt;

public final class DomainLoginClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Left untyped so one class serves both screens. Its runtime type must match mode, because
     * onClick casts it without checking.
     */
    public final Object target;
    public final AlertDialog dialog;

    public DomainLoginClickListener(Object obj, AlertDialog alertDialog, int i) {
        this.mode = i;
        this.target = obj;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                // A broker's session ends on the server first; its answer clears it and opens the domain screen.
                if (dashboardFragment.brokerActivity != null) {
                    new app.elnolio.LogoutClickListener(dashboardFragment.brokerActivity).onClick(alertDialog, android.content.DialogInterface.BUTTON_POSITIVE);
                    alertDialog.dismiss();
                    break;
                }
                // The flavour is compared to "mint" ignoring case, so "Mint" or "MINT" also lead
                // to LoginActivity, and every other value leads to DomainActivity.
                if (!StringsKt.equals(dashboardFragment.getString(R.string.p9_brand_flavour), "mint", true)) {
                    dashboardFragment.startActivity(new Intent(dashboardFragment.getActivity(), (Class<?>) DomainActivity.class));
                } else {
                    dashboardFragment.startActivity(new Intent(dashboardFragment.getActivity(), (Class<?>) LoginActivity.class));
                }
                alertDialog.dismiss();
                break;
            default:
                int i = NfoActivity.initialValue;
                Context activity = (NfoActivity) obj;
                if (!StringsKt.equals(activity.getString(R.string.p9_brand_flavour), "mint", true)) {
                    activity.startActivity(new Intent(activity, (Class<?>) DomainActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, (Class<?>) LoginActivity.class));
                }
                alertDialog.dismiss();
                break;
        }
    }
}
