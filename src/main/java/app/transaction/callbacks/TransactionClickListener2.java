/*
 * Click listener shared by two callers, chosen by kind. Kind 0 reacts to the UPI payment option on
 * the NSE transaction screen. When that option is checked it becomes the only selected method: its
 * row is highlighted, its texts and details are shown, paymentMode becomes "upi" and the bank list
 * is refreshed. When it is unchecked, every option is cleared and every detail panel is hidden.
 * Either way validatePaymentMode runs afterwards. Any other kind opens a web view of a fixed SEBI
 * page, titled from a string resource.
 */
package app.transaction.callbacks;

import android.view.View;

import app.clientlist.AccountListAdapter;
import app.clientlist.DashboardAdapter;
import app.databinding.DualIncludeBinding;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the UPI option, and anything else for the web-view
     * link.
     */
    public final int kind;
    /**
     * An NseTransactionActivity for kind 0 and a DashboardAdapter otherwise. A mismatch throws
     * ClassCastException on click.
     */
    public final Object target;

    /**
     * Stores kind and target without checking them, so a wrong pairing shows up only when onClick
     * casts.
     */
    public TransactionClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 ends with a return after validatePaymentMode, so control never falls into
        // default.
        switch (kind) {
            case 0:
                // The screen whose binding, paymentMode, bank list and account adapter this branch
                // reads and writes.
                NseTransactionActivity nseTransactionActivity = (NseTransactionActivity) target;
                DualIncludeBinding binding = nseTransactionActivity.binding;
                // binding is read again before each view access below, and each read throws if it
                // is null.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The branch follows the option's checked state at the moment the click arrives,
                // not a stored flag.
                if (binding.topPanel.upiOption.isChecked()) {
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The UPI row gets its own background resource, while the four other rows all
                    // share one resource, which marks UPI as the selected row.
                    binding.topPanel.upiLayout.setBackgroundResource(2131231351);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // For example, tapping UPI while net banking was highlighted moves the
                    // highlight to UPI and gives net banking the shared background again.
                    binding.topPanel.netBankingLayout.setBackgroundResource(2131231389);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.neftLayout.setBackgroundResource(2131231389);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.mandateLayout.setBackgroundResource(2131231389);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.chequeLayout.setBackgroundResource(2131231389);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The checked states are set by hand so that exactly one of the five options
                    // is checked, whatever state they were in before.
                    binding.topPanel.upiOption.setChecked(true);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unchecking net banking, NEFT, mandate and cheque matches the background
                    // changes above.
                    binding.topPanel.netBankingOption.setChecked(false);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.neftOption.setChecked(false);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.mandateOption.setChecked(false);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.chequeOption.setChecked(false);
                    // Stored on the activity and passed to the account adapter below.
                    nseTransactionActivity.paymentMode = "upi";
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title, description and note texts are replaced with text from three
                    // string resources.
                    binding.topPanel.paymentTitleText.setText(nseTransactionActivity.getString(2131951658));
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.paymentDescriptionText.setText(nseTransactionActivity.getString(2131951775));
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.paymentNoteText.setText(nseTransactionActivity.getString(2131951836));
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clears any bank selection made under an earlier mode.
                    binding.topPanel.bankRadioGroup.clearCheck();
                    // The null check throws if the list was never set, and an empty list skips the
                    // adapter refresh.
                    ArrayList bankList = nseTransactionActivity.bankList;
                    Intrinsics.checkNotNull(bankList);
                    if (bankList.size() > 0) {
                        AccountListAdapter accountAdapter = nseTransactionActivity.accountAdapter;
                        Intrinsics.checkNotNull(accountAdapter);
                        ArrayList currentBankList = nseTransactionActivity.bankList;
                        // Passes the new mode "upi" together with the current list.
                        accountAdapter.updateList(nseTransactionActivity.paymentMode, currentBankList);
                    }
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE. The UPI details and note appear, and
                    // the four other detail panels are removed from the layout.
                    binding.topPanel.upiDetailsLayout.setVisibility(0);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.upiNoteLayout.setVisibility(0);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hiding the other four detail panels leaves only one method's details on
                    // screen at a time.
                    binding.topPanel.netBankingDetailsLayout.setVisibility(8);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.neftDetailsLayout.setVisibility(8);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.mandateDetailsLayout.setVisibility(8);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.chequeDetailsLayout.setVisibility(8);
                } else {
                    // When the option is unchecked, paymentMode is emptied first. Then every row
                    // gets the shared unselected background and every option is unchecked.
                    nseTransactionActivity.paymentMode = "";
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The UPI row gets the same background as the others here, so no row stays
                    // highlighted.
                    binding.topPanel.upiLayout.setBackgroundResource(2131231389);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.netBankingLayout.setBackgroundResource(2131231389);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.neftLayout.setBackgroundResource(2131231389);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.mandateLayout.setBackgroundResource(2131231389);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.chequeLayout.setBackgroundResource(2131231389);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All five options end up unchecked, so no payment method is selected until
                    // the user picks one again.
                    binding.topPanel.upiOption.setChecked(false);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.netBankingOption.setChecked(false);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.neftOption.setChecked(false);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.mandateOption.setChecked(false);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.chequeOption.setChecked(false);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // All six panels, the UPI note included, are set to View.GONE.
                    binding.topPanel.upiDetailsLayout.setVisibility(8);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.upiNoteLayout.setVisibility(8);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.netBankingDetailsLayout.setVisibility(8);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.neftDetailsLayout.setVisibility(8);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.mandateDetailsLayout.setVisibility(8);
                    binding = nseTransactionActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.topPanel.chequeDetailsLayout.setVisibility(8);
                }
                // Runs after both branches, once the views and paymentMode reflect the new choice.
                nseTransactionActivity.validatePaymentMode();
                return;
            default:
                DashboardAdapter dashboardAdapter = (DashboardAdapter) target;
                // The title comes from a string resource, and the URL is a fixed SEBI listing
                // page.
                String string = dashboardAdapter.activity.getString(2131953641);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // openWebView is a static method on DashboardAdapter that takes the adapter itself
                // as its first argument.
                DashboardAdapter.openWebView(dashboardAdapter, string, "https://www.sebi.gov.in/sebiweb/home/HomeAction.do?doListing=yes&sid=1&ssid=7&smid=0");
                return;
        }
    }
}
