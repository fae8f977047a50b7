/*
 * Handles the onboarding-details response on the broker pending-onboard list. It parses the string
 * body and, by status, either opens BrokerNseOnBoardingActivity with the result or shows the
 * server's message in a retry snackbar anchored on the profile list.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PendingOnboardListBinding;
import app.progress.ProgressHelper;
import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingResponseCallback implements Response.Listener {
    public final BrokerPendingOnboardFragment fragment;

    public OnboardingResponseCallback(BrokerPendingOnboardFragment brokerPendingOnboardFragment) {
        this.fragment = brokerPendingOnboardFragment;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        PendingOnboardListBinding pendingOnboardListBinding;
        ProgressHelper.dismiss(); // Dismiss progress dialog
        // Because the dismiss comes before parsing, the dialog closes on every path, including an
        // unparsable response, which is logged and reported with a retry snackbar.
        try {
            // The response must be a String; another type fails this cast with ClassCastException,
            // which the JSONException catch does not handle.
            JSONObject jSONObject = new JSONObject((String) response);
            // Status 0 opens onboarding with the result as a JSON string extra and "call_from" set
            // to "broker_menu", as the broker menu path does. fragmentActivity must be set, or this
            // throws.
            if (jSONObject.optInt("status") == 0) {
                // optInt gives 0 for a missing or non-numeric status, so such a response also
                // takes this branch.
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // Launching through the stored activity context rather than through the fragment
                // does not depend on the fragment still being attached.
                Context context = this.fragment.fragmentActivity;
                if (context != null) {
                    Intent intent = new Intent(context, BrokerNseOnBoardingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("call_from", "broker_menu");
                    intent.putExtra("result", optJSONObject.toString());
                    // putExtras merges the bundle's call_from entry into the intent beside the
                    // result extra.
                    intent.putExtras(bundle);
                    Context context2 = this.fragment.fragmentActivity;
                    if (context2 != null) {
                        context2.startActivity(intent);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Any non-zero status comes here.
            pendingOnboardListBinding = this.fragment.binding;
            if (pendingOnboardListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView rvOnBoardBseProfile = pendingOnboardListBinding.rvOnBoardBseProfile;
            Intrinsics.checkNotNullExpressionValue(rvOnBoardBseProfile, "rvOnBoardBseProfile");
            String optString = jSONObject.optString("message");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            // requireContext throws IllegalStateException if the fragment is detached by the time
            // this response arrives.
            AppUtils.showRetrySnackbar(rvOnBoardBseProfile, optString, this.fragment.requireContext());
        } catch (JSONException e) {
            Log.e("OnboardingResponseCallback", "Unparsable onboarding response", e);
            // Without a binding, the catch only logs, and the user sees no message.
            pendingOnboardListBinding = this.fragment.binding;
            if (pendingOnboardListBinding != null) {
                AppUtils.showRetrySnackbar(pendingOnboardListBinding.rvOnBoardBseProfile, this.fragment.getString(R.string.something_wrong), this.fragment.requireContext());
            }
        }
    }
}
