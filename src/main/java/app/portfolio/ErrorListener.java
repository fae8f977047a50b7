/*
 * Handles a failed portfolio request: it closes the progress dialog it shares with the success
 * listener, then passes the error to AppUtils.handleVolleyError, but only while the fragment is
 * still active.
 */
package app.portfolio;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorListener implements Response.ErrorListener {
    public final PortfolioFragment host;
    public final ProgressDialog dialog;

    public ErrorListener(PortfolioFragment host, ProgressDialog modalBottomSheet) {
        this.host = host;
        this.dialog = modalBottomSheet;
    }

    @Override
    public final void onErrorResponse(VolleyError vd) {
        // Dismissed before the active check so the dialog closes even when the fragment is no
        // longer active.
        this.dialog.dismiss();
        PortfolioFragment fragment = this.host;
        if (!fragment.isActive()) return;
        AppUtils.handleVolleyError(vd, fragment.session, fragment.context, "");
    }
}
