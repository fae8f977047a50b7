/*
 * Acts as a Volley error listener whose owner and reaction depend on the type code. For type 0 the
 * owner is a SearchFragment, and the error goes to AppUtils.handleVolleyError only while that
 * fragment is added. Every other type expects a SignatureUploadActivity: the loading display is
 * dismissed through ResponseHelper, and then the error is handled with the activity's application
 * context.
 */
package app.callbacks2;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.ResponseHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

public final class FetchErrorHandler implements Response.ErrorListener {
    public final int type;
    public final Object owner;

    public FetchErrorHandler(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Object target = this.owner;
        switch (this.type) {
            case 0:
                // Casting throws ClassCastException if the owner does not match the type code.
                SearchFragment searchFragment = (SearchFragment) target;
                // When the fragment is not added, the error is dropped without any handling.
                if (searchFragment.isFragmentAdded()) {
                    Intrinsics.checkNotNull(error);
                    UserSession userSession = searchFragment.userSession;
                    Intrinsics.checkNotNull(userSession);
                    AppUtils.handleVolleyError(error, userSession, searchFragment.getAppContext(), "");
                    return;
                }
                return;
            default:
                // Any nonzero type reaches this branch, so the owner must be a
                // SignatureUploadActivity.
                SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) target;
                // Loading is dismissed before the error is handled, so the progress display closes
                // even if handleVolleyError throws.
                ResponseHelper.dismissLoading(signatureUploadActivity.progressHelper, error);
                UserSession userSession2 = signatureUploadActivity.session;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext = signatureUploadActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession2, applicationContext, "");
                return;
        }
    }
}
