/*
 * Handles the server reply to an app id lookup for TopSchemeActivity. It stores the returned app
 * id in the activity's session and then starts the next onboarding request. onSubmit parses the
 * reply. A zero status with a "result" object writes "appid" into mSession and calls fetchRoute,
 * fetchOnBoardingStep or fetchSimple according to the session's onboarding type. Any other status
 * toasts the server's "message". onVisibilityChanged shows or hides the shared progress indicator.
 * mSession must be set on the activity before a reply arrives, or each access to it throws.
 */
package app.fund.pick;

import android.widget.Toast;

import app.util2.ResultCallback;
import app.util2.UserSession;

import lorvabex.common.topscheme.TopSchemeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.progress.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AppIdRouteCallback implements ResultCallback {
    /**
     * The activity whose session is updated and whose fetch methods are called. It is also the
     * Toast context and the progress host.
     */
    public final TopSchemeActivity activity;

    public AppIdRouteCallback(TopSchemeActivity topSchemeActivity) {
        this.activity = topSchemeActivity;
    }

    @Override
    public final void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject jSONObject = new JSONObject(response);
            // optJSONObject returns null when "result" is missing or is not an object, so a zero
            // status without it changes nothing and shows nothing.
            JSONObject resultObject = jSONObject.optJSONObject("result");
            int status = jSONObject.optInt("status");
            TopSchemeActivity topSchemeActivity = this.activity;
            if (status == 0) {
                if (resultObject != null) {
                    UserSession userSession = topSchemeActivity.mSession;
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // The app id is saved before branching, so the session already holds the new
                    // value when any of the three fetch methods runs.
                    userSession.setAppId(resultObject.optString("appid"));
                    UserSession userSession2 = topSchemeActivity.mSession;
                    if (userSession2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // Type "1" fetches the route by app id and "2" the step. Any other value,
                    // including none, falls through to fetchSimple.
                    if (Intrinsics.areEqual(userSession2.getOnBoardingType(), "1")) {
                        String appId = resultObject.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        topSchemeActivity.fetchRoute(appId, resultObject);
                    } else {
                        UserSession userSession3 = topSchemeActivity.mSession;
                        if (userSession3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        if (Intrinsics.areEqual(userSession3.getOnBoardingType(), "2")) {
                            resultObject.optString("appid");
                            topSchemeActivity.fetchOnBoardingStep(resultObject);
                        } else {
                            resultObject.optString("appid");
                            topSchemeActivity.fetchSimple(resultObject);
                        }
                    }
                }
            } else {
                // Toast duration 1 is Toast.LENGTH_LONG. A reply that is not JSON is caught below
                // and shows nothing at all.
                Toast.makeText(topSchemeActivity, jSONObject.optString("message"), 1).show();
            }
        } catch (JSONException unused) {
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            ProgressHelper.show(this.activity);
        } else {
            ProgressHelper.hide();
        }
    }
}
