/*
 * Ends a failed search funds request by stopping and hiding the shimmer, then passing the error,
 * session and application context to AppUtils.handleVolleyError. Each step checks its reference
 * first and throws an uninitialized-property exception for a null binding or session. Because of
 * that, a later step runs only when every earlier check passed.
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

// For api failure
public final class SearchFundsFailureHandler implements Response.ErrorListener {

    // Variable
    public final SearchFundsActivity activity;

    // Constructor
    public SearchFundsFailureHandler(SearchFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        SearchBinding2 searchBinding = activity.binding;
        if (searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The animation is stopped here, and the view is hidden in the next step.
        searchBinding.shimmer.stopShimmer();

        SearchBinding2 searchBinding2 = activity.binding;
        if (searchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBinding2.shimmer.setVisibility(View.GONE);

        // A null error throws NullPointerException here, after the shimmer is already stopped and
        // hidden.
        Intrinsics.checkNotNull(volleyError);

        UserSession session = activity.session;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Context context = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // The empty last argument is passed to handleVolleyError as given.
        AppUtils.handleVolleyError(volleyError, session, context, "");
    }

}
