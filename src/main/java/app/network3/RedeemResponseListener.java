/*
 * Handles the JSON reply to a redeem order sent from an OrderFragment. It first saves the refresh
 * key, logs the request and reply with the time of day, and hides the progress dialog, then
 * branches on the reply's status. Status 3 reopens the order-type prompt, and any other nonzero
 * status shows the reply's message in a Failed alert. Status 0 adds redeem details to the result
 * object, then either opens BseOrderStatusActivity or hands the provisional order id back to the
 * fragment.
 */
package app.network3;

import android.content.Intent;
import android.os.Bundle;

import lorvabex.activity.AppApplication;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import com.android.volley.Response;

public final class RedeemResponseListener implements Response.Listener {
    public final OrderFragment fragment;
    /**
     * tag names the call in the API log. isNse picks the NSE path. isBseOtp, when the session has
     * OTP enabled, decides between opening the BSE status screen and the provisional-order path.
     */
    public final String tag;
    public final JSONObject requestJson;
    public final boolean isNse;
    public final boolean isBseOtp;

    public RedeemResponseListener(OrderFragment fragment,
                           String tag, JSONObject requestJson,
                           boolean isNse,
                           boolean isBseOtp) {
        this.fragment = fragment;
        this.tag = tag;
        this.requestJson = requestJson;
        this.isNse = isNse;
        this.isBseOtp = isBseOtp;

    }
    @Override
    public final void onResponse(Object data) {
        OrderFragment orderFragment = fragment;
        JSONObject redeemObj = (JSONObject) data;
        AppUtils.saveRefreshKey(orderFragment.userSession);
        String req = requestJson.toString();
        String res2 = redeemObj.toString();
        long timestamp = System.currentTimeMillis();
        Date date = new Date(timestamp);
        // Only the time of day goes into the log entry, with a leading space.
        SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String time = sdf.format(date);
        Intrinsics.checkNotNullExpressionValue(time, "format(...)");
        OrderFragment.logApiCall(orderFragment, tag, req, res2, time, ApiUrls.API_LOG_TYPE);
        ProgressHelper.dismissProgress();

        AppApplication appApplication;
        int res;
        boolean nse = isNse;

        // If the fragment has no activity, the lookup throws and the reply is dropped after
        // logging, with no alert.
        try {
            appApplication = (AppApplication)
                    orderFragment.getActivity().getApplication();
            res = redeemObj.optInt("status");
        } catch (Exception exception) {
            return;
        }
        JSONObject resultObj;
        // optInt returns 0 when status is missing or not numeric, so such replies take the success
        // path.
        if (res != 0) {
            try {
                // Both prompt keys, nse2 and bse, make the prompt's yes button call
                // submitRedeemRequest again.
                if (redeemObj.optInt("status") == 3) {
                    if (nse) {
                        OrderFragment.showOrderTypePrompt(orderFragment, "nse2");
                        return;
                    } else {
                        OrderFragment.showOrderTypePrompt(orderFragment, "bse");
                        return;
                    }
                } else {
                    String msg = redeemObj.optString("message");
                    appApplication.showAlertDialog(
                            orderFragment.getActivity(),
                            "Failed", msg, "message");
                    return;
                }
            } catch (Exception exception) {
                return;
            }
        } else {
            try {
                // A response with no "result" object makes the put below throw, so the method
                // shows a "Failed" alert and returns without opening any screen.
                resultObj = redeemObj.optJSONObject("result");

                // These fields ride inside the result object, so the status screen receives the
                // transaction type, redeem type and demat account with the server's data.
                resultObj.put("txnType", "redeem");


                resultObj.put("redeemType", orderFragment.redeemType);

                String dematAccount = orderFragment.investorDetails.optString("dematAccount");
                resultObj.put("dematAccount", dematAccount);


            } catch (Exception error) {
                appApplication.showAlertDialog(orderFragment.getActivity(), "Failed", orderFragment.getString(R.string.something_wrong), "message");
                return;
            }

            // The screen is chosen first by the NSE flag, then by whether the session has OTP
            // enabled, then by isBseOtp.
            if (nse) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("nseInvestid", orderFragment.investorId);
                    bundle.putString("type", "nse2Redeem");
                    bundle.putString("payNowOptionType", "");
                    bundle.putString("amount", orderFragment.amountEditText.getText().toString().trim());
                    resultObj.put("ClientCode", orderFragment.nseClientCode);
                    // ClientCode is put into resultObj before it is serialised, so the status
                    // screen gets it inside resultObject.
                    bundle.putString("resultObject", resultObj.toString());
                    bundle.putString("fundName", orderFragment.fundName);

                    Intent intent = new Intent(orderFragment.getActivity(), BseOrderStatusActivity.class);
                    intent.putExtras(bundle);
                    orderFragment.startActivity(intent);
                } catch (Exception error) {
                }

            } else if (!orderFragment.userSession.isOtpEnabled()) {
                // With OTP disabled, the BSE status screen opens directly with the BSE client
                // code.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("bseid", orderFragment.investorId);
                    bundle.putString("type", "bseRedeem");
                    bundle.putString("payNowOptionType", "");
                    bundle.putString("amount", orderFragment.amountEditText.getText().toString().trim());
                    resultObj.put("ClientCode", orderFragment.bseClientCode);
                    bundle.putString("resultObject", resultObj.toString());
                    bundle.putString("fundName", orderFragment.fundName);

                    if (orderFragment.userSession.isOtpEnabled()) {
                        bundle.putBoolean("isOtpValidated", true);
                        if (orderFragment.otpDialog.isAdded()) {
                            if (orderFragment.otpDialog.isVisible()) {
                                orderFragment.otpDialog.dismiss();
                            }
                        }
                    }
                    Intent intent = new Intent(orderFragment.getActivity(), BseOrderStatusActivity.class);
                    intent.putExtras(bundle);
                    orderFragment.startActivity(intent);
                } catch (Exception error) {
                }
            } else if (orderFragment.userSession.isOtpEnabled() && isBseOtp) {
                // With OTP enabled and isBseOtp set, the screen is told the OTP was validated, and
                // the OTP dialog is dismissed only if it is added and visible.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("bseid", orderFragment.investorId);
                    bundle.putString("type", "bseRedeem");
                    bundle.putString("payNowOptionType", "");
                    bundle.putString("amount", orderFragment.amountEditText.getText().toString().trim());
                    resultObj.put("ClientCode", orderFragment.bseClientCode);
                    bundle.putString("resultObject", resultObj.toString());
                    bundle.putString("fundName", orderFragment.fundName);

                    if (orderFragment.userSession.isOtpEnabled()) {
                        bundle.putBoolean("isOtpValidated", isBseOtp);
                        if (orderFragment.otpDialog.isAdded()) {
                            if (orderFragment.otpDialog.isVisible()) {
                                orderFragment.otpDialog.dismiss();

                            }
                        }
                    }

                    Intent intent = new Intent(orderFragment.getActivity(), BseOrderStatusActivity.class);
                    intent.putExtras(bundle);
                    orderFragment.startActivity(intent);
                } catch (Exception error) {
                }
            } else {

                // With OTP enabled but isBseOtp unset, no screen opens here; the fragment gets the
                // provisional order id, which is empty if the key is absent.
                try {
                    String provisionalOrderId = resultObj.optString("provisionalOrderid");
                    OrderFragment.handleProvisionalOrder(orderFragment, provisionalOrderId);
                } catch (Exception error) {

                }


            }
        }
    }
}
