/*
 * Handles the JSON response to a UCC creation request for the MFU onboarding activity. It first
 * saves the refresh key and dismisses the progress dialog, then branches on status. A non-zero
 * status shows the error text, or else the message text, as an alert for -1 or as a retry snackbar
 * otherwise. Status 0 logs the exchange through sendStepOneData; then, when result is an object,
 * it refreshes the CAN id data, fills canid and appid only where blank, stores them with the
 * activity's result JSON in stepArgs, and shows the step named by stepNo. Any exception shows a
 * generic alert unless the activity is finishing.
 */
package app.onboarding4;

import android.os.BaseBundle;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppBarBinding4;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class UccCreateListener implements Response.Listener {
    public final MfuOnboardingActivity activity;
    /**
     * Label passed unchanged as the first argument to sendStepOneData.
     */
    public final String requestType;
    /**
     * The request body sent for this call; its text is logged together with the response.
     */
    public final JSONObject requestJson;

    public UccCreateListener(MfuOnboardingActivity activity, String requestType, JSONObject requestJson) {
        this.activity = activity;
        this.requestType = requestType;
        this.requestJson = requestJson;
    }


    @Override
    public void onResponse(Object obj) {
        String requestType = this.requestType;
        JSONObject requestJson = this.requestJson;
        JSONObject response = (JSONObject) obj;
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        UserSession userSession = mfuOnboardingActivity.session;
        ProgressDialogHolder progressDialogHolder = mfuOnboardingActivity.progressDialog;
        Intrinsics.checkNotNull(userSession);
        // Runs before any status check, so the refresh key is saved for failed responses too.
        AppUtils.saveRefreshKey(userSession);
        try {
            progressDialogHolder.getDialog().dismiss();
            if (response.optInt("status") != 0) {
                progressDialogHolder.getDialog().dismiss();
                // The error text takes precedence. optString gives an empty string for a missing
                // key, so message is used only when error is absent or empty.
                String message = response.optString("error");
                if (message.length() == 0) {
                    message = response.optString("message");
                }
                // -1 gets an alert dialog; every other non-zero status gets a retry snackbar
                // anchored to the app bar.
                if (response.optInt("status") == -1) {
                    Intrinsics.checkNotNull(message);
                    mfuOnboardingActivity.showAlert(message);
                } else {
                    AppBarBinding4 appBarBinding4 = mfuOnboardingActivity.binding;
                    if (appBarBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        appBarBinding4 = null;
                    }
                    AppBarLayout appBarLayout = appBarBinding4.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    Intrinsics.checkNotNull(message);
                    AppUtils.showRetrySnackbar(appBarLayout, message, mfuOnboardingActivity);
                    return;
                }
                return;
            }
            String requestText = requestJson.toString();
            Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
            // optString returns the result as text whether it is an object or a plain string, and
            // an empty string when result is missing, so the log always receives a value.
            String resultText = response.optString("result").toString();
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Only the time of day is logged, with a leading space; 2:05 in the afternoon formats
            // as " 14:05 PM" under this pattern.
            String timeDate = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(timeDate, "format(...)");
            String bSE_CREATE_UCC_API = ApiUrls.BSE_CREATE_UCC_API;
            Intrinsics.checkNotNullExpressionValue(bSE_CREATE_UCC_API, "BSE_CREATE_UCC_API");
            mfuOnboardingActivity.sendStepOneData(requestType, requestText, resultText, timeDate, bSE_CREATE_UCC_API);
            JSONObject result = response.optJSONObject("result");
            // A result that is missing or not a JSON object skips step navigation and falls
            // through to the retry snackbar below.
            if (result != null) {
                // Called with canId as it stands before any value from this response is applied.
                mfuOnboardingActivity.fetchCanIdData(mfuOnboardingActivity.canId, false);
                // Existing non-empty values are kept; canid and appid from the response only fill
                // blanks.
                if (mfuOnboardingActivity.canId.length() == 0) {
                    String canId = result.optString("canid");
                    Intrinsics.checkNotNullExpressionValue(canId, "optString(...)");
                    mfuOnboardingActivity.canId = canId;
                }
                if (mfuOnboardingActivity.extraText.length() == 0) {
                    String appId = result.optString("appid");
                    Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                    mfuOnboardingActivity.extraText = appId;
                }
                mfuOnboardingActivity.stepArgs.putString("canid", mfuOnboardingActivity.canId);
                mfuOnboardingActivity.stepArgs.putString("appid", mfuOnboardingActivity.extraText);
                BaseBundle bundle = mfuOnboardingActivity.stepArgs;
                JSONObject resultJson = mfuOnboardingActivity.resultJson;
                // mJSONObject must be initialised. Otherwise this throws, the catch below shows
                // an alert, and no step is shown.
                if (resultJson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                bundle.putString("result", resultJson.toString());
                // currentStep is set from stepNo minus one before the step is shown: stepNo 3
                // gives 2, and a missing stepNo gives -1.
                mfuOnboardingActivity.showStep(mfuOnboardingActivity.currentStep = result.optInt("stepNo") - 1, mfuOnboardingActivity.stepArgs);
                return;
            }
            String message = response.optString("error");
            if (message.length() == 0) {
                message = response.optString("message");
            }
            AppBarBinding4 appBarBinding42 = mfuOnboardingActivity.binding;
            if (appBarBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                appBarBinding42 = null;
            }
            AppBarLayout appBarLayout2 = appBarBinding42.appbar;
            Intrinsics.checkNotNullExpressionValue(appBarLayout2, "appbar");
            Intrinsics.checkNotNull(message);
            AppUtils.showRetrySnackbar(appBarLayout2, message, mfuOnboardingActivity);
            progressDialogHolder.getDialog().dismiss();
        } catch (Exception e) {
            // A finishing activity gets no alert, so no dialog is opened on a closing window.
            if (!mfuOnboardingActivity.isFinishing()) {
                mfuOnboardingActivity.showAlert(mfuOnboardingActivity.getString(R.string.something_wrong));
            }
        }
    }
}
