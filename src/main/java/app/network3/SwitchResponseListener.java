/*
 * Handles a successful switch-fund POST. It saves the refresh key, logs request and response with
 * the time through the fragment, dismisses the dialog, then branches on the JSON status. A nonzero
 * status either offers a confirm dialog (status 3, or a message containing "order already exists")
 * or shows the server message in a Failed alert. On status 0 the result object gets switch details
 * and BseOrderStatusActivity opens. The exception is a BSE profile without OTP validation, which
 * instead gets an OTP popup for the provisional order id. Exceptions while handling show a generic
 * Failed alert if the fragment is attached.
 */
package app.network3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import app.util2.ApiUrls;
import app.util2.AppUtils;

import lorvabex.activity.AppApplication;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.android.volley.Response;

public final class SwitchResponseListener implements Response.Listener {
    public final SwitchFundFragment host;
    /**
     * Used only in the event log; the status screen takes host.investmentId instead.
     */
    public final String investId;
    public final JSONObject requestBody;
    public final ProgressDialog progressDialog;
    /**
     * True for NSE submissions. It picks the nse2Switch bundle and the "Nse" label in confirm
     * dialogs.
     */
    public final boolean nseFlag;
    /**
     * Matters only for BSE profiles, where it decides between opening the status screen and asking
     * for an OTP.
     */
    public final boolean otpValidated;

    public SwitchResponseListener(SwitchFundFragment host, String investId, JSONObject requestBody,
                                  ProgressDialog progressDialog, boolean nseFlag, boolean otpValidated) {
        this.host = host;
        this.investId = investId;
        this.requestBody = requestBody;
        this.progressDialog = progressDialog;
        this.nseFlag = nseFlag;
        this.otpValidated = otpValidated;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject result = (JSONObject) response;
        // Saved before the status is read, so the key is kept even when the server reports
        // failure.
        AppUtils.saveRefreshKey(host.investorProfile);
        String requestParams = requestBody.toString();
        String responseString = result.toString();
        long current = System.currentTimeMillis();
        Date date = new Date(current);
        String formattedDate = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        String listenerType = ApiUrls.SWITCH_TRANSACTION;
        // The log gets investId, the request body and response as strings, the time text (e.g. "
        // 09:30 AM") and the SWITCH_TRANSACTION name.
        host.logSwitchEvent(investId, requestParams, responseString, formattedDate, listenerType);
        
        // The dialog is dismissed before parsing, so it closes on every path, including exceptions
        // caught below.
        progressDialog.dismiss();
        try {
            // Fetched before the status check; if clientActivity is null this throws into the
            // catch.
            AppApplication application = (AppApplication) host.clientActivity.getApplication();
            if (result.optInt("status") != 0) {
                // Status 3 and the "order already exists" message lead to the same confirm dialog,
                // labelled "Nse" or "bse" by nseFlag.
                if (result.optInt("status") == 3) {
                    String bseid = nseFlag ? "Nse" : "bse";
                    SwitchFundFragment.showConfirmDialog(host, bseid);
                    return;
                }
                String errorMessage = result.optString("message");
                // The match is a case-sensitive substring test, so "Order already exists" falls
                // through to the Failed alert.
                if (errorMessage.contains("order already exists")) {
                    String bseid = nseFlag ? "Nse" : "bse";
                    SwitchFundFragment.showConfirmDialog(host, bseid);
                    return;
                }
                application.showAlertDialog(host.getContext(), "Failed", errorMessage, "message");
                return;
            }
            
            // If "result" is absent this is null, and the first put throws, which the catch below
            // reports in an error alert.
            JSONObject independentObj = result.optJSONObject("result");

            // nseFlag is checked before the profile type, so NSE submissions always take this
            // branch: type nse2Switch, with the id under nseInvestid.
            if (nseFlag) {
                independentObj.put("txnType", "switch");
                independentObj.put("switchType", host.redeemMode);
                independentObj.put("dematAccount", host.folioJson.optString("dematAccount"));
                Bundle bundle = new Bundle();
                bundle.putString("nseInvestid", host.investmentId);
                bundle.putString("type", "nse2Switch");
                bundle.putString("payNowOptionType", "");
                // The amount is read from the redeem field as it stands when the response arrives,
                // trimmed, not from the request body.
                bundle.putString("amount", host.redeemInput.getText().toString().trim());
                independentObj.put("ClientCode", host.clientCode);
                bundle.putString("resultObject", independentObj.toString());
                bundle.putString("fundName", host.fundName);
                Intent intent = new Intent(host.getContext(), BseOrderStatusActivity.class);
                intent.putExtras(bundle);
                host.startActivity(intent);
                return;
            }

            // Non-BSE profiles open the status screen right away, with type bseSwitch and no OTP
            // step.
            if (!host.investorProfile.isBse()) {
                independentObj.put("txnType", "switch");
                independentObj.put("switchType", host.redeemMode);
                independentObj.put("dematAccount", host.folioJson.optString("dematAccount"));
                Bundle bundle = new Bundle();
                bundle.putString("bseid", host.investmentId);
                bundle.putString("type", "bseSwitch");
                bundle.putString("payNowOptionType", "");
                bundle.putString("amount", host.redeemInput.getText().toString().trim());
                independentObj.put("ClientCode", host.clientCode);
                bundle.putString("resultObject", independentObj.toString());
                bundle.putString("fundName", host.fundName);
                Intent intent = new Intent(host.getContext(), BseOrderStatusActivity.class);
                intent.putExtras(bundle);
                host.startActivity(intent);
                return;
            }

            // The returned status string is not used.
            independentObj.optString("status");

            // The return above means the profile is BSE whenever this is reached, so only
            // otpValidated decides the branch.
            if (host.investorProfile.isBse()) {
                if (otpValidated) {
                    // The OTP popup is closed if still visible. Only this bundle also carries
                    // isOtpValidated.
                    if (host.popupFragment.isVisible()) {
                        host.popupFragment.dismiss();
                    }
                    independentObj.put("txnType", "switch");
                    independentObj.put("switchType", host.redeemMode);
                    independentObj.put("dematAccount", host.folioJson.optString("dematAccount"));
                    Bundle bundle = new Bundle();
                    bundle.putString("bseid", host.investmentId);
                    bundle.putString("type", "bseSwitch");
                    bundle.putString("payNowOptionType", "");
                    bundle.putString("amount", host.redeemInput.getText().toString().trim());
                    independentObj.put("ClientCode", host.clientCode);
                    bundle.putString("resultObject", independentObj.toString());
                    bundle.putBoolean("isOtpValidated", otpValidated);
                    bundle.putString("fundName", host.fundName);
                    Intent intent = new Intent(host.getContext(), BseOrderStatusActivity.class);
                    intent.putExtras(bundle);
                    host.startActivity(intent);
                    return;
                }
            }
            // A BSE profile without OTP validation ends here. A missing provisionalOrderid gives
            // an empty string.
            SwitchFundFragment.showOtpPopup(host, independentObj.optString("provisionalOrderid"));
        } catch (Exception e) {
            // isAdded guards requireActivity, which throws once the fragment is detached; when
            // detached the error is dropped.
            if (host.isAdded()) {
                ((AppApplication) host.requireActivity().getApplication()).showAlertDialog(host.getContext(), "Failed", host.getString(R.string.something_wrong), "message");
            }
        }
    }
}
