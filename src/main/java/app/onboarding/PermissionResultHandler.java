/*
 * Serves as two unrelated callbacks: the result handler for a permission request made by an
 * ActivityFragment, and a Volley error listener for a FatcaDetailsFragment. Each method casts the
 * stored fragment to its own type, so an instance works only in the role that matches the fragment
 * it was built with.
 */
package app.onboarding;

import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.databinding.FormBindingBase;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.reports.ActivityFragment;
import lorvabex.utils.BaseFragment;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements Response.ErrorListener, ActivityResultCallback {
    public final BaseFragment fragment;

    public PermissionResultHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        // The result maps each requested permission to whether it was granted, and one grant is
        // enough. Example: {camera: true, storage: false} calls onPermissionGranted; {camera:
        // false}, or an empty map, shows the denied toast.
        Map permissions = (Map) result;
        ActivityFragment activityFragment = (ActivityFragment) fragment;
        activityFragment.getClass();
        if (permissions.containsValue(Boolean.TRUE)) {
            activityFragment.onPermissionGranted();
        } else {
            Toast.makeText(activityFragment.getContext(), activityFragment.getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        FatcaDetailsFragment fatcaFragment = (FatcaDetailsFragment) fragment;
        FormBindingBase binding = fatcaFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Stops the shimmer and hides the summary card as the success path in HolderDetailsHandler
        // does, so the loading state also ends on failure.
        binding.shimmerView.stopShimmer();
        binding = fatcaFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.summaryCard.setVisibility(View.GONE);
        Intrinsics.checkNotNull(error);
        // The fragment's session must be non-null, and requireContext throws if the fragment is no
        // longer attached.
        UserSession userSession = fatcaFragment.session;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(error, userSession, fatcaFragment.requireContext(), "");
    }
}
