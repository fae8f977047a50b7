/*
 * Processes the server reply to the step-one onboarding submission on MfuOnboardingActivity. It
 * refreshes the session key and closes the progress dialog. On status 0 it refetches the CAN data,
 * records the request and reply through sendStepOneData and, when the reply has a result object,
 * moves to the step it names. A non-zero status or a missing result shows a retry snackbar with
 * the reply's error or message text.
 */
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
    /**
     * Passed to sendStepOneData together with the JSON text of formData, the submitted form.
     */
    public final String applicationId;
    public final JSONObject formData;

    public OnboardingResponseListener(MfuOnboardingActivity activity, String applicationId, JSONObject formData) {
        super();
        this.activity = activity;
        this.applicationId = applicationId;
        this.formData = formData;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String applicationId = this.applicationId;
        JSONObject formData = this.formData;
        JSONObject response = (JSONObject) obj;
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        UserSession session = mfuOnboardingActivity.session;
        ProgressDialogHolder progressDialogHolder = mfuOnboardingActivity.progressDialog;
        // A null session throws NullPointerException before anything else. saveRefreshKey runs
        // outside the try, so a failure there is not turned into a snackbar.
        Intrinsics.checkNotNull(session);
        AppUtils.saveRefreshKey(session);
        try {
            progressDialogHolder.getDialog().dismiss();
            if (response.optInt("status") != 0) {
                progressDialogHolder.getDialog().dismiss();
                String message = response.optString("error");
                // The error field is preferred; optString returns an empty string when it is
                // missing, so the message field is used instead.
                if (message.length() == 0) {
                    message = response.optString("message");
                }
                AppBarBinding4 binding = mfuOnboardingActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.showRetrySnackbar(binding.appbar, message, mfuOnboardingActivity);
                return;
            }
            mfuOnboardingActivity.fetchCanIdData(mfuOnboardingActivity.canId, false);
            JSONObject result = response.optJSONObject("result");
            String requestText = formData.toString();
            Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
            String resultText = response.optString("result").toString();
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Time of day with a leading space, 24-hour hours plus an AM/PM marker in English,
            // e.g. 14:05 gives " 14:05 PM".
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String createUccApi = ApiUrls.BSE_CREATE_UCC_API;
            Intrinsics.checkNotNullExpressionValue(createUccApi, "BSE_CREATE_UCC_API");
            mfuOnboardingActivity.sendStepOneData(applicationId, requestText, resultText, time, createUccApi);
            if (result != null) {
                mfuOnboardingActivity.stepArgs.putString("canid", mfuOnboardingActivity.canId);
                BaseBundle bundle = mfuOnboardingActivity.stepArgs;
                JSONObject resultJson = mfuOnboardingActivity.resultJson;
                // A null resultJson throws UninitializedPropertyAccessException, which the catch
                // below turns into the generic snackbar.
                if (resultJson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                // The result bundled for the next step is the activity's resultJson, not this
                // reply's result object.
                bundle.putString("result", resultJson.toString());
                // One is subtracted from the reply's stepNo before it becomes currentStep and is
                // passed to showStep, e.g. stepNo 3 opens index 2; a missing stepNo gives -1.
                int stepIndex = result.optInt("stepNo") - 1;
                mfuOnboardingActivity.currentStep = stepIndex;
                mfuOnboardingActivity.showStep(stepIndex, mfuOnboardingActivity.stepArgs);
                return;
            }
            String message = response.optString("error");
            if (message.length() == 0) {
                message = response.optString("message");
            }
            AppBarBinding4 binding2 = mfuOnboardingActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils.showRetrySnackbar(binding2.appbar, message, mfuOnboardingActivity);
            progressDialogHolder.getDialog().dismiss();
        } catch (Exception e) {
            progressDialogHolder.getDialog().dismiss();
            // If the failure came from a missing binding, no snackbar is attempted, and none is
            // shown while the activity is finishing.
            if (mfuOnboardingActivity.binding != null && !mfuOnboardingActivity.isFinishing()) {
                AppUtils.showRetrySnackbar(mfuOnboardingActivity.binding.appbar, mfuOnboardingActivity.getString(R.string.something_wrong), mfuOnboardingActivity);
            }
        }
    }
}
