/*
 * Routes clicks from three screens through one View.OnClickListener. The mode chosen at
 * construction decides which class the untyped target is cast to and what the click does. Mode 0
 * picks one of two actions on Nse2FatchaActivity from its taxResidency value. Mode 1 opens a
 * profile activity for a DashboardFragment according to the session's profile type. Any other mode
 * shows a disclaimer dialog on a ResultsScreen. Mode and target are fixed for the listener's life,
 * so a mismatched pair fails with a ClassCastException only when the view is clicked.
 */
package app.callbacks3;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.client.profile.DashboardFragment;
import app.portfolio.DismissListener;
import app.portfolio.ResultsScreen;
import app.util2.UserSession;
import lorvabex.client.activity.Nse2FatchaActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 have their own cases, and every other value falls to
     * the ResultsScreen dialog.
     */
    public final int mode;
    /**
     * Cast on each click to the class the mode expects; it is held as Object so one class can
     * serve all three screens.
     */
    public final Object target;

    public ActivityClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Nse2FatchaActivity nse2FatchaActivity = (Nse2FatchaActivity) this.target;
                // Kotlin's ignore-case equals is null-safe, so a null taxResidency counts as not
                // "Y" and leads to refreshSubmitState, while "y" also matches.
                if (StringsKt.equals(nse2FatchaActivity.taxResidency, "Y", true)) {
                    nse2FatchaActivity.validateTaxDetails();
                    return;
                } else {
                    nse2FatchaActivity.refreshSubmitState();
                    return;
                }
            case 1:
                DashboardFragment dashboardFragment = (DashboardFragment) this.target;
                UserSession userSession = dashboardFragment.userSession;
                // Throws a NullPointerException when the fragment has no session, before any
                // activity is started.
                Intrinsics.checkNotNull(userSession);
                // Profile types are compared one after another, ignoring case. The first match
                // starts its activity and returns, while null or any value outside "1" to "4"
                // leaves the click with no effect.
                if (StringsKt.equals(userSession.getProfileType(), "1", true)) {
                    Bundle bundle = new Bundle();
                    // Every branch sends the same "type" and "transactionRoute" extras, so the
                    // opened activity receives identical routing values whichever profile type
                    // matched.
                    Intent intent = new Intent(dashboardFragment.requireContext(), NseProfileActivity.class);
                    bundle.putString("type", "investmentProfile");
                    bundle.putString("transactionRoute", "clientHome");
                    intent.putExtras(bundle);
                    dashboardFragment.startActivity(intent);
                    return;
                }
                UserSession userSession2 = dashboardFragment.userSession;
                Intrinsics.checkNotNull(userSession2);
                if (StringsKt.equals(userSession2.getProfileType(), "2", true)) {
                    Bundle bundle2 = new Bundle();
                    Intent intent2 = new Intent(dashboardFragment.requireContext(), BseProfileActivity.class);
                    bundle2.putString("type", "investmentProfile");
                    bundle2.putString("transactionRoute", "clientHome");
                    intent2.putExtras(bundle2);
                    dashboardFragment.startActivity(intent2);
                    return;
                }
                UserSession userSession3 = dashboardFragment.userSession;
                Intrinsics.checkNotNull(userSession3);
                if (StringsKt.equals(userSession3.getProfileType(), "3", true)) {
                    Bundle bundle3 = new Bundle();
                    Intent intent3 = new Intent(dashboardFragment.requireContext(), MfuProfileActivity.class);
                    bundle3.putString("type", "investmentProfile");
                    bundle3.putString("transactionRoute", "clientHome");
                    intent3.putExtras(bundle3);
                    dashboardFragment.startActivity(intent3);
                    return;
                }
                UserSession userSession4 = dashboardFragment.userSession;
                Intrinsics.checkNotNull(userSession4);
                if (StringsKt.equals(userSession4.getProfileType(), "4", true)) {
                    Bundle bundle4 = new Bundle();
                    Intent intent4 = new Intent(dashboardFragment.requireContext(), BseProfileActivity.class);
                    bundle4.putString("type", "investmentProfile");
                    // Type "4" reuses BseProfileActivity like type "2"; this "nse2" flag set to
                    // true is the only difference between the two launches.
                    bundle4.putBoolean("nse2", true);
                    bundle4.putString("transactionRoute", "clientHome");
                    intent4.putExtras(bundle4);
                    dashboardFragment.startActivity(intent4);
                    return;
                }
                return;
            default:
                ResultsScreen resultsScreen = (ResultsScreen) this.target;
                // Calling getClass dereferences the target, so a null target fails here with a
                // NullPointerException before the builder is made.
                resultsScreen.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(resultsScreen.requireActivity());
                builder.setMessage(resultsScreen.getString(R.string.montly_amount_desclaimer));
                builder.setPositiveButton("OK", new DismissListener());
                AlertDialog create = builder.create();
                // The title is set on the created dialog rather than on the builder, and it takes
                // effect because it is applied before show; the OK button hands its click to
                // DismissListener.
                create.setTitle(resultsScreen.getString(R.string.disclaimer));
                create.show();
                return;
        }
    }
}
