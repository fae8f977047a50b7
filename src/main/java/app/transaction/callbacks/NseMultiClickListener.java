/*
 * Handles clicks by type: type 0 toggles the RTGS payment option on the NSE transaction screen,
 * and any other type opens a fixed document in the dashboard adapter's web view. Selecting RTGS
 * sets paymentMode, highlights only the RTGS tile, unchecks the other four modes, loads the bank
 * list into the account adapter and reveals the RTGS and bank panels. Deselecting clears
 * paymentMode and every tile, check and mode panel. Both outcomes end with the activity's
 * payment-mode validation.
 */
package app.transaction.callbacks;

import android.view.View;

import app.clientlist.AccountListAdapter;
import app.clientlist.DashboardAdapter;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the RTGS payment option on the NSE screen or opens the code of conduct from the module adapter.
 */

public final class NseMultiClickListener implements View.OnClickListener {

    /**
     * The type chooses the onClick branch; target must match it or the cast there throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public NseMultiClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 0 requires an NseTransactionActivity target and any other type requires a
     * DashboardAdapter.
     */
    @Override public final void onClick(View v) {
        switch (type) {
            case 0:
                NseTransactionActivity activity = (NseTransactionActivity) target;
                if (activity.binding.topPanel.rtgsCheck.isChecked()) {
                    activity.paymentMode = "RTGS";
                    // Every mode tile gets the same background resource except rtgsLayout, which
                    // gets a second one, so exactly one tile differs.
                    activity.binding.topPanel.firstModeLayout.setBackgroundResource(2131231389);
                    activity.binding.topPanel.secondModeLayout.setBackgroundResource(2131231389);
                    activity.binding.topPanel.rtgsLayout.setBackgroundResource(2131231351);
                    activity.binding.topPanel.fourthModeLayout.setBackgroundResource(2131231389);
                    activity.binding.topPanel.fifthModeLayout.setBackgroundResource(2131231389);
                    // The other four checks are cleared so only one mode is checked at a time.
                    activity.binding.topPanel.firstModeCheck.setChecked(false);
                    activity.binding.topPanel.secondModeCheck.setChecked(false);
                    activity.binding.topPanel.rtgsCheck.setChecked(true);
                    activity.binding.topPanel.fourthModeCheck.setChecked(false);
                    activity.binding.topPanel.fifthModeCheck.setChecked(false);
                    activity.binding.topPanel.infoText.setText(activity.getString(2131951658));

                    // bankList must be non-null here or this throws; accountAdapter is needed only
                    // when the list has entries.
                    Intrinsics.checkNotNull(activity.bankList);
                    // With an empty bank list the adapter keeps its previous data, yet the bank
                    // panel below is still shown.
                    if (activity.bankList.size() > 0) {
                        AccountListAdapter accountListAdapter = activity.accountAdapter;

                        Intrinsics.checkNotNull(accountListAdapter);
                        accountListAdapter.setData(activity.paymentMode, activity.bankList);
                    }

                    activity.binding.topPanel.bankLayout.setVisibility(View.VISIBLE);
                    activity.binding.topPanel.labelOne.setText(activity.getString(2131951774));
                    activity.binding.topPanel.labelTwo.setText(activity.getString(2131951627));
                    // Clears any prior selection in paymentGroup before the RTGS options are
                    // shown.
                    activity.binding.topPanel.paymentGroup.clearCheck();
                    activity.binding.topPanel.rtgsOptionsLayout.setVisibility(View.VISIBLE);
                    activity.binding.topPanel.modeDetailsLayout.setVisibility(View.GONE);
                    activity.binding.topPanel.modeExtrasLayout.setVisibility(View.GONE);
                    activity.binding.topPanel.modeInfoLayout.setVisibility(View.GONE);
                    activity.binding.topPanel.modeOptionsLayout.setVisibility(View.GONE);

                } else {
                    // Deselecting resets to no mode: every tile shares the default background and
                    // every mode panel, including the bank and RTGS ones, is hidden.
                    activity.paymentMode = "";
                    activity.binding.topPanel.firstModeLayout.setBackgroundResource(2131231389);
                    activity.binding.topPanel.secondModeLayout.setBackgroundResource(2131231389);
                    activity.binding.topPanel.rtgsLayout.setBackgroundResource(2131231389);
                    activity.binding.topPanel.fourthModeLayout.setBackgroundResource(2131231389);
                    activity.binding.topPanel.fifthModeLayout.setBackgroundResource(2131231389);
                    activity.binding.topPanel.firstModeCheck.setChecked(false);
                    activity.binding.topPanel.secondModeCheck.setChecked(false);
                    activity.binding.topPanel.rtgsCheck.setChecked(false);
                    activity.binding.topPanel.fourthModeCheck.setChecked(false);
                    activity.binding.topPanel.fifthModeCheck.setChecked(false);
                    activity.binding.topPanel.rtgsOptionsLayout.setVisibility(View.GONE);
                    activity.binding.topPanel.bankLayout.setVisibility(View.GONE);
                    activity.binding.topPanel.modeDetailsLayout.setVisibility(View.GONE);
                    activity.binding.topPanel.modeExtrasLayout.setVisibility(View.GONE);
                    activity.binding.topPanel.modeInfoLayout.setVisibility(View.GONE);
                    activity.binding.topPanel.modeOptionsLayout.setVisibility(View.GONE);
                }
                // Validation runs on both branches, after paymentMode and the checks are set, so
                // it sees the final state.
                activity.validatePaymentMode();
                return;
            default:
                DashboardAdapter adapter = (DashboardAdapter) target;
                // The title comes from a string resource of the adapter's activity; the document
                // address is fixed.
                String string = adapter.activity.getString(2131952135);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DashboardAdapter.openWebView(adapter, string, "https://resources.fundportal.example/due-diligence/AMFI_Code-of-Conduct.pdf");
                return;
        }
    }
}
