/*
 * Handles the server's reply to an onboarding step request made from OnBoardingActivity. It saves
 * the session's refresh key and dismisses the loader. On status 0 with a result object it logs the
 * step, stores the returned canid and the activity's mJSONObject in the activity's bundle, and
 * navigates to the step the server names. Without a result object, or on any other status, the
 * server's message appears in a retry snackbar.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class OnBoardingResponseCallback implements Response.Listener {
    public final OnBoardingActivity activity;
    /**
     * Kotlin Ref.ObjectRef is a mutable holder shared with the code that built this callback; its
     * element is read when the response arrives, as the step name to log.
     */
    public final Ref.ObjectRef params;
    public final JSONArray items;

    public OnBoardingResponseCallback(OnBoardingActivity activity, Ref.ObjectRef params, JSONArray items) {
        this.activity = activity;
        this.params = params;
        this.items = items;
    }

    @Override
    public final void onResponse(Object response) {
        OnBoardingActivity activity = this.activity;
        Ref.ObjectRef params = this.params;
        JSONArray items = this.items;
        JSONObject json = (JSONObject) response;

        int stepNumber = OnBoardingActivity.DEFAULT_STEP;
        try {
            // If the session is null this throws, and the empty catch at the end returns with the
            // loader still shown and nothing reported.
            Intrinsics.checkNotNull(activity.userSession);
            AppUtils.saveRefreshKey(activity.userSession);
            activity.loader.getDialog().dismiss();

            // optInt gives 0 for a missing status, so such a body takes the success path.
            if (json.optInt("status") == 0) {
                JSONObject stepPayload = json.optJSONObject("result");

                String rawStepName = (String) params.element;
                String stepJson = items.toString();
                String onboardResponse = json.optString("result").toString();
                String stringEGR = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));

                String url = ApiUrls.mfuCreateCanApiClient;
                activity.logOnboardingStep(rawStepName, stepJson, onboardResponse, stringEGR, url);

                if (stepPayload != null) {
                    activity.getBundle().putString("iinid", stepPayload.optString("canid"));
                    activity.getBundle().putString("result", activity.mJSONObject.toString());

                    int iinId = stepPayload.optInt("stepNo");

                    // stepNo is stored minus one: a stepNo of 3 sets currentStep and the session's
                    // step to 2, and navigation then goes to step 2.
                    activity.currentStep = iinId - 1;

                    UserSession userSession = activity.userSession;
                    if (userSession != null)
                        userSession.setStepNo(iinId - 1);

                    UserSession userSession1 = activity.userSession;
                    // Navigation reads the step back from the session; with no session,
                    // currentStep changes but no navigation happens.
                    if (userSession1 != null)
                        activity.navigateToStep(userSession1.getStepNo(), activity.getBundle());
                    return;
                }

                AppUtils.showRetrySnackbar(activity.binding.appbar, json.optString("message"), activity);
                activity.loader.getDialog().dismiss();
                return;

            }

            activity.loader.getDialog().dismiss();
            AppUtils.showRetrySnackbar(activity.binding.appbar, json.optString("message"), activity);
            return;

        } catch (Exception e) {
        }
    }
}
