/*
 * Volley error listener for an AccountOpeningFragment request. requestKey "jh1" selects the first
 * progress indicator and button, and any other key selects the second; the indicator is hidden and
 * the button re-enabled so the action can be tried again. With no response body, only a
 * NoConnectionError shows a toast. A body is read as UTF-8 JSON, and its "error" text or a generic
 * message is toasted if the fragment is still added.
 */
package app.onboarding;

import android.widget.Toast;

import app.databinding.BasePaymentBinding;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;

public final class RequestResponseHandler implements Response.ErrorListener {
    public final AccountOpeningFragment activity;
    public final JSONObject requestJson;
    public final String requestKey;

    public RequestResponseHandler(String str, AccountOpeningFragment AccountOpeningFragment, JSONObject jsonObject) {
        this.requestKey = str;
        this.activity = AccountOpeningFragment;
        this.requestJson = jsonObject;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        JSONObject jsonObject = this.requestJson;
        // Only the exact string "jh1" picks the first pair; null or any other key picks the
        // second.
        boolean a = Intrinsics.areEqual(requestKey, "jh1");
        AccountOpeningFragment bseOnboardingStep2Fragment = this.activity;
        if (a) {
            BasePaymentBinding basePaymentBinding = bseOnboardingStep2Fragment.binding;
            if (basePaymentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            basePaymentBinding.firstProgress.setVisibility(8);
            basePaymentBinding = bseOnboardingStep2Fragment.binding;
            if (basePaymentBinding != null) {
                basePaymentBinding.firstButton.setEnabled(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            BasePaymentBinding basePaymentBinding2 = bseOnboardingStep2Fragment.binding;
            if (basePaymentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            basePaymentBinding2.secondProgress.setVisibility(8);
            basePaymentBinding2 = bseOnboardingStep2Fragment.binding;
            if (basePaymentBinding2 != null) {
                basePaymentBinding2.secondButton.setEnabled(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // With no response body, only a NoConnectionError error shows the no-connection toast; other errors
        // show nothing.
        if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
            if (volleyError instanceof NoConnectionError) {
                Toast.makeText(bseOnboardingStep2Fragment.activity, bseOnboardingStep2Fragment.getResources().getString(R.string.noconnecterr), Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }
        byte[] body = volleyError.networkResponse.data;
        Intrinsics.checkNotNullExpressionValue(body, "data");
        String jsonString = new String(body, Charsets.UTF_8);
        // The body text is wrapped in a new VolleyError only to carry it as the message, and the
        // original error is not used after this line.
        volleyError = new VolleyError(jsonString);
        if (volleyError.getMessage() != null && bseOnboardingStep2Fragment.isAdded()) {
            // The server's "error" text from the body, as the other error listeners read it.
            String message = "";
            try {
                // A body of {"error":"Invalid PAN"} shows "Invalid PAN". A body that is not JSON
                // throws JSONException and leaves message empty, while {"status":1} makes
                // optString return an empty string, so both fall back to something_wrong.
                message = new JSONObject(volleyError.getMessage()).optString("error");
            } catch (JSONException ignored) {
            }
            if (message.isEmpty()) {
                message = bseOnboardingStep2Fragment.getString(R.string.something_wrong);
            }
            Toast.makeText(bseOnboardingStep2Fragment.activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
