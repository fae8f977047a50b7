/*
 * Volley success listener for the POST_CREATE_IIN_API request made by MfuOnboardingActivity. It
 * saves the session's refresh key and closes the progress dialog. When the status is 0 and there
 * is a result object, it reports the request and response through sendStepOneData and then moves
 * the activity to step 4 with stepArgs filled. A status of 0 without a result, or any other
 * status, shows the response message in a retry snackbar on the app bar. An exception inside the
 * try ends in a short generic toast unless the activity is finishing.
 */
package app.onboarding4;

import android.os.BaseBundle;
import android.widget.Toast;

import app.util2.AppUtils;
import app.util2.ApiUrls;
import app.util2.UserSession;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.AppBarBinding4;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

/** Handles the response of IIN generation API */
public final class IinCreateCallback implements Response.Listener {
    public final MfuOnboardingActivity activity;
    public final String iin;
    public final JSONObject requestBody;

    public IinCreateCallback(MfuOnboardingActivity mfuOnboardingActivity, String str, JSONObject jSONObject) {
        this.activity = mfuOnboardingActivity;
        this.iin = str;
        this.requestBody = jSONObject;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject json = (JSONObject) obj;
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        UserSession userSession = mfuOnboardingActivity.session;
        Intrinsics.checkNotNull(userSession);
        // These two steps run outside the try. A null session therefore fails checkNotNull and the
        // exception escapes this listener instead of reaching the toast below.
        AppUtils.saveRefreshKey(userSession);
        mfuOnboardingActivity.progressDialog.getDialog().dismiss();
        try {
            if (json.optInt("status") == 0) {
                JSONObject optJSONObject = json.optJSONObject("result");
                if (optJSONObject != null) {
                    String requestJson = this.requestBody.toString();
                    Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
                    String responseJson = optJSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(responseJson, "toString(...)");
                    long currentTimeMillis = System.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    // The pattern keeps only the hour, minutes and an AM/PM marker, after a
                    // leading space. At 14:05 it gives " 14:05 PM", with no date.
                    SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                    String timestamp = sdf.format(date);
                    Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
                    String api = ApiUrls.POST_CREATE_IIN_API;
                    Intrinsics.checkNotNullExpressionValue(api, "POST_CREATE_IIN_API");
                    mfuOnboardingActivity.sendStepOneData(this.iin, requestJson, responseJson, timestamp, api);
                }
                // Navigation uses the same null test. resultJson must already be set on the
                // activity; otherwise the uninitialized-property exception is thrown here and
                // caught below as the generic toast.
                if (optJSONObject != null) {
                    BaseBundle baseBundle = mfuOnboardingActivity.stepArgs;
                    JSONObject jSONObject = mfuOnboardingActivity.resultJson;
                    if (jSONObject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    baseBundle.putString("result", jSONObject.toString());
                    // stepArgs carries the activity's own resultJson as "result" and this
                    // response's canid as "iinid" into step 4.
                    mfuOnboardingActivity.stepArgs.putString("iinid", optJSONObject.optString("canid"));
                    // currentStep is set before showStep so the activity's step field and the
                    // shown step agree.
                    mfuOnboardingActivity.currentStep = 4;
                    mfuOnboardingActivity.showStep(4, mfuOnboardingActivity.stepArgs);
                } else {
                    AppBarBinding4 appBarBinding4 = mfuOnboardingActivity.binding;
                    if (appBarBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar = appBarBinding4.appBarLayout;
                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    String message = json.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showRetrySnackbar(appbar, message, mfuOnboardingActivity);
                }
            } else {
                // The dialog was already dismissed before the try; this repeats the dismissal on
                // the non-zero status path.
                mfuOnboardingActivity.progressDialog.getDialog().dismiss();
                AppBarBinding4 appBarBinding42 = mfuOnboardingActivity.binding;
                if (appBarBinding42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar2 = appBarBinding42.appBarLayout;
                Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                String message2 = json.optString("message");
                Intrinsics.checkNotNullExpressionValue(message2, "optString(...)");
                AppUtils.showRetrySnackbar(appbar2, message2, mfuOnboardingActivity);
            }
        } catch (Exception e) {
            // The generic toast is shown only while the activity is not finishing.
            if (!mfuOnboardingActivity.isFinishing()) {
                Toast.makeText(mfuOnboardingActivity, mfuOnboardingActivity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
