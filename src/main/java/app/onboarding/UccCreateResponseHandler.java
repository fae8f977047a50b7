/*
 * Volley success listener for the request logged under BSE_CREATE_UCC_API on
 * BrokerBseOnBoardingActivity. It saves the session's refresh key and closes the loader. On status
 * 0 it logs the step through submitStep1 and, if a result object came back, stores uccid and appid
 * in the activity bundle and opens the step the server named. A non-zero status, or status 0
 * without a result object, shows the server message in a retry snackbar, and an exception inside
 * the try shows a generic one if the binding exists.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.databinding.AppBarBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class UccCreateResponseHandler implements Response.Listener {
    public final BrokerBseOnBoardingActivity activity;
    /**
     * Holds a string as element; onResponse casts it to String and passes it as the first argument
     * of submitStep1.
     */
    public final Ref.ObjectRef callback;
    /**
     * Serialised with toString() and passed to submitStep1 together with the response's result
     * text.
     */
    public final JSONObject requestJson;

    public UccCreateResponseHandler(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, Ref.ObjectRef requestParams, JSONObject requestJson) {
        this.activity = brokerBseOnBoardingActivity;
        this.callback = requestParams;
        this.requestJson = requestJson;
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject responseJson = (JSONObject) response;
        Ref.ObjectRef requestParams = this.callback;
        JSONObject requestBody = this.requestJson;
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
        UserSession userSession = brokerBseOnBoardingActivity.user;
        ProgressDialogHolder progressDialogHolder = brokerBseOnBoardingActivity.loader;
        Intrinsics.checkNotNull(userSession);
        // Runs before the try, so the refresh key is saved for every response, and a null session
        // throws here without reaching the catch below.
        AppUtils.saveRefreshKey(userSession);
        try {
            progressDialogHolder.getDialog().dismiss();
            if (responseJson.optInt("status") == 0) {
                JSONObject optJSONObject = responseJson.optJSONObject("result");
                String str = (String) requestParams.element;
                String requestString = requestBody.toString();
                Intrinsics.checkNotNullExpressionValue(requestString, "toString(...)");
                // optString gives the result as text whatever its JSON type, so an object result
                // is passed on as its JSON text.
                String resultString = responseJson.optString("result").toString();
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // The pattern starts with a space and pairs 24-hour HH with the a marker, so 14:05
                // formats as " 14:05 PM".
                String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String apiName = ApiUrls.BSE_CREATE_UCC_API;
                Intrinsics.checkNotNullExpressionValue(apiName, "BSE_CREATE_UCC_API");
                brokerBseOnBoardingActivity.submitStep1(str, requestString, resultString, format, apiName);
                if (optJSONObject != null) {
                    // The result's uccid is stored under the bundle key "iinid".
                    brokerBseOnBoardingActivity.getBundle().putString("iinid", optJSONObject.optString("uccid"));
                    brokerBseOnBoardingActivity.getBundle().putString("appid", optJSONObject.optString("appid"));
                    BaseBundle bundle = brokerBseOnBoardingActivity.getBundle();
                    JSONObject resultJson = brokerBseOnBoardingActivity.resultJson;
                    // resultJson must already be set on the activity, or this branch throws; that
                    // exception is caught below and shown as the generic snackbar.
                    if (resultJson != null) {
                        bundle.putString("result", resultJson.toString());
                        // stepNo from the result is lowered by one before openStep, so 3 opens
                        // step 2, and a missing stepNo gives -1.
                        brokerBseOnBoardingActivity.stepNo = optJSONObject.optInt("stepNo") - 1;
                        brokerBseOnBoardingActivity.openStep(brokerBseOnBoardingActivity.stepNo, brokerBseOnBoardingActivity.getBundle());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                } else {
                    AppBarBinding binding = brokerBseOnBoardingActivity.binding;
                    if (binding != null) {
                        AppBarLayout appBarLayout = binding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                        String optString = responseJson.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        AppUtils.showRetrySnackbar(appBarLayout, optString, brokerBseOnBoardingActivity);
                        progressDialogHolder.getDialog().dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                progressDialogHolder.getDialog().dismiss();
                AppBarBinding binding2 = brokerBseOnBoardingActivity.binding;
                if (binding2 != null) {
                    AppBarLayout appBarLayout2 = binding2.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout2, "appbar");
                    String optString2 = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                    AppUtils.showRetrySnackbar(appBarLayout2, optString2, brokerBseOnBoardingActivity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception unused) {
            // Also reached when a binding check above throws, but then binding is null and no
            // snackbar is shown.
            if (brokerBseOnBoardingActivity.binding != null) {
                AppUtils.showRetrySnackbar(brokerBseOnBoardingActivity.binding.appbar, brokerBseOnBoardingActivity.getString(R.string.something_wrong), brokerBseOnBoardingActivity);
            }
        }
    }
}
