package app.util2;

import app.client.profile.Dialog2;
import app.progress.ProgressHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The error side of a dialog's download request (AuthorizedRequest): while the dialog is still
 * added, the progress indicator goes and the error is reported through the dialog's session.
 */
public final class DownloadListener2 implements Response.ErrorListener {
    public final Dialog2 dialog;

    public DownloadListener2(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (dialog.isAdded()) {
            ProgressHelper.dismiss();
            AppUtils.handleVolleyError(error, dialog.userSession, dialog.activity, "");
        }
    }
}
