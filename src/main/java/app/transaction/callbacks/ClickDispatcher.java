/*
 * Routes a view click to one of three handlers chosen by the action code given at construction,
 * casting target to the type that handler needs. Action 0 toggles the cheque payment mode on
 * NseTransactionActivity. It reads the cheque radio, sets paymentMode, restyles the five payment
 * options and their radios, shows or hides the cheque and account fields, and ends with
 * validatePaymentMode. Action 1 passes a string resource and a fixed link to
 * DashboardAdapter.openWebView. Any other code starts ManageFundPickActivity from
 * TopSchemeActivity for a result with request code 2. A target that does not match its action's
 * type fails with ClassCastException at the cast.
 */
package app.transaction.callbacks;

import android.content.Intent;
import android.view.View;
import app.clientlist.AccountListAdapter;
import app.clientlist.DashboardAdapter;
import app.databinding.DualIncludeBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.topscheme.ManageFundPickActivity;
import lorvabex.common.topscheme.TopSchemeActivity;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int action;
    /**
     * Cast on each click to NseTransactionActivity, DashboardAdapter or TopSchemeActivity,
     * according to action; its type is not checked beforehand.
     */
    public final Object target;

    /**
     * Nothing is validated here; action and target are stored as given and only used when a click
     * arrives.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (action) {
            case 0:
                NseTransactionActivity activityNse = (NseTransactionActivity) obj;
                // activityNse.binding is read again before every view access and throws
                // UninitializedPropertyAccessException if unset. A missing binding therefore stops
                // the sequence at that step, and validatePaymentMode is not reached.
                DualIncludeBinding binding = activityNse.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (binding.topPanel.chequeRadio.isChecked()) {
                    // This paymentMode value is also what the account adapter receives below.
                    activityNse.paymentMode = "cheque";
                    DualIncludeBinding binding1 = activityNse.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The rtgs, neft, upi and nach options share one background resource, while
                    // chequeOption gets a different one, setting cheque apart from the other four.
                    binding1.topPanel.rtgsOption.setBackgroundResource(2131231389);
                    DualIncludeBinding binding3 = activityNse.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.topPanel.neftOption.setBackgroundResource(2131231389);
                    DualIncludeBinding binding4 = activityNse.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.topPanel.upiOption.setBackgroundResource(2131231389);
                    DualIncludeBinding binding5 = activityNse.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.topPanel.chequeOption.setBackgroundResource(2131231351);
                    DualIncludeBinding binding6 = activityNse.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.topPanel.nachOption.setBackgroundResource(2131231389);
                    DualIncludeBinding binding7 = activityNse.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The radios are set so that only the cheque radio ends up checked, even if
                    // another one was checked before.
                    binding7.topPanel.rtgsRadio.setChecked(false);
                    DualIncludeBinding binding8 = activityNse.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.topPanel.neftRadio.setChecked(false);
                    DualIncludeBinding binding9 = activityNse.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.topPanel.upiRadio.setChecked(false);
                    DualIncludeBinding binding10 = activityNse.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.topPanel.chequeRadio.setChecked(true);
                    DualIncludeBinding binding11 = activityNse.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding11.topPanel.nachRadio.setChecked(false);
                    DualIncludeBinding binding12 = activityNse.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The cheque hint text is a string resource fetched from the activity.
                    binding12.topPanel.chequeHint.setText(activityNse.getString(2131951658));
                    // bankList must be non-null or checkNotNull throws. An empty list skips the
                    // adapter update, so accountAdapter is only required when at least one bank is
                    // present.
                    ArrayList arrayList = activityNse.bankList;
                    Intrinsics.checkNotNull(arrayList);
                    if (arrayList.size() > 0) {
                        AccountListAdapter pickingAccountAdapter = activityNse.accountAdapter;
                        Intrinsics.checkNotNull(pickingAccountAdapter);
                        // The adapter receives the new mode together with the bank list, replacing
                        // whatever it showed before.
                        pickingAccountAdapter.setData(activityNse.paymentMode, activityNse.bankList);
                    }
                    DualIncludeBinding binding13 = activityNse.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Cheque mode shows the cheque details, number, bank and date fields and hides
                    // accountNoField and micrField.
                    binding13.topPanel.chequeDetails.setVisibility(View.VISIBLE);
                    DualIncludeBinding binding14 = activityNse.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding14.topPanel.chequeNumberField.setVisibility(View.VISIBLE);
                    DualIncludeBinding binding15 = activityNse.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding15.topPanel.chequeBankField.setVisibility(View.VISIBLE);
                    DualIncludeBinding binding16 = activityNse.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding16.topPanel.chequeDateField.setVisibility(View.VISIBLE);
                    DualIncludeBinding binding17 = activityNse.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding17.topPanel.accountNoField.setVisibility(View.GONE);
                    DualIncludeBinding binding18 = activityNse.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding18.topPanel.micrField.setVisibility(View.GONE);
                } else {
                    // Unchecked case: paymentMode becomes empty, all five options get the same
                    // background, and every radio, the cheque radio included, is unchecked.
                    activityNse.paymentMode = "";
                    DualIncludeBinding binding19 = activityNse.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding19.topPanel.rtgsOption.setBackgroundResource(2131231389);
                    DualIncludeBinding binding20 = activityNse.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding20.topPanel.neftOption.setBackgroundResource(2131231389);
                    DualIncludeBinding binding21 = activityNse.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding21.topPanel.upiOption.setBackgroundResource(2131231389);
                    DualIncludeBinding binding22 = activityNse.binding;
                    if (binding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding22.topPanel.chequeOption.setBackgroundResource(2131231389);
                    DualIncludeBinding binding23 = activityNse.binding;
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding23.topPanel.nachOption.setBackgroundResource(2131231389);
                    DualIncludeBinding binding24 = activityNse.binding;
                    if (binding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding24.topPanel.rtgsRadio.setChecked(false);
                    DualIncludeBinding binding25 = activityNse.binding;
                    if (binding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding25.topPanel.neftRadio.setChecked(false);
                    DualIncludeBinding binding26 = activityNse.binding;
                    if (binding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding26.topPanel.upiRadio.setChecked(false);
                    DualIncludeBinding binding27 = activityNse.binding;
                    if (binding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding27.topPanel.chequeRadio.setChecked(false);
                    DualIncludeBinding binding28 = activityNse.binding;
                    if (binding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding28.topPanel.nachRadio.setChecked(false);
                    DualIncludeBinding binding29 = activityNse.binding;
                    if (binding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All six fields that the cheque branch shows or hides end up hidden here, and
                    // the bank list and adapter are left untouched.
                    binding29.topPanel.accountNoField.setVisibility(View.GONE);
                    DualIncludeBinding binding30 = activityNse.binding;
                    if (binding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding30.topPanel.chequeDetails.setVisibility(View.GONE);
                    DualIncludeBinding binding31 = activityNse.binding;
                    if (binding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding31.topPanel.micrField.setVisibility(View.GONE);
                    DualIncludeBinding binding32 = activityNse.binding;
                    if (binding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding32.topPanel.chequeBankField.setVisibility(View.GONE);
                    DualIncludeBinding binding33 = activityNse.binding;
                    if (binding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding33.topPanel.chequeNumberField.setVisibility(View.GONE);
                    DualIncludeBinding binding34 = activityNse.binding;
                    if (binding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding34.topPanel.chequeDateField.setVisibility(View.GONE);
                }
                // Runs after either branch, once paymentMode, the radios and the fields reflect
                // the new state.
                activityNse.validatePaymentMode();
                return;
            case 1:
                DashboardAdapter dashboardAdapter = (DashboardAdapter) obj;
                // The string is resolved through the adapter's activity;
                // checkNotNullExpressionValue throws if it comes back null.
                String string = dashboardAdapter.activity.getString(2131951999);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // openWebView is static and takes the adapter as its first argument, followed by
                // the resolved string and the fixed link.
                DashboardAdapter.openWebView(dashboardAdapter, string, "https://www.amfiindia.com/investor/knowledge-center-info?zoneName=riskInMutualFunds");
                return;
            // Every action other than 0 and 1 lands here, so an unrecognised code also starts this
            // activity.
            default:
                // The new Intent uses TopSchemeActivity as its context, and the result returns to
                // that activity's onActivityResult with request code 2.
                int i = TopSchemeActivity.ZERO;
                ((TopSchemeActivity) obj).startActivityForResult(new Intent((TopSchemeActivity) obj, ManageFundPickActivity.class), 2);
                return;
        }
    }
}
