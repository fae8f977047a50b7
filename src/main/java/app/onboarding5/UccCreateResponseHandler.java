/*
 * Handles the reply to the create-UCC request during onboarding. On status 0 it logs the request,
 * the reply, a time string and the endpoint through the activity. If a result object came back, it
 * puts uccid and appid in the bundle, adds the address fields to the activity's shared result JSON
 * and records the returned step. It then shows an error dialog when isLead is 0, or else navigates
 * to the next step. Non-zero statuses show the message or error as an alert for -1, or as a retry
 * snackbar otherwise. Exceptions close the loader and show a generic retry message.
 */
package app.onboarding5;

import android.os.BaseBundle;

import app.databinding.OnboardingBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UccCreateResponseHandler implements Response.Listener {
    public final OnBoardingActivity activity;
    public final String ownerName;
    /**
     * The JSON that was sent; only its string form is used, for the step log.
     */
    public final JSONObject requestPayload;
    public final String address1;
    public final String address2;
    public final String pincode;
    public final String city;
    public final String state;

    @Override
    public final void onResponse(Object obj) {
        OnBoardingActivity activity = this.activity;
        String ownerName = this.ownerName;
        JSONObject requestPayload = this.requestPayload;
        String address1 = this.address1;
        String address2 = this.address2;
        String pincode = this.pincode;
        String city = this.city;
        String state = this.state;
        JSONObject response = (JSONObject) obj;
        int defaultStep = OnBoardingActivity.DEFAULT_STEP;
        try {
            // Throws when the activity has no session. The catch then closes the loader, shows the
            // app's error message and nothing else runs.
            Intrinsics.checkNotNull(activity.userSession);
            // Done first, so the refresh key is kept even if a later step throws into the catch.
            AppUtils.saveRefreshKey(activity.userSession);
            activity.loader.getDialog().dismiss();
            if (response.optInt("status") == 0) {
                String requestPayloadString = requestPayload.toString();
                Intrinsics.checkNotNullExpressionValue(requestPayloadString, "toString(...)");
                // optString returns the result as text whether it is an object or a string, so the
                // log gets the raw result.
                String resultString = response.optString("result").toString();
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // The pattern starts with a space and holds only the time: at 14:05 it gives "
                // 14:05 PM", since HH is the 24-hour hour and a adds the marker.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String formattedTimestamp = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formattedTimestamp, "format(...)");
                String uccApiEndpoint = ApiUrls.bseCreateUccApi;
                Intrinsics.checkNotNullExpressionValue(uccApiEndpoint, "BSE_CREATE_UCC_API");
                activity.logOnboardingStep(ownerName, requestPayloadString, resultString, formattedTimestamp, uccApiEndpoint);
                JSONObject result = response.optJSONObject("result");
                if (result != null) {
                    // The UCC id is stored under the iinid key, the same key the KYC handler uses
                    // for canid.
                    activity.getBundle().putString("iinid", result.optString("uccid"));
                    activity.getBundle().putString("appid", result.optString("appid"));
                    JSONObject resultJson = activity.resultJson;
                    if (resultJson == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    resultJson.put("address1", address1);
                    JSONObject resultJson2 = activity.resultJson;
                    if (resultJson2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    resultJson2.put("address2", address2);
                    JSONObject resultJson3 = activity.resultJson;
                    if (resultJson3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    resultJson3.put("pincode", pincode);
                    JSONObject resultJson4 = activity.resultJson;
                    if (resultJson4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    resultJson4.put("city", city);
                    JSONObject resultJson5 = activity.resultJson;
                    if (resultJson5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    resultJson5.put("state", state);
                    BaseBundle bundle = activity.getBundle();
                    JSONObject resultJson6 = activity.resultJson;
                    if (resultJson6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    bundle.putString("result", resultJson6.toString());
                    // The server's stepNo is lowered by one: 5 is stored as 4, and a missing
                    // stepNo becomes -1.
                    int stepNo = result.optInt("stepNo") - 1;
                    activity.currentStep = stepNo;
                    UserSession userSession = activity.userSession;
                    if (userSession != null) {
                        userSession.setStepNo(stepNo);
                    }
                    // has() is checked first because getInt throws on a missing key; a non-numeric
                    // isLead still throws into the catch.
                    if (result.has("isLead") && result.getInt("isLead") == 0) {
                        UserSession userSession2 = activity.userSession;
                        if (userSession2 != null) {
                            // Saved as text, so 0 becomes "0"; the step is already stored, but no
                            // navigation follows.
                            userSession2.setLeadStatus(String.valueOf(result.optInt("isLead")));
                        }
                        String message = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        activity.getBundle();
                        activity.showErrorDialog(message);
                        return;
                    }
                    UserSession userSession3 = activity.userSession;
                    if (userSession3 != null) {
                        // Navigation needs a session; without one the reply ends with the data
                        // stored and no screen change.
                        activity.navigateToStep(userSession3.getNextStep(), activity.getBundle());
                        return;
                    }
                    return;
                }
                // A status 0 reply with no result object is shown with its message as a retry
                // snackbar.
                OnboardingBinding onboardingBinding = activity.binding;
                if (onboardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar = onboardingBinding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(appbar, message, activity);
                activity.loader.getDialog().dismiss();
                return;
            }
            activity.loader.getDialog().dismiss();
            // For -1 the message field is used; an empty message falls back to the error field.
            if (response.optInt("status") == -1) {
                String message = response.optString("message");
                if (message == null || message.length() == 0) {
                    String error = response.optString("error");
                    Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                    activity.showAlert(error);
                    return;
                } else {
                    String alertMessage = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(alertMessage, "optString(...)");
                    activity.showAlert(alertMessage);
                    return;
                }
            }
            // Every other non-zero status shows the error field, not the message, in a retry
            // snackbar.
            OnboardingBinding onboardingBinding2 = activity.binding;
            if (onboardingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppBarLayout appbar2 = onboardingBinding2.appbar;
            Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
            String error = response.optString("error");
            Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
            AppUtils.showRetrySnackbar(appbar2, error, activity);
        } catch (Exception e) {
            // failures while handling the response close the loader and show the app's error
            // message with a retry
            activity.loader.getDialog().dismiss();
            // The snackbar needs the app bar, so with no binding the catch only closes the loader.
            if (activity.binding != null) {
                AppUtils.showRetrySnackbar(activity.binding.appbar, activity.getString(R.string.something_wrong), activity);
            }
        }
    }

    /**
     * The address values are kept until the reply and are written into the result JSON only on
     * success with a result object.
     */
    public UccCreateResponseHandler(OnBoardingActivity activity, String ownerName, JSONObject requestPayload, String address1, String address2, String pincode, String city, String state) {
        this.activity = activity;
        this.ownerName = ownerName;
        this.requestPayload = requestPayload;
        this.address1 = address1;
        this.address2 = address2;
        this.pincode = pincode;
        this.city = city;
        this.state = state;
    }
}
