/*
 * Dispatches a click by kind to one of three screens. Kind 0 opens the add-nominee dialog on a
 * NomineeFragment, kind 1 sends a back press from an OtpVerificationFragment to whichever host
 * activity it has, and any other kind starts a fund search from a TransferHoldingActivity. target
 * is cast without a check, so it must be the type its kind expects.
 */
package app.onboarding4;

import android.content.Intent;
import android.view.View;

import app.broker.form.OtpVerificationFragment;
import app.util2.AppUtils2;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) obj;
                NomineeAdapter nomineeAdapter2 = nomineeFragment.mNomineeAdapter;
                // The adapter is a late-initialised property; a click before it is set throws.
                if (nomineeAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                    throw null;
                }
                // At most three nominees can be added: with 3 already listed the click does
                // nothing. The current count is passed as the new entry's position, so with 2
                // listed the dialog opens for index 2 in "add" mode.
                if (nomineeAdapter2.items.size() < 3) {
                    NomineeAdapter nomineeAdapter3 = nomineeFragment.mNomineeAdapter;
                    if (nomineeAdapter3 != null) {
                        nomineeFragment.showNomineeDialog(nomineeAdapter3.items.size(), "add");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeAdapter");
                        throw null;
                    }
                }
                return;
            case 1:
                OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) obj;
                BrokerActivity brokerActivity = otpVerificationFragment.brokerActivity;
                // The broker activity is tried first; if neither host activity is set, the click
                // is ignored.
                if (brokerActivity != null) {
                    brokerActivity.onBackPressed();
                    return;
                }
                ClientActivity clientActivity = otpVerificationFragment.clientActivity;
                if (clientActivity != null) {
                    clientActivity.onBackPressed();
                    return;
                }
                return;
            default:
                TransferHoldingActivity transferHoldingActivity = (TransferHoldingActivity) obj;
                // A fund must be chosen first; an empty selectedFundId shows a toast and launches
                // nothing.
                if (transferHoldingActivity.selectedFundId.length() > 0) {
                    // Type "scheme" is stored on the activity as well as sent as the "type" extra,
                    // together with the route and the selected fund id.
                    transferHoldingActivity.type = "scheme";
                    Intent intent = new Intent(transferHoldingActivity, SearchFundsActivity.class);
                    intent.putExtra("type", transferHoldingActivity.type);
                    intent.putExtra("route", "transferHolding");
                    intent.putExtra("fundid", transferHoldingActivity.selectedFundId);
                    // The search result comes back through the activity's searchLauncher, not
                    // through this listener.
                    transferHoldingActivity.searchLauncher.launch(intent);
                    return;
                }
                AppUtils2.showToastSafely(transferHoldingActivity, "Please select Fund");
                return;
        }
    }
}
