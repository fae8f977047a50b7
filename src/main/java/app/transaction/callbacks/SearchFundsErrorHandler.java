/*
 * Clears the search screen's loading shimmer, then hands the failed request's error, session and
 * application context to AppUtils.handleVolleyError. The shimmer is stopped before it is hidden,
 * and both steps happen before the error is checked. As a result, the loading state ends even when
 * a null error or an unset session throws afterwards.
 */
package app.transaction.callbacks;

import android.content.Context;
import android.view.View;

import app.databinding.SearchBinding2;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.SearchFundsActivity;

import kotlin.jvm.internal.Intrinsics;

/* Error handler for failed search funds request */
public final class SearchFundsErrorHandler implements Response.ErrorListener {

    // Variable
    public final SearchFundsActivity activity;

    // Constructor
    public SearchFundsErrorHandler(SearchFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        SearchBinding2 searchBinding = activity.binding;
        if (searchBinding != null) {
            searchBinding.shimmer.stopShimmer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The binding is read again before each step; a null read throws an uninitialized-property
        // exception naming binding.
        SearchBinding2 searchBinding2 = activity.binding;
        if (searchBinding2 != null) {
            searchBinding2.shimmer.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A null error throws NullPointerException here, after the shimmer is already cleared.
        Intrinsics.checkNotNull(volleyError);

        UserSession session = activity.session;
        if (session != null) {
            Context context = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, session, context, "");
            return;
        }

        // Reached only when the activity's session is null; the exception names mSession.
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }
}
