/*
 * Handles Volley errors according to the type code. For type 0 the owner is a SearchFragment, and
 * while that fragment is added the error goes to AppUtils.handleVolleyError. Every other type
 * expects a SignatureUploadActivity: its progress dialog is dismissed, and a retry snackbar
 * carrying the error message is shown on the signature form. This differs from FetchErrorHandler's
 * nonzero path, which sends the error to handleVolleyError.
 */
package app.callbacks2;

import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.SignatureFormBinding3;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

public final class SignatureErrorHandler implements Response.ErrorListener {
    public final int type;
    public final Object owner;

    public SignatureErrorHandler(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Object target = this.owner;
        switch (this.type) {
            case 0:
                // A mismatch between the type code and the owner type throws ClassCastException.
                SearchFragment searchFragment = (SearchFragment) target;
                // A detached fragment means the error is ignored.
                if (searchFragment.isFragmentAdded()) {
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = searchFragment.userSession;
                    Intrinsics.checkNotNull(userSession);
                    AppUtils.handleVolleyError(error, userSession, searchFragment.getAppContext(), "");
                    return;
                }
                return;
            default:
                SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) target;
                // The dialog is dismissed first, so it closes even when the binding check below
                // throws.
                signatureUploadActivity.progressHelper.getDialog().dismiss();
                SignatureFormBinding3 signatureFormBinding3 = signatureUploadActivity.binding;
                if (signatureFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivSignBack = signatureFormBinding3.ivSignBack;
                Intrinsics.checkNotNullExpressionValue(ivSignBack, "ivSignBack");
                // The snackbar is anchored on ivSignBack. String.valueOf turns a null message into
                // the text "null", and a null error throws NullPointerException here.
                AppUtils.showRetrySnackbar(ivSignBack, String.valueOf(error.getMessage()), signatureUploadActivity);
                return;
        }
    }
}
