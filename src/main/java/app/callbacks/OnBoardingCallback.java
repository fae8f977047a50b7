/*
 * Volley listener pair whose owner type depends on the call: onErrorResponse treats the owner as a
 * BroadcastFragment and onResponse as an OnBoardingActivity, so an instance serves only the call
 * that matches its owner. On success, the activity's stored JSON and the returned "canid" go into
 * the activity bundle, and the onboarding step becomes 4 in both the activity and the session. The
 * activity then navigates to the session's step. On failure, the server message appears in a retry
 * snackbar on the app bar.
 */
package app.callbacks;

import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import app.databinding.OnboardingBinding;

import app.progress.ProgressHelper;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OnBoardingCallback implements Response.ErrorListener, Response.Listener {
    public final Object activity;

    public OnBoardingCallback(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Hidden before the isAdded() check, so the progress indicator closes even when a detached
        // fragment drops the error.
        ProgressHelper.hide();
        BroadcastFragment broadcastFragment = (BroadcastFragment) activity;
        if (!broadcastFragment.isAdded()) {
            return;
        }
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = broadcastFragment.session;
        Intrinsics.checkNotNull(userSession);
        FragmentActivity hostActivity = broadcastFragment.hostActivity;
        Intrinsics.checkNotNull(hostActivity);
        // A null hostActivity throws NullPointerException before the shared handler runs.
        AppUtils.handleVolleyError(volleyError, userSession, hostActivity, "");
    }

    @Override
    public void onResponse(Object it) {
        OnBoardingActivity activity = (OnBoardingActivity) this.activity;
        JSONObject response = (JSONObject) it;
        // This try and the inner one both swallow every exception, so parsing or binding failures
        // end the callback silently.
        try {
            UserSession userSession = activity.userSession;
            Intrinsics.checkNotNull(userSession);
            // The refresh key is saved before the status is read, so it is stored for success and
            // failure bodies alike.
            AppUtils.saveRefreshKey(userSession);
            // optInt gives 0 for a missing or non-numeric status, which takes the success branch.
            Integer status = response.optInt("status");
            ProgressDialogHolder progressDialogHolder = activity.loader;
            try {
                if (status == 0) {
                    // The loader is dismissed for every status-0 body, including one without
                    // "result" that then only shows the snackbar.
                    progressDialogHolder.getDialog().dismiss();
                    JSONObject jSONObject = response.optJSONObject("result");
                    if (jSONObject != null) {
                        BaseBundle bundle = activity.getBundle();
                        JSONObject resultJson = activity.resultJson;
                        if (resultJson == null) {
                            // Thrown after the loader is already dismissed; the catches swallow
                            // it, so no navigation happens and no message is shown.
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        // The "result" entry holds the activity's own resultJson, not the
                        // response; the response contributes only its "canid", stored under
                        // "iinid".
                        bundle.putString("result", resultJson.toString());
                        activity.getBundle().putString("iinid", jSONObject.optString("canid"));
                        // The activity's step is set even when the session is null; in that case
                        // the session is not updated and no navigation happens.
                        activity.currentStep = 4;
                        UserSession userSession2 = activity.userSession;
                        if (userSession2 != null) {
                            userSession2.setStep(4);
                        }
                        UserSession userSession3 = activity.userSession;
                        if (userSession3 != null) {
                            // Navigation reads the step back from the session rather than using
                            // the 4 just written.
                            activity.navigateToStep(userSession3.getStep(), activity.getBundle());
                        }
                    } else {
                        OnboardingBinding onboardingBinding = activity.binding;
                        if (onboardingBinding != null) {
                            AppBarLayout appbar = onboardingBinding.appBar;
                            Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                            String optString = response.optString("message");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            AppUtils.showRetrySnackbar(appbar, optString, activity);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    progressDialogHolder.getDialog().dismiss();
                    OnboardingBinding onboardingBinding2 = activity.binding;
                    if (onboardingBinding2 != null) {
                        AppBarLayout appbar2 = onboardingBinding2.appBar;
                        Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                        String optString2 = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                        AppUtils.showRetrySnackbar(appbar2, optString2, activity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
    }
}
