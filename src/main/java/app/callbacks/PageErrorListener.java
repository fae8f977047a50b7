/*
 * Handles a failed page load for PagedListFragment: it stops and hides (GONE) the progress view,
 * shows the content, and leaves the message and session handling to AppUtils.handleVolleyError
 * with the fragment's session and context.
 */
package app.callbacks;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PageErrorListener implements Response.ErrorListener {
    public final PagedListFragment owner;

    public PageErrorListener(PagedListFragment pagedListFragment) {
        this.owner = pagedListFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.owner.progressView.stopLoading();
        this.owner.progressView.setVisibility(8);
        this.owner.contentView.setVisibility(0);
        AppUtils.handleVolleyError(volleyError, this.owner.session, this.owner.context, "");
    }
}
