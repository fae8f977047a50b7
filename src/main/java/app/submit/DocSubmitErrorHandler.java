package app.submit;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import lorvabex.common.onboarding.DocSubmitActivity;

/**
 * Error listener of the document submit request (ClickActionHandler): the submit loader is closed
 * and the error goes to the shared handling, which shows the server's message or the session alert.
 */
public final class DocSubmitErrorHandler implements Response.ErrorListener {
    public final DocSubmitActivity activity;

    public DocSubmitErrorHandler(DocSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.hideProgress(activity.docUploadHelper);
        if (activity.userSession != null) {
            AppUtils.handleVolleyError(error, activity.userSession, activity.getApplicationContext(), "");
        }
    }
}
