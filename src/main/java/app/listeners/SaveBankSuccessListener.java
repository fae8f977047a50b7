package app.listeners;

import com.android.volley.Response;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;

/**
 * Success listener of the onboarding bank step's save (stepNo 4). The loader is closed first. On
 * status 0 the server's next step is stored (its stepNo is 1-based) and the flow moves on to it;
 * any other status shows the server's message with a retry on the app bar.
 */
public final class SaveBankSuccessListener implements Response.Listener<JSONObject> {
    public final OnBoardingActivity activity;

    public SaveBankSuccessListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        AppUtils.saveRefreshKey(userSession);
        activity.loader.getDialog().dismiss();
        if (response.optInt("status") == 0) {
            JSONObject result = response.optJSONObject("result");
            if (result != null) {
                int stepIndex = result.optInt("stepNo") - 1;
                activity.currentStep = stepIndex;
                userSession.setCurrentStep(stepIndex);
            }
            activity.getBundle().putString("result", activity.resultJson.toString());
            activity.navigateToStep(userSession.getStepRoute(), activity.getBundle());
        } else {
            AppUtils.showRetrySnackbar(activity.binding.appbar, response.optString("message"), activity);
        }
    }
}
