/*
 * Confirm handler for the scheme dialog. When the fragment has a profileObject, which
 * ArnSpinnerListener sets, it copies that scheme's schemeGroupId and name into the fragment. It
 * then hides the scheme picker, shows the details section, relabels the submit button with the
 * make-payment text and calls fetchSipStatus. The dialog is dismissed either way.
 */
package app.forms2;

import android.app.Dialog;
import android.view.View;

import app.databinding.BaseFormBinding;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeGroupClickListener implements View.OnClickListener {
    public final SipPurchaseFragment fragment;
    public final Dialog dialog;

    public SchemeGroupClickListener(SipPurchaseFragment sipPurchaseFragment, Dialog dialog) {
        this.fragment = sipPurchaseFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SipPurchaseFragment fragment = this.fragment;
        // Without a selection nothing on the form changes, so pressing confirm just closes the
        // dialog.
        if (fragment.profileObject != null) {
            JSONObject profileObject = fragment.profileObject;
            Intrinsics.checkNotNull(profileObject);
            String value = profileObject.optString("schemeGroupId");
            Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
            fragment.schemeGroupId = value;
            JSONObject selectedScheme = fragment.profileObject;
            Intrinsics.checkNotNull(selectedScheme);
            ((BaseFormBinding) fragment.getBinding()).schemeNameText.setText(selectedScheme.optString("name"));
            ((BaseFormBinding) fragment.getBinding()).schemeSelectLayout.setVisibility(View.GONE);
            ((BaseFormBinding) fragment.getBinding()).detailsLayout.setVisibility(View.VISIBLE);
            ((BaseFormBinding) fragment.getBinding()).submitButton.setText(fragment.getString(R.string.make_payment));
            // By this point the submit button carries the make-payment label, which switches
            // PurchaseClickListener from opening the cart to submitting the order.
            fragment.fetchSipStatus();
        }
        this.dialog.dismiss();
    }
}
