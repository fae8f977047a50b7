/*
 * Volley success callback for the order that PaymentRequest places. First it saves the investor's
 * refresh key, logs the request and response under the PLACE_ORDER url, starts the fragment's
 * animation and closes the dialog. Then it branches on the top-level status. Status 0 leads to
 * screen 38 or to PaymentActivity for a pay-now redirect, status 3 shows an existing-order dialog,
 * and any other status shows a failure dialog. The branches depend on fragment.paymentType and
 * fragment.payNowOption.
 */
package app.investment;

import app.R;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import lorvabex.activity.PaymentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.onboarding5.ErrorClickListener;
import app.onboarding5.SessionErrorHandler;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResponseListener implements Response.Listener {
   public final BankMandateFragment fragment;
   public final String requestTag;
   public final JSONObject requestBody;
   public final ProgressDialog progressDialog;

   public PaymentResponseListener(BankMandateFragment fragment, String requestTag, JSONObject requestBody, ProgressDialog progressDialog) {
      this.fragment = fragment;
      this.requestTag = requestTag;
      this.requestBody = requestBody;
      this.progressDialog = progressDialog;
   }

   @Override
   public final void onResponse(Object response) {
      JSONObject responseObj = (JSONObject)response;
      BankMandateFragment fragment = this.fragment;
      AppUtils.saveRefreshKey(fragment.investor);
      String requestString = this.requestBody.toString();
      String responseString = responseObj.toString();
      long millise = System.currentTimeMillis();
      Date date = new Date(millise);
      // Same " HH:mm a" pattern as the other log writers, so 09:30 becomes " 09:30 AM".
      String timestamp = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
      Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
      String url = ApiUrls.PLACE_ORDER;
      BankMandateFragment.saveApiLog(this.fragment, this.requestTag, requestString, responseString, timestamp, url);
      fragment.animatedView.startAnimation(fragment.animation);
      // The animation starts and the dialog closes before parsing. Any exception below shows
      // the app's error text in a "Failed" dialog.
      this.progressDialog.dismiss();

      try {
         if (responseObj.optInt("status") == 0) {
            JSONObject result = responseObj.optJSONObject("result");
            // An order can still fail inside a status-0 reply. The match ignores case, so "failed"
            // and "FAILED" both open screen 38 with the result JSON and skip the redirects below.
            if (result.optString("status").equalsIgnoreCase("failed")) {
               Bundle arg = new Bundle();
               arg.putString("payNowOptionType", fragment.payNowOption);
               arg.putString("PaymentType", fragment.payNowOption);
               arg.putString("resultObject", result.toString());
               fragment.hostContext.openScreen(38, arg);
            } else if (fragment.paymentType.equalsIgnoreCase("netBanking") && fragment.payNowOption.equalsIgnoreCase("payNow")) {
               // the first redirection link comes wrapped in an anchor tag
               String[] links = result.optJSONObject("data").optJSONArray("redirectionLinks").getString(0)
                       .replace("<a href='", "").replace("</a>", "").split("'");
               // links[0] is the URL. For "<a href='U'>Pay</a>", the two replacements leave
               // "U'>Pay", and splitting on the quote gives "U" and ">Pay". The page is launched
               // with request code 500.
               Intent raw = new Intent(fragment.hostContext, PaymentActivity.class);
               raw.putExtra("raw_data", links[0]);
               raw.putExtra("type", "payNow");
               fragment.startActivityForResult(raw, 500, null);
            } else if (fragment.paymentType.equalsIgnoreCase("upi") && fragment.payNowOption.equalsIgnoreCase("payNow")) {
               // UPI pay-now uses the same first-link extraction and launch as net banking. The
               // payment type is matched without regard to case.
               String[] links = result.optJSONObject("data").optJSONArray("redirectionLinks").getString(0)
                       .replace("<a href='", "").replace("</a>", "").split("'");
               Intent upiIntent = new Intent(fragment.hostContext, PaymentActivity.class);
               upiIntent.putExtra("raw_data", links[0]);
               upiIntent.putExtra("type", "payNow");
               fragment.startActivityForResult(upiIntent, 500, null);
            } else {
               // Every other combination, such as net banking with a payNowOption other than
               // "payNow", opens screen 38 with the same three bundle entries as the failed case.
               Bundle resultArgs = new Bundle();
               resultArgs.putString("payNowOptionType", fragment.payNowOption);
               resultArgs.putString("PaymentType", fragment.payNowOption);
               resultArgs.putString("resultObject", result.toString());
               fragment.hostContext.openScreen(38, resultArgs);
            }
         } else if (responseObj.optInt("status") == 3) {
            // Status 3 reports an order that already exists and offers proceed and cancel buttons.
            // The ErrorClickListener receives the fragment.
            SessionErrorHandler errorHandler = new SessionErrorHandler(2, new ErrorClickListener(fragment));
            errorHandler.showDialog(fragment.getActivity(), fragment.getString(R.string.order_exists_title), fragment.getString(R.string.order_exists_message), fragment.getString(R.string.dialog_proceed), fragment.getString(R.string.dialog_cancel), true, true);
         } else {
            // Any other status shows the server message. optString returns an empty string if
            // "message" is missing.
            String message = responseObj.optString("message");
            fragment.dialogHelper.showDialog(fragment.getActivity(), "Failed", message, "message");
         }
      } catch (Exception e) {
         // This catches cases such as a missing result, data or redirectionLinks, where the opt
         // getters return null and the next call throws, and a null paymentType. The user then
         // sees the generic error text.
         fragment.dialogHelper.showDialog(fragment.getActivity(), "Failed", fragment.dialogHelper.getString(R.string.something_wrong), "message");
      }

   }
}
