/*
 * Handles Volley replies for the bank IFSC lookup and request failures on the NSE transaction
 * screen, using the same target field for both. As a response listener it must wrap a
 * BankStepPage, and as an error listener an NseTransactionActivity; a mismatched target throws
 * ClassCastException. A successful lookup stores the result in bankDetailsJson, which
 * BankAddClickListener later reads for the IFSC and bank name.
 */
package app.onboarding;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.databinding.BankDetailFormBinding;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.alltransactions.NseTransactionActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class NseResponseHandler implements Response.Listener, Response.ErrorListener {

    public final Object target;

    public NseResponseHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        BankStepPage fragment = (BankStepPage) this.target;
        BankDetailFormBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress bar is hidden before parsing, so it is gone even when the body is not valid
        // JSON and the reply is dropped.
        binding.progressBar.setVisibility(View.GONE);
        try {
            JSONObject body = new JSONObject(response);
            // optInt returns 0 when status is missing, so a body with only a result object is
            // treated as success; a nonzero status or a missing or non-object result shows the
            // server message instead.
            if (body.optInt("status") == 0 && body.optJSONObject("result") != null) {
                JSONObject data = body.optJSONObject("result");
                fragment.bankDetailsJson = data;
                fragment.fillBankDetails(data);
                Intrinsics.checkNotNullExpressionValue(fragment.bankDetailsJson.optString("BANKCODE"), "optString(...)");
                Intrinsics.checkNotNullExpressionValue(fragment.bankDetailsJson.optString("MICR"), "optString(...)");
                Intrinsics.checkNotNullExpressionValue(fragment.bankDetailsJson.optString("BANK"), "optString(...)");
            } else {
                BankDetailFormBinding errorBinding = fragment.binding;
                if (errorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                errorBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(fragment.getActivity(), body.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Malformed responses are ignored.
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int defaultIndex = NseTransactionActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNull(error);
        NseTransactionActivity activity = (NseTransactionActivity) this.target;
        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
