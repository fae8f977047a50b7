/*
 * Routes a click to one of three actions chosen by kind. The target is typed as
 * OnCreateContextMenuListener because both Fragment and Dialog implement that interface. Kind 0
 * opens a client search sheet from the client onboarding screen, and kind 1 dismisses a dialog.
 * Any other kind validates a SIP purchase, then either refreshes the payment view for bank payment
 * or calls submitPurchase.
 */
package app.broker.form;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.databinding.BaseFormBinding;

import app.forms2.SipPurchaseFragment;

import clientsearch.ClientSearchSheet;

import lorvabex.client.activity.ClientActivity;

import kotlin.text.StringsKt;

public final class SwitchClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final android.view.View.OnCreateContextMenuListener target;

    public SwitchClickListener(android.view.View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ClientOnboardingFragment frag = (ClientOnboardingFragment) this.target;
                // Works like CasOpenClickListener, but builds the sheet from the client activity
                // with source "casf"; a null clientActivity shows nothing.
                if (!frag.pendingFlag) {
                    ClientSearchSheet sheet = null;
                    ClientActivity clientActivity = frag.clientActivity;
                    if (clientActivity != null) {
                        sheet = new ClientSearchSheet(clientActivity, "casf");
                    }
                    if (sheet != null) {
                        sheet.clientAdapter = frag;
                    }
                    if (sheet != null) {
                        FragmentManager fm = frag.getParentFragmentManager();
                        sheet.show(fm, sheet.SEARCH_TAG);
                    }
                }
                break;
            }
            case 1: {
                Dialog dlg = (Dialog) this.target;
                dlg.dismiss();
                break;
            }
            default: {
                SipPurchaseFragment frag = (SipPurchaseFragment) this.target;
                boolean valid = frag.validateInputs();
                // When validateInputs fails, nothing else happens on this click.
                if (valid) {
                    String pickerText = ((BaseFormBinding) frag.getBinding()).pickerField.getText().toString();
                    String target = frag.getString(R.string.bank_);
                    // The comparison ignores case. Picker text matching the bank_ resource string
                    // shows the payment view, and any other text submits at once.
                    boolean isBank = StringsKt.equals(pickerText, target, true);
                    if (isBank) {
                        frag.updatePaymentView();
                    } else {
                        frag.submitPurchase(false);
                    }
                }
                break;
            }
        }
    }
}
