/*
 * Volley POST request (method 1) for a SwitchFundFragment that sends a JSON body and delivers the
 * parsed JSONObject reply to a ResponseDialogListener. Headers come from the fragment's
 * investorProfile. Every response first goes through AppUtils.handleResponseCookies with that
 * profile and the fragment's host.
 */
package app.network3;

import app.util2.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;


import org.json.JSONObject;

public final class JsonPostRequest extends JsonObjectRequest {
    public final SwitchFundFragment fragment;

    public JsonPostRequest(SwitchFundFragment switchFundFragment, String str, JSONObject jSONObject, ResponseDialogListener responseDialogListener, Response.ErrorListener errorListener) {
        super(1, str, jSONObject, responseDialogListener, errorListener);
        this.fragment = switchFundFragment;
    }

    @Override
    public final Map getHeaders() {
        return AppUtils.getHeaders(this.fragment.investorProfile);
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse response) {
        SwitchFundFragment switchFundFragment = this.fragment;
        AppUtils.handleResponseCookies(switchFundFragment.investorProfile, response, switchFundFragment.host);
        // Parsing is left to JsonObjectRequest. A body that is not valid JSON reaches the error
        // listener as a parse error instead of a response.
        return super.parseNetworkResponse(response);
    }
}
