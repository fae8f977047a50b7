/*
 * Handles clicks for three screens, chosen by an integer kind. Kind 0 toggles the nominee section
 * of a nominee fragment, kind 1 selects or clears the mandate payment option on the NSE
 * transaction screen, and any other value acts on a PAN list fragment. The target is stored as
 * Object and cast inside the matching case, so kind and target type must agree or the cast throws
 * ClassCastException. The mandate case rewrites the shared option-panel state, pushes the chosen
 * items into the activity's account adapter, and ends by calling validatePaymentMode.
 */
package app.onboarding;

import android.view.View;

import app.R;

import kotlin.jvm.internal.Intrinsics;

import app.transaction.callbacks.MandateProfileClickListener;
import app.transaction.callbacks.NseClickListener;

import kotlin.text.StringsKt;

import app.kyc.PanListFragment;

import app.clientlist.MandateAdapter;

import app.databinding.ActionRowBinding;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MandateActionClickListener
        implements View.OnClickListener {

    public final Object target;
    /**
     * Selects the branch in onClick: 0 and 1 are explicit, and every other value falls to the PAN
     * list branch.
     */
    public final int kind;

    /**
     * Callers pair kind with a target of the type its branch casts to, for example kind 1 with an
     * NseTransactionActivity.
     */
    public MandateActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        switch (kind) {
            case 0: {
                NomineeFragment f = (NomineeFragment) target;
                // The checkbox state decides the direction. The off branch only changes visibility
                // and calls nothing on the nominee data.
                if (f.binding.nomineeCheck.isChecked()) {
                    f.binding.nomineeHeader.setVisibility(View.VISIBLE);
                    f.binding.nomineeContainer.setVisibility(View.VISIBLE);
                    // Passes 1, asking the fragment for a single placeholder nominee each time the
                    // box is turned on.
                    f.addPlaceholderNominees(1);
                } else {
                    // INVISIBLE keeps the header's layout space, while GONE collapses the
                    // container.
                    f.binding.nomineeHeader.setVisibility(View.INVISIBLE);
                    f.binding.nomineeContainer.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                NseTransactionActivity activity = (NseTransactionActivity) target;

                // With the mandate box checked, only the mandate option is highlighted purple and
                // the other four checks are forced off, so exactly one mode stays selected.
                if (activity.binding.topPanel.mandateCheck.isChecked()) {
                    activity.binding.topPanel.netBankingOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.mandateOption.setBackgroundResource(R.drawable.rectangular_purple);
                    activity.binding.topPanel.thirdOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.fourthOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.fifthOption.setBackgroundResource(R.drawable.rectangular_white);
                    activity.binding.topPanel.netBankingCheck.setChecked(false);
                    activity.binding.topPanel.mandateCheck.setChecked(true);
                    activity.binding.topPanel.thirdOptionCheck.setChecked(false);
                    activity.binding.topPanel.fourthOptionCheck.setChecked(false);
                    activity.binding.topPanel.fifthOptionCheck.setChecked(false);
                    activity.paymentMode = "Mandate";
                    activity.binding.topPanel.bankTitleText.setText(activity.getString(R.string.autopay_mandate_bank));
                    // This test ignores case, so subType "SIP" or "sip" takes the SIP path, which
                    // sends only the mandate rows the user has ticked. Other subtypes send the
                    // whole pending list.
                    if (StringsKt.equals(activity.subType, "sip", true)) {
                        ArrayList list = new ArrayList();
                        // Throws NullPointerException if the mandate adapter is null, before the
                        // loop reads from it.
                        Intrinsics.checkNotNull(activity.mandateAdapter);
                        // selectedStates and field are parallel lists with the same indexes, and a
                        // row is collected when its flag is true. Example: flags [true, false,
                        // true] collect field items 0 and 2.
                        int size = activity.mandateAdapter.selectedStates.size();
                        for (int i = 0; i < size; i++) {
                            Intrinsics.checkNotNull(activity.mandateAdapter);
                            if (((Boolean) activity.mandateAdapter.selectedStates.get(i)).booleanValue()) {
                                MandateAdapter adapter = activity.mandateAdapter;
                                Intrinsics.checkNotNull(adapter);
                                list.add(adapter.field.get(i));
                            }
                        }
                        // The adapter is updated only when at least one row is ticked; with none
                        // ticked it keeps the mode it showed before.
                        if (list.size() > 0) {
                            activity.accountAdapter.updateSipPaymentMode(activity.paymentMode, activity.subType, list);
                        }
                    } else {
                        if (activity.pendingList.size() > 0) {
                            activity.accountAdapter.updatePaymentMode(activity.paymentMode, activity.pendingList);
                        }
                    }
                    // For mandate only the bank panel stays visible, and every other option panel,
                    // including net banking, is collapsed.
                    activity.binding.topPanel.bankPanel.setVisibility(View.VISIBLE);
                    activity.binding.topPanel.netBankingPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.fifthOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.thirdOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.fourthOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.extraPanel.setVisibility(View.GONE);
                } else {
                    // Unchecking leaves no mode selected: paymentMode is empty, every option is
                    // white and unchecked, every panel is gone, and the adapter is not touched.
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
                    activity.binding.topPanel.bankPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.netBankingPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.fifthOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.thirdOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.fourthOptionPanel.setVisibility(View.GONE);
                    activity.binding.topPanel.extraPanel.setVisibility(View.GONE);
                }
                // Runs in both directions, so the activity re-evaluates the current mode after
                // every toggle, including the empty one.
                activity.validatePaymentMode();
                break;
            }
            default: {
                PanListFragment f = (PanListFragment) target;
                // areEqual with Boolean.TRUE treats a null flag like false, so a null flag opens
                // the bottom sheet.
                if (Intrinsics.areEqual(f.flag, Boolean.TRUE)) {
                    JSONObject uccResponse = f.uccIinResponse;
                    // When the flag is true but uccIinResponse is null, the click does nothing.
                    if (uccResponse != null) {
                        f.openNextScreen(uccResponse);
                    }
                } else {
                    BottomSheetDialog dialog = new BottomSheetDialog(f.requireActivity());
                    ActionRowBinding binding = ActionRowBinding.inflate(f.getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    dialog.setContentView(binding.getRoot());
                    // Back presses and outside taps cannot close the sheet. The three row handlers
                    // below each receive the dialog.
                    dialog.setCancelable(false);
                    dialog.show();
                    binding.iconView.setOnClickListener(new NseClickListener(1, dialog));
                    binding.titleView.setOnClickListener(new MandateProfileClickListener(1, dialog));
                    // The action button's handler receives the fragment as well as the dialog.
                    binding.actionButton.setOnClickListener(new app.kyc.ClickHandler(dialog, 0, f));
                }
                break;
            }
        }
    }
}
