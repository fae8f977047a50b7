/*
 * POST (Volley method 1) JSON request for SwpFragment. Headers come from the fragment's investor,
 * and AppUtils processes response cookies using the investor and host before standard JSON
 * parsing. The result goes to the SwpOrderCallback and failures go to the FragmentRefreshCallback.
 */
package app.network3;

import app.forms.FragmentRefreshCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import com.android.volley.toolbox.JsonObjectRequest;
import java.util.Map;
import org.json.JSONObject;

public final class HeadersJsonRequestWithBody extends JsonObjectRequest {
    public final SwpFragment viewModel;

    public HeadersJsonRequestWithBody(String str, JSONObject jSONObject, SwpFragment swpFragment, SwpOrderCallback swpOrderCallback, FragmentRefreshCallback fragmentRefreshCallback) {
        // The SwpOrderCallback is cast to Response.Listener here. If it does not implement that
        // interface, construction throws ClassCastException.
        super(1, str, jSONObject, (Response.Listener) swpOrderCallback, fragmentRefreshCallback);
        this.viewModel = swpFragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.viewModel.investor);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // A null response throws at this check, before any cookie handling. Volley calls this on
        // its network thread, so the cookie step runs off the main thread.
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        SwpFragment viewModel = this.viewModel;
        AppUtils.handleResponseCookies(viewModel.investor, networkResponse, viewModel.host);
        return super.parseNetworkResponse(networkResponse);
    }
}
