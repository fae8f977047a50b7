package app.investment;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error listener that always dismisses the progress dialog first, then reports the error only when
 * fragment.isAdded() is true.
 */
public final class PaymentErrorHandler implements Response.ErrorListener {
   public final ProgressDialog progressDialog;
   public final OnlinePurchaseFragment fragment;

   public PaymentErrorHandler(ProgressDialog progressDialog, OnlinePurchaseFragment fragment) {
      this.progressDialog = progressDialog;
      this.fragment = fragment;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.progressDialog.dismiss();
      OnlinePurchaseFragment fragment = this.fragment;
      // When isAdded() is false, the error is dropped, but the dialog has already been closed.
      if (fragment.isAdded()) {
         Intrinsics.checkNotNull(error);
         UserSession investor = fragment.investor;
         Intrinsics.checkNotNull(investor);
         androidx.fragment.app.FragmentActivity activity = fragment.activity;
         Intrinsics.checkNotNull(activity);
         AppUtils.handleVolleyError(error, investor, activity, "");
      }
   }
}
