/*
 * Handles the order-placement response for DetailFragment. Each response first saves the refresh
 * key, logs the request and response with a time stamp, and closes the progress dialog. Status 0
 * stores the result in the fragment's orderResult. It then routes by NSE order, login state, OTP
 * need and payment data to the order status screen, a payment result view, a bank web page or the
 * provisional-order flow. Status 3 shows a dialog about an existing order, and other statuses show
 * the server message.
 */
package app.investment;

import app.R;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;

import lorvabex.activity.AppApplication;
import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.callbacks4.NetworkErrorHandler;
import app.onboarding5.SessionErrorHandler;
import app.util2.ApiUrls;
import app.util2.AppUtils;

public final class OrderResponseListener implements Response.Listener {
    public final DetailFragment fragment;
    /**
     * The request body that was sent for the order; it is used only for the log entry.
     */
    public final JSONObject orderJson;
    public final ProgressDialog progressDialog;
    public final boolean isNseOrder;
    public final boolean isOtpRequired;
    /**
     * Payment mode text; it is passed on to the result views and checked for "Net Banking" to
     * decide whether the bank page opens.
     */
    public final String mode;
    public final String endPointUrl;
    public final JSONObject provisionalJson;

    public OrderResponseListener(DetailFragment fragment, JSONObject orderJson, ProgressDialog progressDialog, boolean isNseOrder, boolean isOtpRequired, String mode, String endPointUrl, JSONObject provisionalJson) {
        this.fragment = fragment;
        this.orderJson = orderJson;
        this.progressDialog = progressDialog;
        this.isNseOrder = isNseOrder;
        this.isOtpRequired = isOtpRequired;
        this.mode = mode;
        this.endPointUrl = endPointUrl;
        this.provisionalJson = provisionalJson;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject orderResponse = (JSONObject) response;

        DetailFragment fragment = this.fragment;

        String orderNumber;

        // Runs for every response, before the status is checked.
        AppUtils.saveRefreshKey(fragment.session);
        String request = orderJson.toString();

        String response1 = orderResponse.toString();

        long gmtTime1 = System.currentTimeMillis();
        Date userDate1 = new Date(gmtTime1);
        // The English locale keeps the AM/PM marker in English; 24-hour HH with a marker gives "
        // 14:05 PM" for 14:05, including the leading space.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String time = simpleDateFormat.format(userDate1);

        // The log entry uses ApiUrls.orderUrl rather than endPointUrl, with an empty first
        // argument.
        fragment.logOrderRequest("", request, response1, time, ApiUrls.orderUrl);
        // Closed before any branch runs, so each branch below can start an activity or show a
        // dialog without handling it.
        progressDialog.dismiss();

        DetailFragment context;

        // Any exception below, including one from put(), ends handling with a failure message;
        // the dialog is already closed.
        try {

            // A null activity throws here; the catch then skips its dialog because getActivity()
            // is null.
            AppApplication appApplication = (AppApplication) fragment.getActivity().getApplication();

            if (orderResponse.optInt("status") == 0) {
                // Shared with DetailFragment. If result is absent, this is null and its first use
                // below throws, which ends in the something-wrong dialog.
                fragment.orderResult = orderResponse.optJSONObject("result");
                if (this.isNseOrder) {
                    Bundle b = new Bundle();
                    b.putString("nseInvestid", this.fragment.investmentId);
                    b.putString("payNowOptionType", this.fragment.payNowOptionType);
                    b.putString("amount", this.fragment.amountInput.getText().toString().trim());
                    // ClientCode and dematAccount are written into orderResult itself before it is
                    // serialised into the bundle.
                    this.fragment.orderResult.put("ClientCode", this.fragment.clientCode);
                    this.fragment.orderResult.put("dematAccount", this.fragment.dematDetails.optString("dematAccount"));
                    b.putString("resultObject", this.fragment.orderResult.toString());
                    b.putString("fundName", this.fragment.fundName);
                    Intent i = new Intent(this.fragment.getActivity(), BseOrderStatusActivity.class);
                    i.putExtras(b);
                    this.fragment.startActivity(i);
                    return;
                }

                if (this.fragment.session.isLoggedIn()) {
                    if (this.fragment.session.isLoggedIn() && this.isOtpRequired) {
                        boolean isShowing = this.fragment.otpDialog.isVisible();
                        DetailFragment context2 = fragment;
                        String paymentData = "";
                        if (isShowing) {

                            context2.otpDialog.dismiss();
                        }
                        Bundle b2 = new Bundle();
                        // optString yields the text "null" for a JSON null value, so both "null"
                        // and an empty value count as no order number.
                        if (this.fragment.orderResult.optString("OrderNumber").equals("null") || this.fragment.orderResult.optString("OrderNumber").equals("")) {
                            orderNumber = "";
                        } else {
                            orderNumber = this.fragment.orderResult.optString("OrderNumber");
                        }
                        if (!(this.fragment.orderResult.optString("paymentData").equals("null") || this.fragment.orderResult.optString("paymentData").equals(""))) {
                            paymentData = this.fragment.orderResult.optString("paymentData");
                        }
                        // Read from the result's status field.
                        String safeGetPaymentData = this.fragment.orderResult.optString("status");

                        // payment data present: the order went through and may need a bank page
                        if (!(paymentData.isEmpty() || safeGetPaymentData.equalsIgnoreCase("failed"))) {

                            // Reached when paymentData is non-empty and the status is anything but
                            // "failed" in any letter case.
                            b2.putString("type", "success");
                            b2.putString("title", "Payment");
                            b2.putString("mTitle", orderNumber);
                            b2.putString("mode", this.mode);
                            b2.putString("mDescription", this.fragment.getString(R.string.payment_success_description));
                            b2.putBoolean("lottie", true);
                            b2.putString("message", this.fragment.orderResult.optString("amount"));
                            b2.putString("paymentData", paymentData);

                            DetailFragment.showPaymentResult(this.fragment, b2);
                            // The result view is shown first; for a mode containing "Net Banking",
                            // the bank page then opens with paymentData as its HTML content. Both
                            // paths return.
                            if (this.mode.contains("Net Banking")) {

                                Intent intent = new Intent(this.fragment.requireActivity(), AppIntoMintWebPortalActivity.class);
                                intent.putExtra("title", "Transaction");
                                intent.putExtra("htmlContent", paymentData);
                                intent.putExtra("endPointUrl", this.endPointUrl);
                                this.fragment.startActivity(intent);

                                return;
                            }
                            return;
                        }
                        if (!(safeGetPaymentData.equals("failed") || !paymentData.equalsIgnoreCase(""))) {

                            // Reached when paymentData is empty and the status is not exactly
                            // "failed": "pending" lands here, while "failed", or non-empty
                            // paymentData with "FAILED", goes to the order status screen below.
                            b2.putString("type", "failed");
                            b2.putString("title", "Couldn't proceed with the payment");

                            b2.putBoolean("lottie", true);
                            b2.putString("mode", this.mode);
                            b2.putString("message", this.fragment.getString(R.string.payment_failed_message));

                            DetailFragment.showPaymentResult(this.fragment, b2);
                            return;
                        } else {
                            // Marks the OTP as validated for the order status screen.
                            Bundle b3 = new Bundle();
                            b3.putString("bseid", this.fragment.investmentId);
                            b3.putString("resultObject", this.fragment.orderResult.toString());
                            b3.putString("fundName", this.fragment.fundName);
                            b3.putBoolean("isOtpValidated", true);
                            b3.putString("amount", this.fragment.amountInput.getText().toString().trim());
                            Intent i2 = new Intent(this.fragment.requireActivity(), BseOrderStatusActivity.class);
                            i2.putExtras(b3);
                            this.fragment.startActivity(i2);
                            return;
                        }
                    } else {
                        // Without OTP, the order is handed to processProvisionalOrder with its
                        // provisional id, the mode, the endpoint and the provisional JSON given to
                        // this listener.
                        String  safeGetOrderId = this.fragment.orderResult.optString("provisionalOrderid");
                        JSONObject provisionalJson2 = this.provisionalJson;
                        context = fragment;
                        DetailFragment.processProvisionalOrder(safeGetOrderId, this.mode, this.endPointUrl, provisionalJson2, context);
                        return;
                    }
                } else if (!this.fragment.orderResult.optString("status").equalsIgnoreCase("failed")) {
                    Bundle b4 = new Bundle();
                    b4.putString("bseid", this.fragment.investmentId);
                    b4.putString("payNowOptionType", this.fragment.payNowOptionType);
                    b4.putString("amount", this.fragment.amountInput.getText().toString().trim());
                    this.fragment.orderResult.put("ClientCode", this.fragment.clientCode);
                    this.fragment.orderResult.put("dematAccount", this.fragment.dematDetails.optString("dematAccount"));
                    b4.putString("resultObject", this.fragment.orderResult.toString());
                    b4.putString("fundName", this.fragment.fundName);
                    Intent intent2 = new Intent(this.fragment.getActivity(), BseOrderStatusActivity.class);
                    intent2.putExtras(b4);
                    this.fragment.startActivity(intent2);
                } else {
                    // For a failed order, the pay-now option is sent empty and orderResult goes
                    // out without ClientCode or dematAccount.
                    Bundle b5 = new Bundle();
                    b5.putString("bseid", this.fragment.investmentId);
                    b5.putString("payNowOptionType", "");
                    b5.putString("amount", this.fragment.amountInput.getText().toString().trim());
                    b5.putString("resultObject", this.fragment.orderResult.toString());
                    b5.putString("fundName", this.fragment.fundName);
                    Intent i3 = new Intent(this.fragment.getActivity(), BseOrderStatusActivity.class);
                    i3.putExtras(b5);
                    this.fragment.startActivity(i3);
                }
            } else if (orderResponse.optInt("status") == 3) {

                // The order-exists dialog offers proceed and cancel and is shown through a
                // SessionErrorHandler constructed with 2 and a NetworkErrorHandler for the
                // fragment.
                SessionErrorHandler errorHandler = new SessionErrorHandler(2, new NetworkErrorHandler(fragment));
                errorHandler.showDialog(fragment.getActivity(), fragment.getString(R.string.order_exists_title), fragment.getString(R.string.order_exists_message), fragment.getString(R.string.dialog_proceed), fragment.getString(R.string.dialog_cancel), true, true);
            } else {
                // Any other status shows the server's message in a Failed dialog.
                String safeMessage = orderResponse.optString("message");
                appApplication.showMessageDialog(fragment.getActivity(), "Failed", safeMessage, "message");
            }
        } catch (Exception e) {
            // The fallback dialog is shown only while the fragment still has an activity.
            if (fragment.getActivity() != null) {
                ((AppApplication) fragment.getActivity().getApplication()).showMessageDialog(fragment.getActivity(), "Failed", fragment.getString(R.string.something_wrong), "message");
            }
        }
    }
}
