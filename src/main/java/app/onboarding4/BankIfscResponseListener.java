/*
 * Handles the reply to an IFSC lookup. On success it fills the bank details form and marks a bank
 * as chosen, an empty result flags the IFSC as unknown, and a failed request goes to the shared
 * Volley error handler. The two callbacks cast the same fragment to different types,
 * PurchaseFragment for errors and BankDetailsFragment for replies, so an instance works only on
 * the path that matches the fragment it was built with.
 */
package app.onboarding4;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BankDetailBinding;
import app.forms2.PurchaseFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.UserSession;
import lorvabex.utils.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class BankIfscResponseListener implements Response.Listener, Response.ErrorListener {
    public final BaseFragment fragment;

    public BankIfscResponseListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        PurchaseFragment purchaseFragment = (PurchaseFragment) this.fragment;
        // Nothing is reported, and the progress helper is not dismissed, when isAdded() returns
        // false.
        if (purchaseFragment.isAdded()) {
            ProgressHelper.dismiss();
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = purchaseFragment.investor;
            Intrinsics.checkNotNull(userSession);
            FragmentActivity hostActivity = purchaseFragment.hostActivity;
            Intrinsics.checkNotNull(hostActivity);
            AppUtils.handleVolleyError(volleyError, userSession, hostActivity, "");
        }
    }

    @Override
    public void onResponse(Object response) {
        String responseText = (String) response;
        BankDetailsFragment bankDetailsFragment = (BankDetailsFragment) this.fragment;
        ((BankDetailBinding) bankDetailsFragment.getBinding()).progressBar.setVisibility(8);
        try {
            JSONObject jSONObject = new JSONObject(responseText);
            // optInt yields 0 when status is missing or not numeric, so a reply without a status
            // field is handled as a success; any other value shows the server message instead.
            if (jSONObject.optInt("status") != 0) {
                ((BankDetailBinding) bankDetailsFragment.getBinding()).progressBar.setVisibility(8);
                AppUtils2.showToastIfAttached(bankDetailsFragment, jSONObject.optString("message"));
                return;
            }
            JSONObject optJSONObject = jSONObject.optJSONObject("result");
            // A reply without a result object is taken as an empty one: the IFSC is unknown.
            if (optJSONObject == null) {
                optJSONObject = new JSONObject();
            }
            bankDetailsFragment.bankDetails = optJSONObject;
            if (optJSONObject.length() != 0) {
                bankDetailsFragment.fillBankDetails(bankDetailsFragment.bankDetails);
                // SubmitBankClickListener checks bankSelected before it accepts the form, so only
                // a non-empty lookup result lets the form be submitted.
                bankDetailsFragment.bankSelected = true;
                TextInputLayout tilIfscCode = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
                Intrinsics.checkNotNullExpressionValue(tilIfscCode, "tilIfscCode");
                AppUtils2.clearError(tilIfscCode);
                return;
            }
            bankDetailsFragment.bankSelected = false;
            TextInputLayout tilIfscCode2 = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
            Intrinsics.checkNotNullExpressionValue(tilIfscCode2, "tilIfscCode");
            String string = bankDetailsFragment.getString(R.string.invalid_or_unknown_ifsc_code);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils2.showError(tilIfscCode2, string);
        } catch (JSONException e) {
            // A malformed reply clears bankSelected without showing any field error, so the
            // problem only shows up when the form is submitted.
            bankDetailsFragment.bankSelected = false;
        }
    }
}
