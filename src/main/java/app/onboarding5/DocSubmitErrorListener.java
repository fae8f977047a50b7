package app.onboarding5;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.onboarding.DocSubmitActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for {@link DocSubmitActivity} requests; forwards the error to
 * {@link AppUtils#handleVolleyError} with an empty message.
 */
public final class DocSubmitErrorListener implements Response.ErrorListener {

    /** Captured activity used to fetch {@code userSession} and applicationContext at error time. */
    public final DocSubmitActivity activity;

    public DocSubmitErrorListener(DocSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int responseError = DocSubmitActivity.RESPONSE_ERROR;
        Intrinsics.checkNotNull(error);
        DocSubmitActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
