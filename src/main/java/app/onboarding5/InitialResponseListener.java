/*
 * Handles the profile lookup response for a SchemeInvestFragment. It closes the progress dialog,
 * picks an exchange code from the user session, then reads the JSON status. A recommended result
 * opens fragment 34. A non-empty data list puts the first profile's PANs, holder names, exchange
 * and ids into the fragment's shared mBundle before fragment 88 opens, or goes to
 * startAdditionalPurchase for additional purchases. An empty, non-recommended result shows a
 * per-exchange alert, and status -1 shows the server message. Parse and navigation failures are
 * swallowed.
 */
package app.onboarding5;

import android.app.ProgressDialog;

import app.util2.AppUtils2;

import com.android.volley.Response;

import lorvabex.activity.AppApplication;

import java.io.PrintStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InitialResponseListener implements Response.Listener {
    public final SchemeInvestFragment fragment;
    public final ProgressDialog progressDialog;

    public InitialResponseListener(SchemeInvestFragment apiService, ProgressDialog progressDialog) {
        this.fragment = apiService;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object response) {
        String exchange;
        SchemeInvestFragment apiService = this.fragment;
        String json = (String) response;
        // The dialog is dismissed before parsing, so it closes on every response, including ones
        // that fail to parse and give no other feedback.
        this.progressDialog.dismiss();
        // The exchange selected in the app wins over the session default when several exchanges are enabled.
        if (apiService.userSession.isMultiExchange()) {
            exchange = AppApplication.exchange;
            // An empty app-wide choice means none was made, so the session default applies.
            if ("".equals(exchange)) {
                exchange = apiService.userSession.getDefaultExchange();
            }
        } else if (apiService.userSession.isBseEnabled()) {
            // Single-exchange sessions map the first enabled flag, in the order BSE, NSE, MFU, to
            // the codes 1, 2 and 3; with none enabled the session default is used.
            exchange = "1";
        } else if (apiService.userSession.isNseEnabled()) {
            exchange = "2";
        } else if (apiService.userSession.isMfuEnabled()) {
            exchange = "3";
        } else if (apiService.userSession.isNseEnabled()) {
            exchange = "4";
        } else {
            exchange = apiService.userSession.getDefaultExchange();
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.optInt("status") == 0) {
                // The result object is kept on the fragment, where the additional-purchase call
                // and the error path below read it.
                apiService.mUccIinProfileResultObject = jsonObject.optJSONObject("result");
                boolean recommended = apiService.mUccIinProfileResultObject.optBoolean("recommended", false);
                JSONArray dataArray = apiService.mUccIinProfileResultObject.optJSONArray("data");
                int length = dataArray != null ? dataArray.length() : 0;
                if (recommended || length != 0) {
                    try {
                        // A recommended result skips the PAN and name lists entirely and hands the
                        // whole result object to fragment 34.
                        if (recommended) {
                            apiService.mBundle.putString("sIinProfileObject", apiService.mUccIinProfileResultObject.toString());
                            apiService.callback.openFragment(34, apiService.mBundle);
                            return;
                        }
                        JSONObject panList = new JSONObject();
                        JSONObject nameList = new JSONObject();
                        String firstPan = "";
                        JSONArray profiles = apiService.mUccIinProfileResultObject.optJSONArray("data");
                        if (profiles.length() > 0) {
                            JSONObject profile = profiles.optJSONObject(0);
                            // recommended is false on this path, so the test reduces to the
                            // exchange. For any code other than 3 only the profile is stored. For
                            // 3 the profile's mfuid and source are also copied into mOldObject,
                            // which goes into the bundle as oldObject; mfuid M1 and source S give
                            // an oldObject with those two values plus any keys mOldObject already
                            // held.
                            if (apiService.mUccIinProfileResultObject.optBoolean("recommended") || !exchange.equals("3")) {
                                apiService.mBundle.putString("sIinProfileObject", profile.toString());
                            } else {
                                String mfuid = profile.optString("mfuid");
                                String source = profile.optString("source");
                                apiService.mOldObject.put("mfuid", mfuid);
                                apiService.mOldObject.put("source", source);
                                apiService.mBundle.putString("oldObject", apiService.mOldObject.toString());
                                apiService.mBundle.putString("sIinProfileObject", profile.toString());
                            }
                            // Both tax status fields are compared in lower case against this text,
                            // so any letter case in the response matches.
                            String minorStatus = "ON BEHALF OF MINOR".toLowerCase();
                            String secondPan;
                            String thirdPan;
                            // A minor's profile is identified by the guardian's PAN only.
                            if (profile != null && profile.optString("taxStatusDescription").toLowerCase().equals(minorStatus)) {
                                // For a minor only PAN1 can be set, to the guardian PAN, and PAN2
                                // and PAN3 are empty; with an empty guardian PAN, PAN1 keeps its
                                // initial empty value. guardianPan G1 gives panList with PAN1 G1
                                // and PAN2 and PAN3 empty.
                                if (profile.optString("guardianPan").isEmpty()) {
                                    secondPan = "";
                                    thirdPan = "";
                                } else {
                                    firstPan = profile.optString("guardianPan");
                                    thirdPan = "";
                                    secondPan = "";
                                }
                            } else if (profile == null || !profile.optString("taxStatus").toLowerCase().equals(minorStatus)) {
                                // Profiles that neither tax status field marks as a minor take the
                                // first holder PAN and the two joint holder PANs from AppUtils2.
                                firstPan = AppUtils2.getFirstHolderPan(profile);
                                secondPan = AppUtils2.getJoint1Pan(profile);
                                thirdPan = AppUtils2.getJoint2Pan(profile);
                            } else if (profile.optString("guardianPan").isEmpty()) {
                                secondPan = "";
                                thirdPan = "";
                            } else {
                                firstPan = profile.optString("guardianPan");
                                thirdPan = "";
                                secondPan = "";
                            }
                            // A PAN the helpers return as null is left out of panList instead of
                            // being stored.
                            if (firstPan != null) {
                                panList.put("PAN1", firstPan);
                            }
                            if (secondPan != null) {
                                panList.put("PAN2", secondPan);
                            }
                            if (thirdPan != null) {
                                panList.put("PAN3", thirdPan);
                            }
                            try {
                                String investorName = AppUtils2.getInvestorName(profile);
                                String joint1Name = AppUtils2.getJoint1Name(profile);
                                String joint2Name = AppUtils2.getJoint2Name(profile);
                                // Names are added only when non-null and not the literal text null
                                // in any case, and jointHolder1 holds the first holder's name, not
                                // a joint holder's.
                                if (!(investorName == null || investorName.equalsIgnoreCase("null"))) {
                                    nameList.put("jointHolder1", investorName);
                                }
                                if (!(joint1Name == null || joint1Name.equalsIgnoreCase("null"))) {
                                    nameList.put("jointHolder2", joint1Name);
                                }
                                if (!(joint2Name == null || joint2Name.equalsIgnoreCase("null"))) {
                                    nameList.put("jointHolder3", joint2Name);
                                }
                            } catch (Exception e) {
                                // A failure while reading names is dropped; panList and any names
                                // added so far are still used below.
                                PrintStream printStream = System.out;
                                e.toString();
                                printStream.getClass();
                            }
                        } else {
                            apiService.mBundle.putString("sIinProfileObject", apiService.mUccIinProfileResultObject.toString());
                            apiService.callback.openFragment(34, apiService.mBundle);
                        }
                        // The additional-purchase branch gets the result and mOldObject directly
                        // and never receives the PAN or name lists built above.
                        if (apiService.purchaseType.equalsIgnoreCase("additionalPurchase")) {
                            SchemeInvestFragment.startAdditionalPurchase(apiService, apiService.transactionType, apiService.mOldObject, apiService.mUccIinProfileResultObject);
                        } else if (apiService.callback != null) {
                            apiService.mBundle.putString("panList", panList.toString());
                            apiService.mBundle.putString("nameList", nameList.toString());
                            apiService.mBundle.putString("exchangeId", AppUtils2.getClientId(apiService.mUccIinProfileResultObject));
                            apiService.mBundle.putString("exchange", exchange);
                            apiService.mBundle.putString("appid", apiService.appId);
                            apiService.mBundle.putString("mTransactionType", apiService.transactionType);
                            apiService.mBundle.putString("mUccIinResponseObject", apiService.mUccIinProfileResultObject.toString());
                            apiService.callback.openFragment(88, apiService.mBundle);
                        }
                    } catch (Exception e2) {
                        try {
                            // A failure falls back to fragment 34 with an empty profile only when
                            // no result object was stored; otherwise the failure is silent.
                            if (apiService.mUccIinProfileResultObject == null) {
                                JSONObject emptyProfile = new JSONObject();
                                apiService.mBundle.putString("sIinProfileObject", emptyProfile.toString());
                                apiService.callback.openFragment(34, apiService.mBundle);
                            }
                        } catch (Exception e3) {
                        }
                    }
                } else {
                    // With no profile to use, the alert text depends on the exchange code: 1, 3,
                    // and the pair 2 and 4 each map to a string resource, and any other code shows
                    // no alert.
                    String message;
                    if ("1".equals(exchange)) {
                        message = apiService.getString(2131953207);
                    } else if ("2".equals(exchange) || "4".equals(exchange)) {
                        message = apiService.getString(2131953225);
                    } else if ("3".equals(exchange)) {
                        message = apiService.getString(2131953201);
                    } else if ("4".equals(exchange)) {
                        message = apiService.getString(2131953225);
                    } else {
                        message = null;
                    }
                    if (message != null) {
                        apiService.dialogHelper.showAlert(apiService.callback, "Failed", message, "message");
                    }
                }
            } else if (jsonObject.optInt("status") == -1) {
                // Status -1 shows the server's message; any other non-zero status is ignored.
                apiService.dialogHelper.showAlert(apiService.callback, "Failed", jsonObject.optString("message"), "message");
            }
        } catch (Exception e4) {
        }
    }
}
