/*
 * Handles the app id response. onVisibilityChanged shows or hides the shared progress indicator
 * while the request runs. onSubmit parses the JSON body, stores the returned appid on the
 * activity's user, and passes the result object to one of three activity methods chosen by the
 * user's flow type. A non-zero status shows the server message as a long toast, and a body that is
 * not valid JSON is dropped without feedback.
 */
package nfo.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;

import android.widget.Toast;

import app.util2.ResultCallback;

import lorvabex.common.nfo.NfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for APP ID API response.
 */
public final class AppIdResponseHandler implements ResultCallback {
    public final NfoActivity activity;

    public AppIdResponseHandler(NfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            ProgressHelper.show(activity);
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public final void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            // optInt gives 0 when status is absent, so a body without a status field takes the
            // success path.
            int status = json.optInt("status");
            NfoActivity activity = this.activity;

            if (status == 0) {
                if (result == null) {
                    return;
                }

                if (activity.user != null) {
                    activity.user.setAppId(result.optString("appid"));
                }

                // A null user yields a null flow type, which matches neither "1" nor "2" and so
                // falls through to requestHoldings.
                if (Intrinsics.areEqual(activity.user != null ? activity.user.getFlowType() : null, "1")) {
                    String appid = result.optString("appid");
                    Intrinsics.checkNotNullExpressionValue(appid, "optString(...)");
                    activity.requestAppId(appid, result);
                } else if (Intrinsics.areEqual(activity.user != null ? activity.user.getFlowType() : null, "2")) {
                    result.optString("appid");
                    activity.requestDetail(result);
                } else {
                    result.optString("appid");
                    activity.requestHoldings(result);
                }
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // malformed response is ignored
        }
    }
}
