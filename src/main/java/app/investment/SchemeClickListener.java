/*
 * Click handler for a scheme chooser dialog. With a scheme selected on the fragment, it stores the
 * scheme's group id, shows its name, hides the dropdown and requests the SIP URL; the dialog is
 * closed either way.
 */
package app.investment;

import android.app.Dialog;
import android.view.View;

import app.databinding.AllowedTypesBinding;

import org.json.JSONObject;

public final class SchemeClickListener implements View.OnClickListener {
    public final OnlinePurchaseFragment fragment;
    public final Dialog dialog;

    public SchemeClickListener(OnlinePurchaseFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        OnlinePurchaseFragment fragment = this.fragment;

        JSONObject jsonObject = fragment.schemeObject;
        // With no schemeObject, the click only closes the dialog.
        if (jsonObject != null) {

            String schemeGroupId = jsonObject.optString("schemeGroupId");
            fragment.schemeGroupId = schemeGroupId;
            AllowedTypesBinding allowedTypesBinding = (AllowedTypesBinding) fragment.getBinding();
            JSONObject jsonObject2 = fragment.schemeObject;
            String name = jsonObject2.optString("name");

            allowedTypesBinding.schemeName.setText(name);
            ((AllowedTypesBinding) fragment.getBinding()).schemeDropdown.setVisibility(View.GONE);
            // Called after schemeGroupId is stored on the fragment.
            fragment.requestSipUrl();
        }
        dialog.dismiss();
    }


}
