/*
 * On a failed file-list request, stops and hides the shimmer loader and shows the content. It then
 * passes the error to AppUtils.handleVolleyError only while the fragment is active.
 */
package app.documents;

import android.view.View;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ViewErrorListener implements Response.ErrorListener {

    public final DocumentsFragment host;

    public ViewErrorListener(DocumentsFragment outer) {
        this.host = outer;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        DocumentsFragment outer = this.host;
        outer.loadingIndicator.stopShimmer();
        outer.loadingIndicator.setVisibility(View.GONE);
        outer.contentView.setVisibility(View.VISIBLE);
        // The views are reset before this check, so the loader is hidden even when the error is
        // not reported.
        if (!outer.isFragmentActive()) {
            return;
        }
        AppUtils.handleVolleyError(error, outer.userSession, outer.context, "");
    }
}
