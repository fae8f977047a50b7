/*
 * Volley error callback for add-bank requests. It closes the progress dialog for the failed
 * request, then passes the error to the shared handler together with the activity's session and
 * application context.
 */
package app.bank.callbacks;

import app.onboarding.ResponseHelper;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.bank.AddBankActivity;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AddBankErrorListener implements Response.ErrorListener {
    public final ProgressDialogHolder progressDialog;
    public final AddBankActivity activity;

    public AddBankErrorListener(AddBankActivity activity, ProgressDialogHolder progressDialog) {
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        int defaultValue = AddBankActivity.defaultValue;
        // The dialog is closed before the shared handling runs, so it is already dismissed even if
        // that handler throws. The handler gets the application context rather than the activity
        // itself.
        ResponseHelper.dismissLoading(progressDialog, error);

        UserSession userSession = activity.session;
        assert userSession != null;
        AppUtils.handleVolleyError(error,
                userSession,
                activity.getApplicationContext(),
                "");
    }
}
