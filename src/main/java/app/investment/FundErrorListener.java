/*
 * Volley error callback for DetailFragment requests. It hands the VolleyError, the fragment's
 * investor and activity, and an empty string to AppUtils.handleVolleyError.
 */
package app.investment;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;

/**
 * Always dismisses the progress dialog. The error is reported only when fragment.isAdded() is true.
 */
public final class FundErrorListener implements Response.ErrorListener {
   public final DetailFragment fragment;
   public final ProgressDialog progressDialog;

   public FundErrorListener(DetailFragment fragment, ProgressDialog progressDialog) {
      this.fragment = fragment;
      this.progressDialog = progressDialog;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.progressDialog.dismiss();
      DetailFragment fragment = this.fragment;
      // The dialog is dismissed before this check, so it closes even when the fragment has left
      // its activity.
      if (!fragment.isAdded()) {
         return;
      }
      AppUtils.handleVolleyError(error, fragment.investor, fragment.activity, "");
   }
}
