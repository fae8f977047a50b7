/*
 * Handles a JSON reply for the onboarding activity, holding five JH1 values and five JH2 values
 * given at construction. Every reply first saves the refresh key and closes the loader, then
 * branches on status. On success with a result object, it records the returned ids in the
 * activity's bundle, copies the ten values into the activity's resultJson, and stores that JSON
 * back in the bundle. It then sets the current step and either shows an error dialog or navigates.
 * A success without a result, or any failure status, shows an alert or a retry snackbar, and
 * exceptions raised while handling are dropped.
 */
package app.onboarding5;

import android.os.BaseBundle;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.OnboardingBinding;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;

import org.json.JSONObject;

import com.android.volley.Response;

public final class OnBoardingSubmitListener implements Response.Listener {
    public final OnBoardingActivity activity;
    /**
     * JH1 and JH2 values that are written into resultJson under the keys JH1Name through JH2Dob
     * only when the reply succeeds with a result.
     */
    public final String jh1Name, jh1Email, jh1MobileNo, jh1PanNo, jh1Dob;
    public final String jh2Name, jh2Email, jh2MobileNo, jh2PanNo, jh2Dob;

    public OnBoardingSubmitListener(OnBoardingActivity activity,
                                    String jh1Name, String jh1Email, String jh1MobileNo, String jh1PanNo, String jh1Dob,
                                    String jh2Name, String jh2Email, String jh2MobileNo, String jh2PanNo, String jh2Dob) {
        this.activity = activity;
        this.jh1Name = jh1Name;
        this.jh1Email = jh1Email;
        this.jh1MobileNo = jh1MobileNo;
        this.jh1PanNo = jh1PanNo;
        this.jh1Dob = jh1Dob;
        this.jh2Name = jh2Name;
        this.jh2Email = jh2Email;
        this.jh2MobileNo = jh2MobileNo;
        this.jh2PanNo = jh2PanNo;
        this.jh2Dob = jh2Dob;
    }

    /**
     * The response must be a JSONObject. Any other type throws ClassCastException here, outside
     * the try block, so that failure is not swallowed.
     */
    @Override
    public final void onResponse(Object response) {
        OnBoardingActivity activity = this.activity;
        String jh1Name = this.jh1Name, jh1Email = this.jh1Email, jh1MobileNo = this.jh1MobileNo,
                jh1PanNo = this.jh1PanNo, jh1Dob = this.jh1Dob, jh2Name = this.jh2Name,
                jh2Email = this.jh2Email, jh2MobileNo = this.jh2MobileNo,
                jh2PanNo = this.jh2PanNo, jh2Dob = this.jh2Dob;
        JSONObject responseJson = (JSONObject) response;
        int i = OnBoardingActivity.DEFAULT_STEP;
        try {
            UserSession userSession = activity.userSession;
            ProgressDialogHolder progressDialogHolder = activity.loader;
            Intrinsics.checkNotNull(userSession);
            // Saving the refresh key and dismissing the loader come before status is read, so both
            // happen for every reply that gets this far, success or failure. A null session stops
            // the handler here with NullPointerException, and the catch below swallows it.
            AppUtils.saveRefreshKey(userSession);
            progressDialogHolder.getDialog().dismiss();

            // optInt returns 0 for a missing or non-numeric status, so a reply without a status is
            // handled as a success.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                if (result != null) {
                    // canid is stored under the bundle key iinid. appid is written only when the
                    // result contains it; otherwise any appid already in the bundle is kept.
                    activity.getBundle().putString("iinid", result.optString("canid"));
                    if (result.has("appid")) {
                        activity.getBundle().putString("appid", result.optString("appid"));
                    }
                    // Each put re-reads activity.resultJson. If it is null,
                    // UninitializedPropertyAccessException is thrown and swallowed by the outer
                    // catch. The bundle then keeps the iinid and appid written above, but no step
                    // change or navigation happens.
                    JSONObject json3 = activity.resultJson;
                    if (json3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json3.put("JH1Name", jh1Name);
                    JSONObject json4 = activity.resultJson;
                    if (json4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json4.put("JH1Email", jh1Email);
                    JSONObject json5 = activity.resultJson;
                    if (json5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json5.put("JH1MobileNo", jh1MobileNo);
                    JSONObject json6 = activity.resultJson;
                    if (json6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json6.put("JH1PANNo", jh1PanNo);
                    JSONObject json7 = activity.resultJson;
                    if (json7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json7.put("JH1Dob", jh1Dob);
                    JSONObject json8 = activity.resultJson;
                    if (json8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json8.put("JH2Name", jh2Name);
                    JSONObject json9 = activity.resultJson;
                    if (json9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json9.put("JH2Email", jh2Email);
                    JSONObject json10 = activity.resultJson;
                    if (json10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json10.put("JH2MobileNo", jh2MobileNo);
                    JSONObject json11 = activity.resultJson;
                    if (json11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json11.put("JH2PANNo", jh2PanNo);
                    JSONObject json12 = activity.resultJson;
                    if (json12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json12.put("JH2Dob", jh2Dob);
                    JSONObject json13 = activity.resultJson;
                    if (json13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    json13.put("JH2Dob", jh2Dob);
                    // The JSON is serialised into the bundle under result only after all the JH
                    // puts, so the bundle holds the updated copy.
                    BaseBundle bundle = activity.getBundle();
                    JSONObject json14 = activity.resultJson;
                    if (json14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    bundle.putString("result", json14.toString());

                    // currentStep is stepNo minus one: stepNo 4 gives 3, and a missing stepNo
                    // reads as 0 and gives -1. The same value is then written to the session when
                    // one exists.
                    activity.currentStep = result.optInt("stepNo") - 1;
                    int currentStep = activity.currentStep;
                    UserSession userSession2 = activity.userSession;
                    if (userSession2 != null) {
                        userSession2.setStepNo(currentStep);
                    }
                    // getInt throws JSONException for a non-numeric isLead, and the outer catch
                    // swallows it. A missing isLead, or any value other than 0, takes the
                    // navigation branch instead.
                    if (result.has("isLead") && result.getInt("isLead") == 0) {
                        UserSession userSession3 = activity.userSession;
                        if (userSession3 != null) {
                            // optInt reads the same 0 that getInt just checked, so the session is
                            // given the string 0.
                            userSession3.setIsLead(String.valueOf(result.optInt("isLead")));
                        }
                        String message = responseJson.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        activity.getBundle();
                        activity.showErrorDialog(message);
                    } else {
                        UserSession userSession3 = activity.userSession;
                        if (userSession3 != null) {
                            // Navigation uses the session's step number and the bundle filled
                            // above. It is skipped when the session is null.
                            activity.navigateToStep(userSession3.getStepNo(), activity.getBundle());
                        }
                    }
                } else {
                    // A success status without a result object shows the reply's message in a
                    // retry snackbar on the app bar, then dismisses the loader again.
                    OnboardingBinding onboardingBinding = activity.binding;
                    if (onboardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar = onboardingBinding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    String message2 = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message2, "optString(...)");
                    AppUtils.showRetrySnackbar(appbar, message2, activity);
                    activity.loader.getDialog().dismiss();
                }
            } else {
                activity.loader.getDialog().dismiss();

                // Status -1 shows the message in an alert. Any other non-zero status shows it in a
                // retry snackbar on the app bar instead.
                if (responseJson.optInt("status") == -1) {
                    String message3 = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message3, "optString(...)");
                    activity.showAlert(message3);
                } else {
                    OnboardingBinding onboardingBinding2 = activity.binding;
                    if (onboardingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar2 = onboardingBinding2.appbar;
                    Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                    String message4 = responseJson.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message4, "optString(...)");
                    AppUtils.showRetrySnackbar(appbar2, message4, activity);
                }

            }
        } catch (Exception e) {
            // Errors while handling the response are ignored.
        }
    }
}
