package app.investment;

import android.app.ProgressDialog;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FragmentErrorListener
implements Response.ErrorListener {
    public final DetailFragment fragment;
    public final ProgressDialog progressDialog;

    public FragmentErrorListener(DetailFragment detailFragment, ProgressDialog progressDialog) {
        this.fragment = detailFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Dismissed first, so the dialog closes even when isAdded() is false and the error is not passed
        // on.
        this.progressDialog.dismiss();
        if (!this.fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.fragment.session, this.fragment.context, "");
    }
}
