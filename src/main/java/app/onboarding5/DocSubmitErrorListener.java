package app.onboarding5;

import android.content.Context;

import E8.n_2;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.onboarding.DocSubmitActivity;
import v2.t_2;
import v2.z;

/**
 * Error listener for {@link DocSubmitActivity} requests; forwards the error to
 * {@link AppUtils#handleVolleyError} with an empty message.
 */
public final class DocSubmitErrorListener implements t_2 {

    /** Captured activity used to fetch {@code userSession} and applicationContext at error time. */
    public final DocSubmitActivity activity;

    public DocSubmitErrorListener(DocSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g(z error) {
        int responseError = DocSubmitActivity.RESPONSE_ERROR;
        n_2.b(error);
        DocSubmitActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        n_2.b(userSession);
        Context applicationContext = activity.getApplicationContext();
        n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
