/*
 * A Volley error listener with two behaviours picked by type. Type 0 expects a HostFragment and
 * acts only while it is attached. It dismisses the shared progress indicator and hands the error
 * to AppUtils.handleVolleyError with the session and host activity. Any other type expects a
 * KycDetailsFragment: it first hides the form's progress view, then passes the error on in the
 * same way, again only while attached.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FormBaseBinding;
import app.listeners.KycDetailsFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallback implements Response.ErrorListener {
    public final int type;
    public final BaseFragment fragment;

    public ErrorCallback(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (type) {
            case 0:
                HostFragment hostFragment = (HostFragment) this.fragment;
                // Errors that arrive after the fragment is detached are dropped, and this branch
                // then leaves the progress indicator as it is.
                if (hostFragment.isAdded()) {
                    ProgressHelper.dismiss();
                    Intrinsics.checkNotNull(volleyError);
                    UserSession session = hostFragment.userSession;
                    Intrinsics.checkNotNull(session);
                    FragmentActivity host = hostFragment.host;
                    Intrinsics.checkNotNull(host);
                    AppUtils.handleVolleyError(volleyError, session, host, "");
                    return;
                }
                return;
            default:
                KycDetailsFragment kycFragment = (KycDetailsFragment) this.fragment;
                FormBaseBinding binding = kycFragment.binding;
                if (binding != null) {
                    binding.progress3.setVisibility(View.GONE);
                    // The progress view is hidden even when the fragment is detached. Only the
                    // error handling needs it attached, since requireActivity throws without an
                    // activity.
                    if (kycFragment.isAdded()) {
                        Intrinsics.checkNotNull(volleyError);
                        UserSession userSession = kycFragment.userSession;
                        Intrinsics.checkNotNull(userSession);
                        AppUtils.handleVolleyError(volleyError, userSession, kycFragment.requireActivity(), "");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
