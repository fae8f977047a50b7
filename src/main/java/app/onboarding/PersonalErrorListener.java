/*
 * Forwards a Volley failure from a FatcaDetailsFragment request to AppUtils.handleVolleyError,
 * with the fragment's session and its host activity as context.
 */
package app.onboarding;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error path for FatcaDetailsFragment requests. A null session throws before the error is handled.
 */
public final class PersonalErrorListener implements Response.ErrorListener {
    public final FatcaDetailsFragment fragment;

    public PersonalErrorListener(FatcaDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Intrinsics.checkNotNull(volleyError);
        FatcaDetailsFragment fragment = this.fragment;
        UserSession session = fragment.session;
        Intrinsics.checkNotNull(session);
        // requireActivity throws IllegalStateException when the fragment is not attached, so an
        // error arriving after detach throws here.
        Context context = fragment.requireActivity();
        AppUtils.handleVolleyError(volleyError, session, context, "");
    }
}
