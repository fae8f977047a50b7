/*
 * Handles a failed load request for BseMandateFormActivity. It first takes the form out of its
 * loading state, the same way the bank list listener's finally block does. It then hands the
 * error, the session and the application context to AppUtils.handleVolleyError.
 */
package app.mandate;

import android.content.Context;

import app.databinding.AbstractFormBinding3;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error listener for {@code BseMandateFormActivity}: shows the header panel again, hides and
 * stops the shimmer loader, then passes the error to the shared error handler.
 */
public final class BseLoadErrorListener implements Response.ErrorListener {

    public final BseMandateFormActivity activity;

    public BseLoadErrorListener(BseMandateFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // binding must be set; otherwise the first lookup throws
        // UninitializedPropertyAccessException before the UI is restored. Below, 0 is VISIBLE and
        // 8 is GONE.
        AbstractFormBinding3 abstractFormBinding3 = this.activity.binding;
        if (abstractFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractFormBinding3.headerPanel.setVisibility(0);
        AbstractFormBinding3 abstractFormBinding32 = this.activity.binding;
        if (abstractFormBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractFormBinding32.loadingShimmer.setVisibility(8);
        AbstractFormBinding3 abstractFormBinding33 = this.activity.binding;
        if (abstractFormBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractFormBinding33.loadingShimmer.stopShimmer();
        // The error and activity.session must both be non-null. Either null throws
        // NullPointerException here, after the loader is already hidden, and handleVolleyError is
        // not reached.
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = this.activity.session;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
