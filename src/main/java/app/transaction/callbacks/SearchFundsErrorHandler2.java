/*
 * Volley error listener for SearchFundsActivity. It stops and hides the shimmer, then forwards the
 * error, the activity's session and the application context to AppUtils.handleVolleyError with an
 * empty message.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.databinding.SearchBinding2;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.SearchFundsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFundsErrorHandler2 implements Response.ErrorListener {

   public final SearchFundsActivity activity;

   public SearchFundsErrorHandler2(SearchFundsActivity activity) {
      this.activity = activity;
   }


    @Override
    public final void onErrorResponse(VolleyError error) {
        SearchFundsActivity activity = this.activity;
         SearchBinding2 binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         // The shimmer is handled before the session check, so it stops even when the session is
         // uninitialized and that check throws.
         binding.shimmer.stopShimmer();
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         binding.shimmer.setVisibility(8);
         Intrinsics.checkNotNull(error);
         UserSession session = activity.session;
         if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
         }

         Context context = activity.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
         String message = "";
         // No list or adapter update happens here, so whatever the scheme list showed before the
         // request stays in place.
         AppUtils.handleVolleyError(error, session, context, message);
    }
}
