/*
 * Error listener for the KYC fragment's requests. It first ends the loading state on the input row
 * the tag selects, hiding a progress view and re-enabling its input so it can be edited again. It
 * then passes the error, with the fragment's session and context, to AppUtils.handleVolleyError.
 */
package app.listeners;

import app.databinding.FormBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResponseListener implements Response.ErrorListener {
    /**
     * Fixed for each listener, so one instance only ever resets one of the two rows.
     */
    public final String tag;
    public final KycDetailsFragment screen;

    public ResponseListener(KycDetailsFragment kycDetailsFragment, String str) {
        this.tag = str;
        this.screen = kycDetailsFragment;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError error) {
        // "jh1" selects the first pair (progress1, panInput). Any other tag, including null,
        // selects the second pair.
        if (Intrinsics.areEqual(this.tag, "jh1")) {
            // binding is re-read before each view change, and each read throws if it is null. If
            // the fragment's binding is gone when the error arrives, this listener therefore
            // throws before handleVolleyError runs.
            FormBaseBinding formBaseBinding = this.screen.binding;
            if (formBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBaseBinding.progress1.setVisibility(8);
            FormBaseBinding formBaseBinding2 = this.screen.binding;
            if (formBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBaseBinding2.panInput.setEnabled(true);
        } else {
            FormBaseBinding formBaseBinding3 = this.screen.binding;
            if (formBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBaseBinding3.progress2.setVisibility(8);
            FormBaseBinding formBaseBinding4 = this.screen.binding;
            if (formBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formBaseBinding4.jh2PanInput.setEnabled(true);
        }
        // The UI reset happens before these checks, so a null error or session throws only after
        // the progress view is hidden and the input is enabled.
        Intrinsics.checkNotNull(error);
        UserSession userSession = this.screen.userSession;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(error, userSession, this.screen.getAppContext(), "");
    }
}
