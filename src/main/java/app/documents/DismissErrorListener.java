/*
 * Volley error listener that only dismisses the progress dialog it was given; the error itself is
 * neither inspected nor reported.
 */
package app.documents;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DismissErrorListener implements Response.ErrorListener {
    public final ProgressDialog dialog;

    public DismissErrorListener(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        dialog.dismiss();
    }
}
