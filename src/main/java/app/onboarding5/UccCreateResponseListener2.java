/*
 * Handles the server reply to the onboarding BSE UCC creation call. Status 0 closes the loader and
 * logs the request and raw result. When result is an object, it copies the first bank's details
 * into the activity's mJSONObject, stores that JSON in the bundle, and records the bseid as
 * "iinid" along with the appid. It then either shows a confirm dialog for a non-empty
 * popupMessage, or sets step 4 and navigates to the session's next step. A non-zero status or a
 * missing result shows the reply's "error" text with a retry. Exceptions during handling show a
 * generic message.
 */
package app.onboarding5;

import android.os.BaseBundle;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ActivityOnboardingBinding;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;

public final class UccCreateResponseListener2 implements Response.Listener {
    /**
     * The activity supplies the loader, binding, session, bundle and the shared mJSONObject
     * written below.
     */
    public final OnBoardingActivity activity;
    /**
     * Label passed to logOnboardingStep for this step.
     */
    public final String tag;
    /**
     * The request body that was sent; it is logged together with the reply.
     */
    public final JSONObject requestJson;
    /**
     * Bank data from the request; its "bank1" object is the source of every copied bank field.
     */
    public final JSONObject bankJson;

    public UccCreateResponseListener2(OnBoardingActivity activity, String tag, JSONObject requestJson, JSONObject bankJson) {
        this.activity = activity;
        this.tag = tag;
        this.requestJson = requestJson;
        this.bankJson = bankJson;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject result;
        JSONObject response = (JSONObject) obj;
        OnBoardingActivity activity = this.activity;
        String tag = this.tag;
        JSONObject requestJson = this.requestJson;
        JSONObject bankJson = this.bankJson;
        int DEFAULT_STEP = OnBoardingActivity.DEFAULT_STEP;
        try {
            UserSession userSession = activity.userSession;
            Intrinsics.checkNotNull(userSession);
            // The refresh key is saved before the status is read, so it happens for both success
            // and failure.
            AppUtils.saveRefreshKey(userSession);
            // optInt returns 0 for a missing status, so such a reply takes the success branch.
            int status = response.optInt("status");
            ProgressDialogHolder progressDialogHolder = activity.loader;
            try {
                String str = "binding";
                if (status == 0) {
                    // On status 0 the loader closes before any parsing, so the dialog, navigation
                    // and error paths below all run with it already closed.
                    progressDialogHolder.getDialog().dismiss();
                    result = response.optJSONObject("result");
                    String requestText = requestJson.toString();
                    Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                    // The result is logged through optString, so a missing result is logged as an
                    // empty string instead of throwing.
                    String resultText = response.optString("result").toString();
                    long currentTimeMillis = System.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                    String time = simpleDateFormat.format(date);
                    Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                    String createUccApi = ApiUrls.BSE_CREATE_UCC_API;
                    Intrinsics.checkNotNullExpressionValue(createUccApi, "BSE_CREATE_UCC_API");
                    activity.logOnboardingStep(tag, requestText, resultText, time, createUccApi);
                    // A null result skips all bank copying and navigation and shows the reply's
                    // "error" field instead.
                    if (result != null) {
                        JSONObject jSONObject3 = activity.mJSONObject;
                        if (jSONObject3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject3 = null;
                        }
                        // Each field is read with optString, so a missing key writes an empty
                        // string. A missing "bank1" object makes getJSONObject throw, which leads
                        // to the generic error.
                        jSONObject3.put("ifscCode1", bankJson.getJSONObject("bank1").optString("ifscCode"));
                        JSONObject jSONObject4 = activity.mJSONObject;
                        if (jSONObject4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject4 = null;
                        }
                        jSONObject4.put("accountNo1", bankJson.getJSONObject("bank1").optString("accountNo"));
                        JSONObject jSONObject5 = activity.mJSONObject;
                        if (jSONObject5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject5 = null;
                        }
                        jSONObject5.put("bankName1", bankJson.getJSONObject("bank1").optString("bankName"));
                        JSONObject jSONObject6 = activity.mJSONObject;
                        if (jSONObject6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject6 = null;
                        }
                        jSONObject6.put("branchName1", bankJson.getJSONObject("bank1").optString("branchName"));
                        JSONObject jSONObject7 = activity.mJSONObject;
                        if (jSONObject7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject7 = null;
                        }
                        jSONObject7.put("bankAddr1", bankJson.getJSONObject("bank1").optString("bankAddr"));
                        JSONObject jSONObject8 = activity.mJSONObject;
                        if (jSONObject8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject8 = null;
                        }
                        // investorName is filled from bank1's bankHolderName, not from a separate
                        // investor field.
                        jSONObject8.put("investorName", bankJson.getJSONObject("bank1").optString("bankHolderName"));
                        JSONObject jSONObject9 = activity.mJSONObject;
                        if (jSONObject9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject9 = null;
                        }
                        jSONObject9.put("bankHolderName1", bankJson.getJSONObject("bank1").optString("bankHolderName1"));
                        JSONObject jSONObject10 = activity.mJSONObject;
                        if (jSONObject10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject10 = null;
                        }
                        jSONObject10.put("bankHolderName2", bankJson.getJSONObject("bank1").optString("bankHolderName2"));
                        BaseBundle bundle = activity.getBundle();
                        JSONObject jSONObject11 = activity.mJSONObject;
                        if (jSONObject11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            jSONObject11 = null;
                        }
                        // The bundle stores a string snapshot of mJSONObject taken after all bank
                        // fields are written.
                        bundle.putString("result", jSONObject11.toString());
                        // Only an isLead of 0 is written to the session. Other values leave the
                        // session unchanged and do not stop the flow, unlike in the IIN listener.
                        if (result.has("isLead") && result.getInt("isLead") == 0) {
                            UserSession userSession2 = activity.userSession;
                            if (userSession2 != null) {
                                userSession2.setIsLead(String.valueOf(result.optInt("isLead")));
                            }
                        }
                        // bseid is stored under the key "iinid"; absent keys are stored as empty
                        // strings.
                        activity.getBundle().putString("iinid", result.optString("bseid"));
                        activity.getBundle().putString("appid", result.optString("appid"));
                        // A present, non-empty popupMessage opens a confirm dialog with the result
                        // instead of advancing. An empty or absent one goes straight to step 4.
                        if (result.has("popupMessage")) {
                            String popupMessage = result.optString("popupMessage");
                            Intrinsics.checkNotNullExpressionValue(popupMessage, "optString(...)");
                            if (popupMessage.length() > 0) {
                                String message = result.optString("popupMessage");
                                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                                activity.showConfirmDialog(message, result);
                            } else {
                                // Step 4 is stored on the activity and the session before the next
                                // step is read from the session and navigated to.
                                activity.currentStep = 4;
                                UserSession userSession3 = activity.userSession;
                                if (userSession3 != null) {
                                    userSession3.setStep(4);
                                }
                                UserSession userSession4 = activity.userSession;
                                if (userSession4 != null) {
                                    // Navigation is skipped if the session is null, and the screen
                                    // stays where it is.
                                    activity.navigateToStep(userSession4.getNextStep(), activity.getBundle());
                                }
                            }
                        } else {
                            activity.currentStep = 4;
                            UserSession userSession5 = activity.userSession;
                            if (userSession5 != null) {
                                userSession5.setStep(4);
                            }
                            UserSession userSession6 = activity.userSession;
                            if (userSession6 != null) {
                                activity.navigateToStep(userSession6.getNextStep(), activity.getBundle());
                            }
                        }
                    } else {
                        ActivityOnboardingBinding activityOnboardingBinding = activity.binding;
                        if (activityOnboardingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            activityOnboardingBinding = null;
                        }
                        AppBarLayout appbar = activityOnboardingBinding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                        // This path reads the "error" key, not "message" as the IIN listener does;
                        // a missing key shows an empty text.
                        String error = response.optString("error");
                        Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                        AppUtils.showRetrySnackbar(appbar, error, activity);
                    }
                } else {
                    // A non-zero status closes the loader and offers the reply's "error" text for
                    // retry.
                    progressDialogHolder.getDialog().dismiss();
                    ActivityOnboardingBinding activityOnboardingBinding2 = activity.binding;
                    if (activityOnboardingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityOnboardingBinding2 = null;
                    }
                    AppBarLayout appbar2 = activityOnboardingBinding2.appbar;
                    Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                    String error = response.optString("error");
                    Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                    AppUtils.showRetrySnackbar(appbar2, error, activity);
                }
            } catch (Exception unused) {
                // failures while handling the response show the app's error message with a retry
                if (activity.binding != null) {
                    // binding is checked for null instead of throwing, so an uninitialized binding
                    // only skips the snackbar.
                    AppUtils.showRetrySnackbar(activity.binding.appbar, activity.getString(R.string.something_wrong), activity);
                }
            }
        } catch (Exception unused2) {
        }
    }
}
