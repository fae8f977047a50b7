/*
 * Handles the string reply of the profile request for an InvestProfileListFragment. It hides the
 * progress indicator, then parses the reply as JSON. On status 0 it opens MfuOnboardingActivity
 * with call_from set to broker_menu and, when present, the result object as a JSON string extra.
 * Any other status shows the server's message in a retry snackbar on the profile list.
 */
package app.onboarding4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;

import app.databinding.HeaderShimmerBinding;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.progress.ProgressHelper;

import app.util2.AppUtils;

public final class OnboardingResponseListener2 implements Response.Listener {
    public final InvestProfileListFragment fragment;

    public OnboardingResponseListener2(InvestProfileListFragment investProfileListFragment) {
        this.fragment = investProfileListFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        // The progress indicator is hidden first, so it goes away whatever the reply holds.
        ProgressHelper.hide();
        JSONObject jSONObject;
        int optInt;
        try {
            jSONObject = new JSONObject(response);
            // optInt yields 0 for a missing or non-numeric status, which is then treated as
            // success.
            optInt = jSONObject.optInt("status");
        } catch (JSONException unused) {
            // Unparseable text shows a generic retry snackbar only while the fragment is attached,
            // since requireActivity throws otherwise.
            if (this.fragment.isAdded()) {
                RecyclerView recyclerView = ((HeaderShimmerBinding) this.fragment.getBinding()).rvOnBoardBseProfile;
                AppUtils.showRetrySnackbar(recyclerView, this.fragment.getString(R.string.something_wrong), this.fragment.requireActivity());
            }
            return;
        }
        InvestProfileListFragment fragment = this.fragment;
        if (optInt == 0) {
            JSONObject optJSONObject = jSONObject.optJSONObject("result");
            FragmentActivity activity = fragment.parentActivity;
            Intent intent = new Intent(activity, MfuOnboardingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("call_from", "broker_menu");
            // Without a result object the activity still starts, just without the result extra.
            if (optJSONObject != null) {
                intent.putExtra("result", optJSONObject.toString());
            }
            intent.putExtras(bundle);
            Context context = fragment.parentActivity;
            context.startActivity(intent);
        } else {
            RecyclerView recyclerView = ((HeaderShimmerBinding) fragment.getBinding()).rvOnBoardBseProfile;
            String optString = jSONObject.optString("message");
            AppUtils.showRetrySnackbar(recyclerView, optString, fragment.requireActivity());
        }
    }
}
