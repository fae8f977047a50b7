/*
 * GET request (method 0) for one page of a PagedListFragment, with PageResponseListener taking the
 * string body and PageErrorListener any error. Headers come from the fragment's session, and
 * response cookies are passed to AppUtils before the body is parsed.
 */
package app.callbacks;

import java.util.Map;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class SessionStringRequest extends StringRequest {
    public final PagedListFragment owner;

    public SessionStringRequest(PagedListFragment pagedListFragment, String str, PageResponseListener pageResponseListener, PageErrorListener pageErrorListener) {
        super(0, str, pageResponseListener, pageErrorListener);
        this.owner = pagedListFragment;
    }

    @Override
    public Map getHeaders() {
        PagedListFragment pagedListFragment = this.owner;
        UserSession userSession = pagedListFragment.session;
        // The result is unused; requireContext throws if the fragment is detached, and
        // requireActivity does the same in parseNetworkResponse.
        pagedListFragment.requireContext();
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        PagedListFragment pagedListFragment = this.owner;
        AppUtils.handleResponseCookies(pagedListFragment.session, networkResponse, pagedListFragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
