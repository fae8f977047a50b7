/*
 * Volley error listener for the NSE bank-list request. It ends the loading state the same way the
 * success callback does: it shows the form content and hides and stops the shimmer. It then passes
 * the error, the activity's session and the application context to the shared error handler.
 */
package app.mandate;

import android.content.Context;
import android.view.View;

import app.databinding.NseMandateFormBinding;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseBankListErrorListener implements Response.ErrorListener {
    public final NseMandateFormActivity activity;

    public NseBankListErrorListener(NseMandateFormActivity nseMandateFormActivity) {
        this.activity = nseMandateFormActivity;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        NseMandateFormActivity nseMandateFormActivity = this.activity;
        // Each read of binding throws if the activity's binding was never assigned, so this
        // listener must not fire before the layout is bound.
        NseMandateFormBinding nseMandateFormBinding = nseMandateFormActivity.binding;
        if (nseMandateFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The content is shown on failure as well, but without a populated bank list, since
        // populateBankList is not called here.
        nseMandateFormBinding.contentLayout.setVisibility(View.VISIBLE);
        NseMandateFormBinding nseMandateFormBinding2 = nseMandateFormActivity.binding;
        if (nseMandateFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        nseMandateFormBinding2.loadingShimmer.setVisibility(View.GONE);
        NseMandateFormBinding nseMandateFormBinding3 = nseMandateFormActivity.binding;
        if (nseMandateFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        nseMandateFormBinding3.loadingShimmer.stopShimmer();
        Intrinsics.checkNotNull(volleyError);
        // The UI is reset before this check, so a null session throws only after the shimmer has
        // already stopped.
        UserSession session = nseMandateFormActivity.session;
        Intrinsics.checkNotNull(session);
        Context applicationContext = nseMandateFormActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
    }
}
