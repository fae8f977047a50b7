/*
 * Volley error callback that PaymentRequest uses for BankMandateFragment. It passes the
 * VolleyError, the fragment's investor and activity, and an empty string to
 * AppUtils.handleVolleyError.
 */
package app.investment;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;

/**
 * Always dismisses the progress dialog first. The error goes to handleVolleyError only when
 * fragment.isAdded() is true.
 */
public final class PaymentErrorListener2 implements Response.ErrorListener {
   public final BankMandateFragment fragment;
   public final ProgressDialog progressDialog;

   public PaymentErrorListener2(BankMandateFragment fragment, ProgressDialog progressDialog) {
      this.fragment = fragment;
      this.progressDialog = progressDialog;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.progressDialog.dismiss();
      BankMandateFragment fragment = this.fragment;
      // A detached fragment gets no error report, but its progress dialog was still closed above.
      if (!fragment.isAdded()) {
         return;
      }
      AppUtils.handleVolleyError(error, fragment.investor, fragment.activity, "");
   }
}
