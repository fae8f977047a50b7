/*
 * Error side of the nominee pop-up request. It hides the pop-up's progress bar and re-enables its
 * dropdown, then passes the VolleyError with the fragment's user session to
 * AppUtils.handleVolleyError, but only while the fragment is attached.
 */
package app.listeners;

import app.databinding.AbstractFormBinding2;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class PopUpErrorResponseListener implements Response.ErrorListener {
    public final NomineeFragment fragment;

    public PopUpErrorResponseListener(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
       public final void onErrorResponse(VolleyError volleyError) {
        AbstractFormBinding2 abstractFormBinding2 = fragment.popUpBinding;
        if (abstractFormBinding2 != null) {
            // 8 is View.GONE.
            abstractFormBinding2.firstProgressBar.setVisibility(8);
            AbstractFormBinding2 abstractFormBinding22 = fragment.popUpBinding;
            if (abstractFormBinding22 != null) {
                abstractFormBinding22.thirdDropdown.setEnabled(true);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = fragment.user;
                // A null user session throws here, before the isAdded check, so this also happens
                // when the fragment is detached.
                Intrinsics.checkNotNull(userSession);
                if (fragment.isAdded()) {
                    AppUtils.handleVolleyError(volleyError, userSession, fragment.requireActivity(), "");
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        throw null;
    }
}
