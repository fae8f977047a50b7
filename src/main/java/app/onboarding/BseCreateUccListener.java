/*
 * Handles the JSON reply to the ApiUrls.BSE_CREATE_UCC_API call and works entirely on the
 * onboarding activity's shared state. On status 0 it logs the exchange through submitStep1. When a
 * result object came back, it copies the bank1 details into the activity's resultJson, snapshots
 * that into the shared bundle along with the returned bseid and appid, and opens step 4. Any other
 * status, or status 0 without a result object, shows the server's message in a retry snackbar. A
 * thrown exception shows the generic failure text instead.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.databinding.AppBarBinding;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Holds the client id, the request JSON and the bank JSON given at construction, so the reply can
 * be logged and merged with them. bankJson must contain a bank1 object.
 */
public final class BseCreateUccListener implements Response.Listener {
    public final BrokerBseOnBoardingActivity activity;
    public final String clientId;
    public final JSONObject requestJson;
    public final JSONObject bankJson;

    public BseCreateUccListener(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, String clientId, JSONObject requestJson, JSONObject bankJson) {
        this.activity = brokerBseOnBoardingActivity;
        this.clientId = clientId;
        this.requestJson = requestJson;
        this.bankJson = bankJson;
    }

    @Override
    public final void onResponse(Object obj) {
        String clientId = this.clientId;
        JSONObject requestJson = this.requestJson;
        JSONObject bankJson = this.bankJson;
        JSONObject response = (JSONObject) obj;
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
        UserSession userSession = brokerBseOnBoardingActivity.user;
        Intrinsics.checkNotNull(userSession);
        // The refresh key is saved before the status is looked at, so it is stored on failed
        // replies too.
        AppUtils.saveRefreshKey(userSession);
        try {
            // optInt yields 0 when status is missing or not numeric, so such a reply takes the
            // success branch.
            int optInt = response.optInt("status");
            ProgressDialogHolder progressDialogHolder = brokerBseOnBoardingActivity.loader;
            if (optInt == 0) {
                progressDialogHolder.getDialog().dismiss();
                JSONObject optJSONObject = response.optJSONObject("result");
                String requestText = requestJson.toString();
                Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                // optString returns the result as text whether it is an object or a plain value,
                // so the log gets the result even when optJSONObject above found no object.
                String resultText = response.optString("result").toString();
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // Example: at 14:05 the pattern gives " 14:05 PM", with a leading space and a
                // 24-hour hour beside the AM/PM marker.
                String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String apiUrl = ApiUrls.BSE_CREATE_UCC_API;
                Intrinsics.checkNotNullExpressionValue(apiUrl, "BSE_CREATE_UCC_API");
                // submitStep1 runs before the result object is checked, so the exchange is logged
                // even when no step is opened.
                brokerBseOnBoardingActivity.submitStep1(clientId, requestText, resultText, format, apiUrl);
                if (optJSONObject != null) {
                    // Each write below re-reads resultJson and throws if it is null. That throw is
                    // an Exception, so the catch at the end turns it into the generic snackbar.
                    JSONObject ifscResult = brokerBseOnBoardingActivity.resultJson;
                    if (ifscResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // getJSONObject throws JSONException when bankJson lacks bank1, which also
                    // ends in the generic snackbar. Missing keys inside bank1 do not throw,
                    // because optString has a default.
                    ifscResult.put("ifscCode1", bankJson.getJSONObject("bank1").optString("ifscCode"));
                    JSONObject accountResult = brokerBseOnBoardingActivity.resultJson;
                    if (accountResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    accountResult.put("accountNo1", bankJson.getJSONObject("bank1").optString("accountNo"));
                    JSONObject bankNameResult = brokerBseOnBoardingActivity.resultJson;
                    if (bankNameResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    bankNameResult.put("bankName1", bankJson.getJSONObject("bank1").optString("bankName"));
                    JSONObject branchResult = brokerBseOnBoardingActivity.resultJson;
                    if (branchResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    branchResult.put("branchName1", bankJson.getJSONObject("bank1").optString("branchName"));
                    JSONObject addressResult = brokerBseOnBoardingActivity.resultJson;
                    if (addressResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    addressResult.put("bankAddr1", bankJson.getJSONObject("bank1").optString("bankAddr"));
                    JSONObject investorResult = brokerBseOnBoardingActivity.resultJson;
                    if (investorResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // investorName is filled from bank1's bankHolderName key.
                    investorResult.put("investorName", bankJson.getJSONObject("bank1").optString("bankHolderName"));
                    JSONObject holder1Result = brokerBseOnBoardingActivity.resultJson;
                    if (holder1Result == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    holder1Result.put("bankHolderName1", bankJson.getJSONObject("bank1").optString("bankHolderName1"));
                    JSONObject holder2Result = brokerBseOnBoardingActivity.resultJson;
                    if (holder2Result == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    holder2Result.put("bankHolderName2", bankJson.getJSONObject("bank1").optString("bankHolderName2"));
                    BaseBundle bundle = brokerBseOnBoardingActivity.getBundle();
                    JSONObject bundleResult = brokerBseOnBoardingActivity.resultJson;
                    if (bundleResult == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // The bundle keeps a string snapshot, so it must be taken after all eight puts
                    // above. Later changes to resultJson do not reach it.
                    bundle.putString("result", bundleResult.toString());
                    // has is checked first because getInt throws on a missing key. The session
                    // changes only when isLead is exactly 0, and it then stores the text "0".
                    if (optJSONObject.has("isLead") && optJSONObject.getInt("isLead") == 0) {
                        UserSession leadSession = brokerBseOnBoardingActivity.user;
                        if (leadSession != null) {
                            leadSession.setIsLead(String.valueOf(optJSONObject.optInt("isLead")));
                        }
                    }
                    brokerBseOnBoardingActivity.getBundle().putString("bseid", optJSONObject.optString("bseid"));
                    brokerBseOnBoardingActivity.getBundle().putString("appid", optJSONObject.optString("appid"));
                    // stepNo and the openStep argument are both 4, so change them together.
                    brokerBseOnBoardingActivity.stepNo = 4;
                    brokerBseOnBoardingActivity.openStep(4, brokerBseOnBoardingActivity.getBundle());
                } else {
                    AppBarBinding binding = brokerBseOnBoardingActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = binding.appBarLayout;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    String optString = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    AppUtils.showRetrySnackbar(appBarLayout, optString, brokerBseOnBoardingActivity);
                }
            } else {
                progressDialogHolder.getDialog().dismiss();
                AppBarBinding binding = brokerBseOnBoardingActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appBarLayout = binding.appBarLayout;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                String optString = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                AppUtils.showRetrySnackbar(appBarLayout, optString, brokerBseOnBoardingActivity);
            }
        } catch (Exception e) {
            // Unlike the status branches, a null binding here skips the snackbar instead of
            // throwing. A throw from this catch block would escape the listener.
            AppBarBinding binding = brokerBseOnBoardingActivity.binding;
            if (binding != null) {
                AppUtils.showRetrySnackbar(binding.appBarLayout, brokerBseOnBoardingActivity.getString(R.string.something_wrong), brokerBseOnBoardingActivity);
            }
        }
    }
}
