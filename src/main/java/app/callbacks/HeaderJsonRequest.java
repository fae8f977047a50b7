/*
 * Sends a JSON body as a Volley POST (method 1) for a BroadcastFragment, attaching headers built
 * from the fragment's session and handing response cookies to AppUtils before the body is parsed.
 * Both overrides read the owner's session and host when Volley calls them, and throw if either is
 * null.
 */
package app.callbacks;

import java.util.Map;

import org.json.JSONObject;

import androidx.fragment.app.FragmentActivity;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderJsonRequest extends JsonObjectRequest {
    public final BroadcastFragment owner;

    /**
     * ModeCallback fills the success-listener slot of JsonObjectRequest and OnBoardingCallback
     * fills the error-listener slot.
     */
    public HeaderJsonRequest(String str, JSONObject jSONObject, BroadcastFragment broadcastFragment, ModeCallback modeCallback, OnBoardingCallback onBoardingCallback) {
        super(1, str, jSONObject, modeCallback, onBoardingCallback);
        this.owner = broadcastFragment;
    }

    @Override
    public Map getHeaders() {
        BroadcastFragment broadcastFragment = this.owner;
        UserSession userSession = broadcastFragment.session;
        Intrinsics.checkNotNull(userSession);
        Intrinsics.checkNotNull(broadcastFragment.host);
        return AppUtils.getHeaders(userSession);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse networkResponse) {
        Intrinsics.checkNotNullParameter(networkResponse, "response");
        BroadcastFragment broadcastFragment = this.owner;
        UserSession userSession = broadcastFragment.session;
        Intrinsics.checkNotNull(userSession);
        FragmentActivity host = broadcastFragment.host;
        Intrinsics.checkNotNull(host);
        // Cookies are handled before super parses, so the session is updated even when parsing
        // then returns an error response.
        AppUtils.handleResponseCookies(userSession, networkResponse, host);
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        Intrinsics.checkNotNullExpressionValue(parseNetworkResponse, "parseNetworkResponse(...)");
        return parseNetworkResponse;
    }
}
