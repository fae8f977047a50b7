/*
 * Finishes a load of the broker pending-onboard list. It clears the fragment's loading flag and
 * stops both shimmers before parsing, so the loading visuals end whatever the response holds.
 * Status 0 with a result object hands that result to showProfiles, with flag as the second
 * argument. Any other status shows the empty view, hides the host activity's progress layout,
 * repeats the shimmer shutdown and shows the server message in a retry snackbar. onSuccess instead
 * writes flag under proxy_retention in the default shared preferences.
 */
package app.listeners;

import android.view.View;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseSearchTabsBinding;
import app.databinding.PendingOnboardListBinding;
import android.preference.PreferenceManager;
import app.tasks.SuccessCallback;
import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves two unrelated callbacks. onResponse treats target as a BrokerPendingOnboardFragment and
 * passes flag on to showProfiles. onSuccess treats target as a Context and stores flag as a
 * preference. Passing the other kind of target throws ClassCastException.
 */
public final class PendingOnboardListCallback implements Response.Listener, SuccessCallback {
    /**
     * Each callback casts this to the type it needs only when it runs, so a wrong target is not
     * caught at construction.
     */
    public final Object target;
    /**
     * Passed as the second argument of showProfiles in onResponse and stored as the preference
     * value in onSuccess.
     */
    public final boolean flag;

    public PendingOnboardListCallback(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        boolean clearExisting = this.flag;
        Object target = this.target;
        // The response must be a String; another type fails this cast with ClassCastException
        // before any loading state is reset.
        String response = (String) obj;
        BrokerPendingOnboardFragment brokerPendingOnboardFragment = (BrokerPendingOnboardFragment) target;
        // isLoading is cleared before the binding checks, so it is reset even when a null binding
        // makes the next lines throw.
        brokerPendingOnboardFragment.isLoading = false;
        PendingOnboardListBinding pendingOnboardListBinding = brokerPendingOnboardFragment.binding;
        if (pendingOnboardListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pendingOnboardListBinding.shimmerLayout.stopShimmer();
        PendingOnboardListBinding pendingOnboardListBinding2 = brokerPendingOnboardFragment.binding;
        if (pendingOnboardListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pendingOnboardListBinding2.shimmerLayout.setVisibility(View.GONE);
        PendingOnboardListBinding pendingOnboardListBinding3 = brokerPendingOnboardFragment.binding;
        if (pendingOnboardListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pendingOnboardListBinding3.profileHeader.shimmerContainer.setVisibility(View.GONE);
        PendingOnboardListBinding pendingOnboardListBinding4 = brokerPendingOnboardFragment.binding;
        if (pendingOnboardListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pendingOnboardListBinding4.profileHeader.shimmer.stopShimmer();
        try {
            // On a JSONException the shimmers are already stopped, and the empty view is shown
            // instead of the list.
            JSONObject responseJson = new JSONObject(response);
            // optInt gives 0 for a missing or non-numeric status, so such a response is treated as
            // success.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                // Status 0 without a result object returns with the shimmers hidden and neither
                // the list nor the empty view made visible.
                if (result != null) {
                    result.optInt("totalNoRows");
                    brokerPendingOnboardFragment.showProfiles(result, clearExisting);
                    return;
                }
                return;
            }
            PendingOnboardListBinding pendingOnboardListBinding5 = brokerPendingOnboardFragment.binding;
            if (pendingOnboardListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            pendingOnboardListBinding5.loadingBinding.emptyView.setVisibility(View.VISIBLE);
            // activity must be set here, or this path throws before the snackbar appears.
            BrokerNsePendingOnboardListActivity brokerNsePendingOnboardListActivity = brokerPendingOnboardFragment.activity;
            if (brokerNsePendingOnboardListActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
            BaseSearchTabsBinding baseSearchTabsBinding = brokerNsePendingOnboardListActivity.binding;
            if (baseSearchTabsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This callback hides the host activity's progress layout only on this path.
            baseSearchTabsBinding.progressLayout.setVisibility(View.GONE);
            // isLoading and both shimmers are reset again here, repeating the steps at the top of
            // onResponse.
            brokerPendingOnboardFragment.isLoading = false;
            PendingOnboardListBinding pendingOnboardListBinding6 = brokerPendingOnboardFragment.binding;
            if (pendingOnboardListBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            pendingOnboardListBinding6.shimmerLayout.stopShimmer();
            PendingOnboardListBinding pendingOnboardListBinding7 = brokerPendingOnboardFragment.binding;
            if (pendingOnboardListBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            pendingOnboardListBinding7.shimmerLayout.setVisibility(View.GONE);
            PendingOnboardListBinding pendingOnboardListBinding8 = brokerPendingOnboardFragment.binding;
            if (pendingOnboardListBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            pendingOnboardListBinding8.profileHeader.shimmerContainer.setVisibility(View.GONE);
            PendingOnboardListBinding pendingOnboardListBinding9 = brokerPendingOnboardFragment.binding;
            if (pendingOnboardListBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            pendingOnboardListBinding9.profileHeader.shimmer.stopShimmer();
            PendingOnboardListBinding pendingOnboardListBinding10 = brokerPendingOnboardFragment.binding;
            if (pendingOnboardListBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView rvOnBoardBseProfile = pendingOnboardListBinding10.rvOnBoardBseProfile;
            Intrinsics.checkNotNullExpressionValue(rvOnBoardBseProfile, "rvOnBoardBseProfile");
            String message = responseJson.optString("message");
            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
            // requireContext throws IllegalStateException if the fragment is detached, after the
            // empty view has already been shown.
            AppUtils.showRetrySnackbar(rvOnBoardBseProfile, message, brokerPendingOnboardFragment.requireContext());
        } catch (JSONException e) {
            // Uses the binding read at the top, which already passed its null check, so this catch
            // needs no check of its own.
            pendingOnboardListBinding.loadingBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // A non-null argument that is not a Void fails this cast with ClassCastException; null
        // passes, and the value is not used.
        Void response = (Void) obj;
        // target must be a Context here; the default preferences file of that context's package is
        // written.
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences((Context) this.target).edit();
        edit.putBoolean("proxy_retention", this.flag);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        edit.apply();
    }
}
