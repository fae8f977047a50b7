package app.onboarding4;

import android.os.BaseBundle;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.databinding.AppBarBinding4;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the step-one submission reply. Any exception inside the try is logged, the dialog
 * dismissed and a retry snackbar shown.
 */
public final class OnboardingResponseListener implements Response.Listener {
    public final MfuOnboardingActivity activity;
    public final String applicationId;
    public final JSONObject formData;

    public OnboardingResponseListener(MfuOnboardingActivity mfuOnboardingActivity, String str, JSONObject jSONObject) {
        super();
        this.activity = mfuOnboardingActivity;
        this.applicationId = str;
        this.formData = jSONObject;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String str = this.applicationId;
        JSONObject jSONObject = this.formData;
        JSONObject jSONObject2 = (JSONObject) obj;
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        UserSession s = mfuOnboardingActivity.session;
        ProgressDialogHolder progressDialogHolder = mfuOnboardingActivity.progressDialog;
        // This check sits outside the try, so a null session reaches the caller. The refresh key
        // is then saved even for failed replies.
        Intrinsics.checkNotNull(s);
        AppUtils.saveRefreshKey(s);
        try {
            progressDialogHolder.getDialog().dismiss();
            // Non-zero status: shows "error", or "message" when "error" is empty, in a retry
            // snackbar and stops.
            if (jSONObject2.optInt("status") != 0) {
                progressDialogHolder.getDialog().dismiss();
                String optString = jSONObject2.optString("error");
                if (optString.length() == 0) {
                    optString = jSONObject2.optString("message");
                }
                AppBarBinding4 binding = mfuOnboardingActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.showRetrySnackbar(binding.appbar, optString, mfuOnboardingActivity);
                return;
            }
            // On success the CAN id data is refetched, then the form, the result and a time stamp
            // are sent together with the UCC API path.
            mfuOnboardingActivity.fetchCanIdData(mfuOnboardingActivity.canId, false);
            JSONObject optJSONObject = jSONObject2.optJSONObject("result");
            String jSONObject3 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject3, "toString(...)");
            String jSONObject4 = jSONObject2.optString("result").toString();
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // 24-hour time with an AM/PM marker and a leading space; 2:05 in the afternoon gives "
            // 14:05 PM".
            String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            String str2 = ApiUrls.BSE_CREATE_UCC_API;
            Intrinsics.checkNotNullExpressionValue(str2, "BSE_CREATE_UCC_API");
            mfuOnboardingActivity.sendStepOneData(str, jSONObject3, jSONObject4, format, str2);
            if (optJSONObject != null) {
                mfuOnboardingActivity.stepArgs.putString("canid", mfuOnboardingActivity.canId);
                BaseBundle bundle = mfuOnboardingActivity.stepArgs;
                JSONObject bankattempt = mfuOnboardingActivity.resultJson;
                if (bankattempt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                bundle.putString("result", bankattempt.toString());
                // stepNo is reduced by one before use, so stepNo 3 shows step 2. A missing stepNo
                // gives -1.
                int optInt = optJSONObject.optInt("stepNo") - 1;
                mfuOnboardingActivity.currentStep = optInt;
                mfuOnboardingActivity.showStep(optInt, mfuOnboardingActivity.stepArgs);
                return;
            }
            // A success status without a "result" object is reported like a failure, using the
            // same "error"/"message" fallback.
            String optString2 = jSONObject2.optString("error");
            if (optString2.length() == 0) {
                optString2 = jSONObject2.optString("message");
            }
            AppBarBinding4 binding2 = mfuOnboardingActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils.showRetrySnackbar(binding2.appbar, optString2, mfuOnboardingActivity);
            progressDialogHolder.getDialog().dismiss();
        } catch (Exception e) {
            progressDialogHolder.getDialog().dismiss();
            if (mfuOnboardingActivity.binding != null && !mfuOnboardingActivity.isFinishing()) {
                AppUtils.showRetrySnackbar(mfuOnboardingActivity.binding.appbar, mfuOnboardingActivity.getString(R.string.something_wrong), mfuOnboardingActivity);
            }
        }
    }
}
