package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error listener of the FATCA save request. Kind 0 is FatcaDetailsFragment: the saving dialog is
 * closed first, then the error is reported while the fragment is still attached.
 */
public final class SaveErrorListener implements Response.ErrorListener {
    public final Object target;
    public final int kind;

    public SaveErrorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        FatcaDetailsFragment fragment = (FatcaDetailsFragment) target;
        fragment.loadingDialog.getDialog().dismiss();
        if (fragment.isAdded()) {
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = fragment.userSession;
            Intrinsics.checkNotNull(userSession);
            AppUtils.handleVolleyError(volleyError, userSession, fragment.requireActivity(), "");
        }
    }
}
