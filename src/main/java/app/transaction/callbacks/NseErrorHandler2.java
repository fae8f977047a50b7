/*
 * Volley error listener for NseTransactionActivity. It hides the top panel's progress view, then
 * hands the error, the activity's session and the application context to
 * AppUtils.handleVolleyError with an empty message.
 */
package app.transaction.callbacks;

import android.content.Context;

import app.databinding.DualIncludeBinding;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

    public final class NseErrorHandler2 implements Response.ErrorListener {

       public final NseTransactionActivity activity;

          public NseErrorHandler2(NseTransactionActivity activity) {
                this.activity = activity;
          }

         @Override
         public final void onErrorResponse(VolleyError error) {
                NseTransactionActivity activity = this.activity;
                DualIncludeBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // The progress view is hidden first, so it stops even when a later check throws.
                binding.topPanel.progressView.setVisibility(8);
                Intrinsics.checkNotNull(error);
                UserSession session = activity.session;
                // A null session throws NullPointerException from checkNotNull here.
                Intrinsics.checkNotNull(session);
                Context context = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
                String message = "";
                AppUtils.handleVolleyError(error, session, context, (String)message);

         }

}
