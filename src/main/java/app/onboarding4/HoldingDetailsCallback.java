/*
 * Handles the holding-details string response for KraDetailsFragment. It hides the progress
 * indicator and parses the body. On status 0 it stores the result object and copies the names and
 * PANs of the primary holder and the two joint holders into fragment fields and views. The PAN
 * view falls back to the guardian PAN or a resource text, and the first holder layout is shown and
 * highlighted. maxHolders and isDirty are then set from which joint PANs are present and from the
 * holding code. A nonzero status shows the server message as a toast, and a body that fails to
 * parse changes nothing.
 */
package app.onboarding4;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.databinding.RegistrationBindingBase;
import app.progress.ProgressHelper;
import app.util2.AppUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class HoldingDetailsCallback implements Response.Listener {
    public final KraDetailsFragment owner;

    public HoldingDetailsCallback(KraDetailsFragment kraDetailsFragment) {
        this.owner = kraDetailsFragment;
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        String response = (String) obj;
        // The progress indicator is hidden before parsing, so it also goes away when the body is
        // malformed.
        ProgressHelper.hide();
        KraDetailsFragment fragment = this.owner;
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                fragment.holderJson = result;
                // String.valueOf turns a missing result into the text "null", so these fields are
                // never null and later checks compare against "null". A key absent from a present
                // result gives an empty string instead.
                fragment.primaryPan = String.valueOf(result != null ? result.optString("firstHolderPAN") : null);
                fragment.jointPan1 = String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("JH1PANNo") : null);
                fragment.jointPan2 = String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("JH2PANNo") : null);
                fragment.primaryName = String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("investorName") : null);
                fragment.jointName1 = String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("JH1Name") : null);
                fragment.jointName2 = String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("JH2Name") : null);
                ((RegistrationBindingBase) fragment.getBinding()).dateBinding.nameView.setText(String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("investorName") : null));
                String optString = fragment.holderJson != null ? fragment.holderJson.optString("taxStatusCode") : null;
                String optString2 = fragment.holderJson != null ? fragment.holderJson.optString("firstHolderPAN") : null;
                String optString3 = fragment.holderJson != null ? fragment.holderJson.optString("guardianPAN") : null;
                TextView textView = ((RegistrationBindingBase) fragment.getBinding()).dateBinding.panView;
                // Without a first holder PAN, a minor (RM) shows the guardian PAN, otherwise a placeholder text
                if (optString2 == null || optString2.length() == 0 || StringsKt.equals(optString2, "null", true)) {
                    if (Intrinsics.areEqual(optString, "RM")) {
                        ((RegistrationBindingBase) fragment.getBinding()).dateBinding.detailView.setVisibility(0);
                        if (optString3 != null && optString3.length() != 0 && !StringsKt.equals(optString3, "null", true)) {
                            optString2 = optString3;
                        } else {
                            optString2 = fragment.requireContext().getString(2131953289);
                            Intrinsics.checkNotNullExpressionValue(optString2, "getString(...)");
                        }
                    } else {
                        optString2 = fragment.requireContext().getString(2131953289);
                        Intrinsics.checkNotNull(optString2);
                    }
                }
                textView.setText(optString2);
                // Index 1 is the primary holder. The joint holder views below are filled even when
                // their values are empty or "null".
                fragment.showHolderLayout(1);
                fragment.highlightHolder(1);
                ((RegistrationBindingBase) fragment.getBinding()).spinnerBinding.nameView.setText(String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("JH1Name") : null));
                ((RegistrationBindingBase) fragment.getBinding()).spinnerBinding.detailView.setText(String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("JH1PANNo") : null));
                ((RegistrationBindingBase) fragment.getBinding()).toolbarBinding.nameView.setText(String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("JH2Name") : null));
                ((RegistrationBindingBase) fragment.getBinding()).toolbarBinding.detailView.setText(String.valueOf(fragment.holderJson != null ? fragment.holderJson.optString("JH2PANNo") : null));
                // Each present joint PAN raises maxHolders. The JH2 check runs last, so a present
                // JH2 PAN gives 3 even without JH1, and JH1 alone gives 2. With neither,
                // maxHolders keeps its earlier value.
                if (fragment.jointPan1.length() > 0 && !Intrinsics.areEqual(fragment.jointPan1, "null")) {
                    ((RegistrationBindingBase) fragment.getBinding()).submitButton.setVisibility(0);
                    ((RegistrationBindingBase) fragment.getBinding()).cancelButton.setVisibility(8);
                    fragment.maxHolders = 2;
                }
                if (fragment.jointPan2.length() > 0 && !Intrinsics.areEqual(fragment.jointPan2, "null")) {
                    ((RegistrationBindingBase) fragment.getBinding()).submitButton.setVisibility(0);
                    ((RegistrationBindingBase) fragment.getBinding()).cancelButton.setVisibility(8);
                    fragment.maxHolders = 3;
                }
                // isDirty is false only when holdingCode is exactly SI. A missing result or any
                // other code sets it to true.
                fragment.isDirty = !Intrinsics.areEqual(fragment.holderJson != null ? fragment.holderJson.optString("holdingCode") : null, "SI");
            } else {
                AppUtils2.showToastIfAttached(fragment, jSONObject.optString("message"));
            }
        } catch (JSONException e) {
        }
    }
}
