/*
 * One callback object serves two roles. As a success listener it forwards the string reply to
 * VoltSDKContainer.onOpenApplicationResponse. As an error listener it hides the bank form's submit
 * bar and reports the error for the fragment. target must match the role in use, or the cast
 * throws ClassCastException.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.databinding.FormBaseBinding2;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.melrinex.voltsdk.VoltSDKContainer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Serves as success listener for {@link VoltSDKContainer} and as error listener for {@link BankDetailsFragment}.
 */
public final class VoltSdkCallback implements Response.ErrorListener, Response.Listener {

    public final Object target;

    public VoltSdkCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(Object obj) {
        VoltSDKContainer.onOpenApplicationResponse((VoltSDKContainer) target, (String) obj);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        BankDetailsFragment owner = (BankDetailsFragment) target;
        FormBaseBinding2 binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.submitBar.setVisibility(View.GONE);

        Intrinsics.checkNotNull(error);

        UserSession session = owner.user;
        Intrinsics.checkNotNull(session);

        // The error is reported only while the fragment is attached, since requireActivity throws
        // when it is not; the submit bar is hidden either way.
        if (owner.isAdded()) {
            AppUtils.handleVolleyError(error, session, owner.requireActivity(), "");
        }
    }
}
