/*
 * A JSON POST request for adding a bank. Each request sends the session's standard headers, and
 * every reply's cookies are stored in the session before the body is parsed. Replies and errors go
 * to the listener and error callback given at construction.
 */
package app.bank.callbacks;

import android.content.Context;

import lorvabex.client.bank.AddBankActivity;

import java.util.Map;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;

import app.callbacks2.DispatchCallback;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

import kotlin.jvm.internal.Ref;

public final class AddBankJsonRequest extends JsonObjectRequest {
    public final AddBankActivity activity;

    public AddBankJsonRequest(Ref.ObjectRef urlHolder, JSONObject bankObject, AddBankActivity activity, GenericResponseListener listener, DispatchCallback errorListener) {
        // Method 1 is Volley's POST. The URL is read from urlHolder once, here, so later changes
        // to its element do not affect this request.
        super(1, (String) urlHolder.element, bankObject, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map getHeaders() {
        UserSession session = this.activity.session;
        assert session != null;
        return AppUtils.getHeaders(session);
    }

    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        AddBankActivity activity = this.activity;
        UserSession session = activity.session;
        assert session != null;
        assert response != null;
        Context applicationContext = activity.getApplicationContext();
        // Cookies are stored before the base class parses the body, so they are kept even when the
        // body is not valid JSON.
        AppUtils.handleResponseCookies(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
