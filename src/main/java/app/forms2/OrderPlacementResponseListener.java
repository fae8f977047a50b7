/*
 * Handles the reply to an order placement and sends the user to the next screen. A non-zero status
 * ends in an alert or the order-already-exists handler. On status 0 the result object is passed
 * on, with the flow chosen by order type and session role: orders flagged isNseOrder and
 * non-broker orders open the order status screen, broker orders with a payment check show a
 * payment status or open the net banking page, and other broker orders go to the provisional order
 * flow. The constructor captures the request's context so the flow can continue once the
 * asynchronous reply arrives.
 */
package app.forms2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import app.util2.AppUtils;
import lorvabex.activity.AppApplication;
import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import org.json.JSONObject;

import com.android.volley.Response;

public final class OrderPlacementResponseListener implements Response.Listener {
    public final SipFragment host;
    public final ProgressDialog progressDialog;
    /**
     * isNseOrder takes priority over the session role, and isPaymentCheck only matters for broker
     * sessions.
     */
    public final boolean isNseOrder;
    public final boolean isPaymentCheck;
    /**
     * paymentMode is matched against the substring "Net Banking" to decide whether to open the web
     * portal. It is also passed to the status dialog and to the provisional order flow.
     */
    public final String paymentMode;
    public final String endPointUrl;
    /**
     * orderParams is used only by the provisional order flow.
     */
    public final JSONObject orderParams;

    public OrderPlacementResponseListener(SipFragment host, ProgressDialog progressDialog, boolean isNseOrder, boolean isPaymentCheck, String paymentMode, String endPointUrl, JSONObject orderParams) {
        this.host = host;
        this.progressDialog = progressDialog;
        this.isNseOrder = isNseOrder;
        this.isPaymentCheck = isPaymentCheck;
        this.paymentMode = paymentMode;
        this.endPointUrl = endPointUrl;
        this.orderParams = orderParams;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject jsonResponse = (JSONObject) response;
        SipFragment host2 = this.host;
        // The refresh key is saved and the progress dialog closed before anything else, so both
        // happen even when the handling below fails.
        AppUtils.saveRefreshKey(host2.session);
        this.progressDialog.dismiss();
        // Any exception ends handling with a "Failed" alert. For example, a missing "result" makes
        // result.put throw, and the alert is shown.
        try {
            // If the fragment is detached, getActivity() returns null and this line throws, and
            // the catch then finds no activity and shows nothing.
            AppApplication application = (AppApplication) host2.getActivity().getApplication();
            // Only statuses -1 and 3 give feedback, and any other non-zero status returns without
            // an alert.
            if (jsonResponse.optInt("status") != 0) {
                if (jsonResponse.optInt("status") == -1) {
                    String errorMessage = jsonResponse.optString("message");
                    // A message containing "order already exists" goes to the fragment's handler
                    // instead of the alert, and the same check repeats for status 3.
                    if (errorMessage.contains("order already exists")) {
                        SipFragment.onOrderAlreadyExists(host2);
                        return;
                    }
                    application.showAlert(host2.getActivity(), "Failed", errorMessage, "message");
                    return;
                }
                if (jsonResponse.optInt("status") == 3) {
                    String errorMessage2 = jsonResponse.optString("message");
                    if (errorMessage2.contains("order already exists")) {
                        SipFragment.onOrderAlreadyExists(host2);
                        return;
                    }
                    application.showAlert(host2.getActivity(), "Failed", errorMessage2, "message");
                }
                return;
            }
            JSONObject result = jsonResponse.optJSONObject("result");
            // clientData's uccNumber and dematAccount are added to result as ClientCode and
            // dematAccount before result is serialized into the bundle.
            if (this.isNseOrder) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("nseInvestid", host2.investmentId);
                bundle2.putString("payNowOptionType", "");
                bundle2.putString("amount", host2.amountInput.getText().toString().trim());
                result.put("ClientCode", host2.clientData.optString("uccNumber"));
                result.put("dematAccount", host2.clientData.optString("dematAccount"));
                bundle2.putString("resultObject", result.toString());
                bundle2.putString("fundName", host2.fundName);
                Intent intent2 = new Intent(host2.getActivity(), BseOrderStatusActivity.class);
                intent2.putExtras(bundle2);
                host2.startActivity(intent2);
                return;
            }
            // On the non-broker path, a result whose status is not "failed" (in any case) gets
            // ClientCode and dematAccount added, while a failed one is forwarded as is. Both open
            // the order status screen with the first-payment checkbox state.
            if (!host2.session.isBroker()) {
                if (!result.optString("status").equalsIgnoreCase("failed")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("bseid", host2.investmentId);
                    bundle3.putString("payNowOptionType", "");
                    bundle3.putBoolean("firstPaymentNowBse", host2.firstPaymentCheckbox.isChecked());
                    bundle3.putString("amount", host2.amountInput.getText().toString().trim());
                    result.put("ClientCode", host2.clientData.optString("uccNumber"));
                    result.put("dematAccount", host2.clientData.optString("dematAccount"));
                    bundle3.putString("resultObject", result.toString());
                    bundle3.putString("fundName", host2.fundName);
                    Intent intent3 = new Intent(host2.getActivity(), BseOrderStatusActivity.class);
                    intent3.putExtras(bundle3);
                    host2.startActivity(intent3);
                    return;
                }
                Bundle bundle4 = new Bundle();
                bundle4.putString("bseid", host2.investmentId);
                bundle4.putString("payNowOptionType", "");
                bundle4.putBoolean("firstPaymentNowBse", host2.firstPaymentCheckbox.isChecked());
                bundle4.putString("amount", host2.amountInput.getText().toString().trim());
                bundle4.putString("resultObject", result.toString());
                bundle4.putString("fundName", host2.fundName);
                Intent intent4 = new Intent(host2.getActivity(), BseOrderStatusActivity.class);
                intent4.putExtras(bundle4);
                host2.startActivity(intent4);
                return;
            }
            // isBroker() is true here, since non-broker sessions returned above.
            if (host2.session.isBroker() && this.isPaymentCheck) {
                if (host2.statusDialog != null && host2.statusDialog.isVisible()) {
                    host2.statusDialog.dismiss();
                }
                new Bundle();
                String orderNumber;
                // A missing key yields "", and the literal text "null" is treated the same way, so
                // either leaves the value empty; paymentData is normalized the same way below.
                if (!result.optString("OrderNumber").equals("null") && !result.optString("OrderNumber").equals("")) {
                    orderNumber = result.optString("OrderNumber");
                } else {
                    orderNumber = "";
                }
                String paymentData;
                if (!result.optString("paymentData").equals("null") && !result.optString("paymentData").equals("")) {
                    paymentData = result.optString("paymentData");
                } else {
                    paymentData = "";
                }
                String status = result.optString("status");
                // Success needs non-empty paymentData and a status other than "failed" in any
                // case. The status dialog then receives the order number, the amount and the
                // payment data.
                if (!paymentData.isEmpty() && !status.equalsIgnoreCase("failed")) {
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("type", "success");
                    bundle5.putString("title", "Payment");
                    bundle5.putString("mode", this.paymentMode);
                    bundle5.putString("mTitle", orderNumber);
                    bundle5.putString("mDescription", host2.getString(2131954219));
                    bundle5.putBoolean("lottie", true);
                    bundle5.putString("message", result.optString("amount"));
                    bundle5.putString("paymentData", paymentData);
                    SipFragment.showStatus(host2, bundle5);
                    // For net banking, the payment data is also opened as HTML in the web portal
                    // together with the endpoint URL, after the status dialog is shown.
                    if (this.paymentMode.contains("Net Banking")) {
                        Intent intent = new Intent(host2.requireActivity(), AppIntoMintWebPortalActivity.class);
                        intent.putExtra("title", "Transaction");
                        intent.putExtra("htmlContent", paymentData);
                        intent.putExtra("endPointUrl", this.endPointUrl);
                        host2.startActivity(intent);
                    }
                } else if (!status.equals("failed") && host2.firstPaymentCheckbox.isChecked() && paymentData.equalsIgnoreCase("")) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("type", "failed");
                    bundle6.putString("title", "Couldn't proceed with the payment");
                    bundle6.putBoolean("lottie", true);
                    bundle6.putString("message", host2.getString(2131954218));
                    SipFragment.showStatus(host2, bundle6);
                } else {
                    // The remaining cases, including a status of exactly "failed", open the order
                    // status screen marked as OTP-validated.
                    Bundle bundle7 = new Bundle();
                    bundle7.putString("bseid", host2.investmentId);
                    bundle7.putString("resultObject", result.toString());
                    bundle7.putString("fundName", host2.fundName);
                    bundle7.putString("amount", host2.amountInput.getText().toString().trim());
                    bundle7.putBoolean("isOtpValidated", true);
                    Intent intent5 = new Intent(host2.requireActivity(), BseOrderStatusActivity.class);
                    intent5.putExtras(bundle7);
                    host2.startActivity(intent5);
                }
            } else {
                // A broker session without a payment check hands the provisional order id, payment
                // mode, endpoint and original order parameters to the fragment's provisional order
                // flow.
                SipFragment.openProvisionalOrder(result.optString("provisionalOrderid"), this.paymentMode, this.endPointUrl, this.orderParams, host2);
            }
        } catch (Exception unused) {
            if (host2.getActivity() != null) {
                ((AppApplication) host2.getActivity().getApplication()).showAlert(host2.getActivity(), "Failed", host2.getString(R.string.something_wrong), "message");
            }
        }
    }
}
