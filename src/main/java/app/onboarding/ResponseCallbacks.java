/*
 * Bundles two unrelated callbacks behind one fragment reference: a result map and a Volley error.
 * The result handler calls onPermissionsGranted when any value in the map is Boolean.TRUE, and
 * otherwise shows a long toast. The error handler restores the form's controls, then passes the
 * error on to AppUtils.handleVolleyError.
 */
package app.onboarding;

import android.widget.Toast;
import app.databinding.FormBindingBase;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import lorvabex.fragment.MfuFragmentState;
import lorvabex.utils.BaseFragment;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * One instance serves two callbacks with different host types. onActivityResult casts fragment to
 * MfuFragmentState and onErrorResponse casts it to FatcaDetailsFragment; using either with another
 * fragment type throws ClassCastException.
 */
public final class ResponseCallbacks implements Response.ErrorListener, ActivityResultCallback {
    public final BaseFragment fragment;

    public ResponseCallbacks(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        Map result = (Map) o;
        MfuFragmentState mfuFragmentState = (MfuFragmentState) this.fragment;
        // One TRUE value is enough. For example, a map with one true entry and one false entry
        // still counts as granted.
        if (result.containsValue(Boolean.TRUE)) {
            mfuFragmentState.onPermissionsGranted();
        } else {
            // A duration of 1 is Toast.LENGTH_LONG. The message comes from a resource id on the
            // fragment.
            Toast.makeText(mfuFragmentState.getActivity(), mfuFragmentState.getString(2131954543), 1).show();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        FatcaDetailsFragment brokerFragment = (FatcaDetailsFragment) this.fragment;
        FormBindingBase fragmentBrokerBinding2 = brokerFragment.binding;
        String str = "binding";
        if (fragmentBrokerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        // 8 is View.GONE. The progress bar is removed and the spinner and both buttons are
        // re-enabled so the user can try again.
        fragmentBrokerBinding2.progressBar.setVisibility(8);
        FormBindingBase fragmentBrokerBinding3 = brokerFragment.binding;
        if (fragmentBrokerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        fragmentBrokerBinding3.countrySpinner.setEnabled(true);
        FormBindingBase fragmentBrokerBinding4 = brokerFragment.binding;
        if (fragmentBrokerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        fragmentBrokerBinding4.cancelButton.setEnabled(true);
        FormBindingBase fragmentBrokerBinding5 = brokerFragment.binding;
        if (fragmentBrokerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        fragmentBrokerBinding5.submitButton.setEnabled(true);
        // The error and the session are null-checked only after the UI has been restored. The
        // controls are re-enabled even if either check throws.
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = brokerFragment.session;
        Intrinsics.checkNotNull(userSession);
        // requireActivity throws when the fragment is not attached. The isAdded guard means a
        // detached fragment only gets its controls reset.
        if (brokerFragment.isAdded()) {
            AppUtils.handleVolleyError(volleyError, userSession, brokerFragment.requireActivity(), "");
        }
    }
}
