/*
 * When tapped, requests a payment OTP unless host.resending is true. It starts a CountdownTimer
 * stored on the fragment, then posts a JSON body to the fragment's url plus ApiUrls.SEND_OTP.
 * OtpResponseHandler handles the reply, next to the loading, KYC and session-expiry handlers bound
 * to the same fragment.
 */
package app.payment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.MainBinding2;
import app.fd.LoadingStateHandler;
import app.fd.SessionExpiredHandler;
import app.kyc2.KycRequestHandler;
import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils2;

import org.json.JSONObject;

public final class SendOtpClickListener implements View.OnClickListener {
   public final PaymentOtpFragment host;

   public SendOtpClickListener(PaymentOtpFragment host) {
      this.host = host;
   }

   @Override
   public void onClick(View v) {
      PaymentOtpFragment host = this.host;
      if (!host.resending) {
         // The timer is stored and started before the request is built, so it runs even if
         // building or posting the request throws.
         CountdownTimer timer = new CountdownTimer(host);
         host.timer = timer;
         timer.start();

         try {
            FragmentActivity activity = host.requireActivity();
            UserSession session = host.session;
            Intrinsics.checkNotNull(session);
            // ApiClient needs the fragment's activity, so the fragment must be attached; otherwise
            // requireActivity throws, and that exception is caught below.
            ApiClient client = new ApiClient(activity, session);
            JSONObject body = new JSONObject();
            body.put("purpose", "bseOrderAuthentication");
            MainBinding2 binding = host.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            // txnType is the trimmed text of etTxnType, mode is always "A", and purpose is the
            // fixed "bseOrderAuthentication".
            body.put("txnType", StringUtils2.trim(binding.etTxnType.getText().toString()).toString());
            body.put("mode", "A");
            body.put("mobile", host.mobile);
            body.put("email", host.email);
            body.put("provisionalOrderid", host.provisionalOrderId);
            client.postJson(host.url + ApiUrls.SEND_OTP, body, new LoadingStateHandler(1, host), new OtpResponseHandler(host), new KycRequestHandler(2, host), new SessionExpiredHandler(1, host));
         } catch (Exception e) {
         }
      }

   }
}
