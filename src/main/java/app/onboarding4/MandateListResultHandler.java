/*
 * Handles a request whose success and failure go to different screens. A successful reply prefills
 * the onboarding form. A failure puts a mandate-list activity back in its loaded layout and passes
 * the error to the shared Volley error handler. The single target field is cast to
 * OnboardingFormFragment in onResponse and to MandateListActivity in onErrorResponse, so any one
 * instance fits only one of the two callbacks.
 */
package app.onboarding4;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.MandateListActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.progress.ProgressHelper;

public final class MandateListResultHandler implements Response.Listener, Response.ErrorListener {
    public final Object target;

    @Override
    public void onResponse(Object response) {
        String it;
        // The response must be a String. The loader is hidden before parsing, so it closes even
        // when the reply is not JSON.
        it = (String) response;
            // hide loader
            ProgressHelper.hide();

            // 1) try to parse into JSON object & status
            final int status;
            final JSONObject o;
            try {
                o = new JSONObject(it);
                // optInt returns 0 when status is missing, so a reply without status takes the
                // success path.
                status = o.optInt("status");
            } catch (JSONException e) {
                // if the top-level JSON itself is malformed, we can't do much
                return;
            }

            OnboardingFormFragment fragment = (OnboardingFormFragment) target;
            // 2) wrap everything that reads "result" in its own try/catch
            try {
                // With status 0 and a result object, the form is prefilled. With status 0 and no
                // result, nothing happens. Any other status shows the message text, which is empty
                // if absent, and only while the fragment is attached.
                if (status == 0) {
                    JSONObject data = o.optJSONObject("result");
                    if(data != null) {
                        fragment.prefillForm(data);
                    }
                } else {
                    AppUtils2.showToastIfAttached(fragment, o.optString("message"));
                }
            } catch (Exception parseEx) {
                // only a JSONException is swallowed
                if (!(parseEx instanceof JSONException)) {
                    throw parseEx;
                }
            }

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        MandateListActivity activity = (MandateListActivity) target;
        // Label, list and container are shown and the shimmer is stopped before the error is
        // reported, so the screen leaves its loading state either way.
        activity.binding.label.setVisibility(View.VISIBLE);
        activity.binding.list.setVisibility(View.VISIBLE);
        activity.binding.container.setVisibility(View.VISIBLE);

        activity.binding.shimmer.setVisibility(View.GONE);
        activity.binding.shimmer.stopShimmer();
        // A null error fails here before the session and context are read.
        Intrinsics.checkNotNull(volleyError);
        UserSession session = activity.getSession();
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, session, applicationContext, "");

    }

    public MandateListResultHandler(Object target) {
        this.target = target;
    }

}
