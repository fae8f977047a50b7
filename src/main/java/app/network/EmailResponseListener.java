/*
 * Handles the string body of a Volley response for CapitalGainReportFragment. It hides the shared
 * progress indicator, parses the body as JSON and, when status is 0, copies result.fhEmail into
 * the email text field of the owner's dialog binding.
 */
package app.network;

import com.android.volley.Response;

import app.databinding.DialogBinding;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.progress.ProgressHelper;

public final class EmailResponseListener implements Response.Listener {
    public final CapitalGainReportFragment owner;

    public EmailResponseListener(CapitalGainReportFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        // Progress is dismissed before parsing, so the indicator goes away even when the body is
        // not valid JSON.
        ProgressHelper.dismissProgress();
        try {
            JSONObject responseJson = new JSONObject(response);
            // Any other status leaves the field untouched; an unset binding throws a runtime
            // exception, which the catch below absorbs.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                Intrinsics.checkNotNull(result);
                String fhEmail = result.optString("fhEmail");
                DialogBinding binding = this.owner.dialogBinding;
                if (binding != null) {
                    binding.emailText.setText(fhEmail);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                    throw null;
                }
            }
        } catch (Exception e) {
        }
    }
}
