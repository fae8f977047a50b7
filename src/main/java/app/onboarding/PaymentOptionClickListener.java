/*
 * Handles clicks chosen by an integer kind. Kind 0 forwards a nominee fragment's arguments to its
 * change listener, tagged for editing. Any other value selects or clears the net banking payment
 * option on the NSE transaction screen. The target is held as Object and cast in its branch, so
 * kind and target type must match. The net banking branch mirrors the mandate handler: it rewrites
 * the five option highlights and checks, feeds the bank list to the account adapter, and finishes
 * with validatePaymentMode.
 */
package app.onboarding;

import android.view.View;

import app.R;

import lorvabex.common.alltransactions.NseTransactionActivity;

import app.util2.ResultListener;

public final class PaymentOptionClickListener
        implements View.OnClickListener {

    public final Object target;
    /**
     * 0 takes the nominee branch, and every other value takes the net banking branch.
     */
    public final int kind;

    public PaymentOptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        switch (kind) {
            case 0: {
                NomineeFragment f = (NomineeFragment) target;
                // With no arguments bundle nothing is tagged, and the listener receives null.
                if (f.getArguments() != null) {
                    // Writes into the fragment's own bundle, so the "editStep2" action type stays
                    // on it after the callback.
                    f.getArguments().putString("actionType", "editStep2");
                }
                // changeListener must be a ResultListener or the cast throws. It gets 1 with
                // the tagged bundle.
                if (f.changeListener != null) {
                    ((ResultListener) f.changeListener).onResult(1, f.getArguments());
                }
                break;
            }
            default: {
                NseTransactionActivity activity = (NseTransactionActivity) target;

                // With the net banking box checked, only net banking is highlighted purple and the
                // other four checks are cleared, so one mode stays active.
                if (activity.binding.topPanel.netBankingCheck.isChecked()) {
                    activity.binding.topPanel.netBankingOption.setBackgroundResource(R.drawable.rectangular_purple);
                    activity.binding.topPanel.mandateOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.thirdOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.fourthOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.fifthOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.netBankingCheck.setChecked(true);
                    activity.binding.topPanel.mandateCheck.setChecked(false);
                    activity.binding.topPanel.thirdOptionCheck.setChecked(false);
                    activity.binding.topPanel.fourthOptionCheck.setChecked(false);
                    activity.binding.topPanel.fifthOptionCheck.setChecked(false);
                    activity.paymentMode = "netBanking";
                    activity.binding.topPanel.bankTitleText.setText(activity.getString(R.string.bank_transfer_1));
                    activity.binding.topPanel.authModeText.setText(activity.getString(R.string.auth_via_mandate));
                    activity.binding.topPanel.bankHintText.setText(activity.getString(R.string.select_good_bank));
                    // Clears any earlier bank choice, so the user must pick a bank again after
                    // switching to net banking.
                    activity.binding.topPanel.bankRadioGroup.clearCheck();
                    // Net banking feeds bankList, not the pending or ticked rows the mandate path
                    // uses. An empty list leaves the adapter as it was.
                    if (activity.bankList.size() > 0) {
                        activity.accountAdapter.updatePaymentMode(activity.paymentMode, activity.bankList);
                    }
                    // Unlike mandate, net banking shows both its own panel and the bank panel.
                    activity.binding.topPanel.netBankingPanel.setVisibility(View.VISIBLE);
                    activity.binding.topPanel.bankPanel.setVisibility(View.VISIBLE);
                    activity.binding.topPanel.fifthOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.thirdOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.fourthOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.extraPanel.setVisibility(View.GONE);
                } else {
                    // Unchecking clears the mode and resets every option and panel without
                    // touching the adapter or the bank radio group.
                    activity.paymentMode = "";
                    activity.binding.topPanel.netBankingOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.mandateOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.thirdOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.fourthOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.fifthOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.netBankingCheck.setChecked(false);
                    activity.binding.topPanel.mandateCheck.setChecked(false);
                    activity.binding.topPanel.thirdOptionCheck.setChecked(false);
                    activity.binding.topPanel.fourthOptionCheck.setChecked(false);
                    activity.binding.topPanel.fifthOptionCheck.setChecked(false);
                    activity.binding.topPanel.netBankingPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.bankPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.fifthOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.thirdOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.fourthOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.extraPanel.setVisibility(View.GONE);
                }
                // Called after either branch, so the activity checks the resulting mode, including
                // the empty string.
                activity.validatePaymentMode();
                break;
            }
        }
    }
}
