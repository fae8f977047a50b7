/*
 * Handles a tap on the PAN field of the client onboarding screen. The field's focusability follows
 * the fragment's pendingFlag, and when that flag is false the tap opens a client search sheet
 * instead of letting the user type.
 */
package app.broker.form;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.databinding.CasImportBaseBinding;

import clientsearch.ClientSearchSheet;

import lorvabex.broker.activity.BrokerActivity;

public final class CasOpenClickListener implements android.view.View.OnClickListener {
    public final ClientOnboardingFragment fragment;

    public CasOpenClickListener(ClientOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ClientOnboardingFragment frag = this.fragment;
        ((CasImportBaseBinding) frag.getBinding()).panInput.setFocusable(frag.pendingFlag);
        ((CasImportBaseBinding) frag.getBinding()).panInput.setFocusableInTouchMode(frag.pendingFlag);
        // With pendingFlag false the field cannot take focus, so the sheet is the only way to fill
        // it. ContactModeChangeListener sets the flag. A null brokerActivity means no sheet is
        // shown.
        if (!frag.pendingFlag) {
            ClientSearchSheet sheet = null;
            BrokerActivity brokerActivity = frag.brokerActivity;
            if (brokerActivity != null) {
                sheet = new ClientSearchSheet(brokerActivity, "cas");
            }
            if (sheet != null) {
                sheet.clientAdapter = frag;
            }
            if (sheet != null) {
                FragmentManager fm = frag.getParentFragmentManager();
                sheet.show(fm, sheet.SEARCH_TAG);
            }
        }
    }
}
