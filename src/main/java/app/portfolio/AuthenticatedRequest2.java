/*
 * Sends a GET for ClientHomeFragment that carries the user session's headers and lets the session
 * record cookies from each reply; the body goes to InvestmentTypeResponseListener and failures go
 * to ClientErrorListener.
 */
package app.portfolio;

import java.util.Map;

import app.util2.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class AuthenticatedRequest2 extends StringRequest {

    public final ClientHomeFragment owner;

    public AuthenticatedRequest2(ClientHomeFragment homeFragment, String url, InvestmentTypeResponseListener investmentTypeResponseListener, ClientErrorListener portfolioErrorListener) {
        super(Method.GET,url,investmentTypeResponseListener,portfolioErrorListener);
        owner = homeFragment;
    }

    @Override
    public final Map<String, String> getHeaders(){
        return AppUtils.getHeaders(owner.userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        // Cookies are stored before the parent decodes the body, so the session holds them before
        // the success listener runs.
        AppUtils.handleResponseCookies(owner.userSession, response, owner.hostActivity);
        return super.parseNetworkResponse(response);
    }
}
