/*
 * Error callback for the payment request; ArnJsonRequest takes it as its error listener. It always
 * dismisses the progress dialog. Only when the fragment is still added does it pass the error, the
 * fragment's userSession and its host activity to AppUtils.handleVolleyError with an empty
 * message.
 */
package app.forms2;

import android.app.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import androidx.fragment.app.FragmentActivity;

public final class PaymentErrorListener implements Response.ErrorListener {
   public final ProgressDialog dialog;
   public final SipPurchaseFragment fragment;

   public PaymentErrorListener(ProgressDialog progressDialog, SipPurchaseFragment sipPurchaseFragment) {
      this.dialog = progressDialog;
      this.fragment = sipPurchaseFragment;
   }

   @Override
   public void onErrorResponse(VolleyError error) {
      this.dialog.dismiss();
      SipPurchaseFragment current = this.fragment;
      if (current.isAdded()) {
         Intrinsics.checkNotNull(error);
         UserSession userSession = this.fragment.userSession;
         // Both null checks throw before the handler runs, so the session and host must be set
         // while the fragment is added.
         Intrinsics.checkNotNull(userSession);
         FragmentActivity fragmentManager = this.fragment.host;
         Intrinsics.checkNotNull(fragmentManager);
         AppUtils.handleVolleyError(error, userSession, fragmentManager, "");
      }
   }
}
