package app.investment;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * Volley error listener for the purchase submit request. It dismisses the progress dialog and
 * passes the error to the shared handler, the latter only while fragment.isAdded() is true.
 */
public final class SubmitErrorListener implements Response.ErrorListener {
   public final OnlinePurchaseFragment fragment;
   public final ProgressDialog progressDialog;

   public SubmitErrorListener(ProgressDialog progressDialog, OnlinePurchaseFragment fragment) {
      this.fragment = fragment;
      this.progressDialog = progressDialog;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.progressDialog.dismiss();
      OnlinePurchaseFragment fragment = this.fragment;
      // When isAdded() is false, the error is dropped, but the dialog has already been closed.
      if (fragment.isAdded()) {
         // Each checkNotNull throws if error, investor or activity is null, so handleVolleyError
         // is never called with a null argument.
         Intrinsics.checkNotNull(error);
         UserSession investor = fragment.investor;
         Intrinsics.checkNotNull(investor);
         androidx.fragment.app.FragmentActivity activity = fragment.activity;
         Intrinsics.checkNotNull(activity);
         AppUtils.handleVolleyError(error, investor, activity, "");
      }
   }
}
