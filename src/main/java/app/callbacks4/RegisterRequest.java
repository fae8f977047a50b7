/*
 * Volley form POST for registration that sends email and phone as params and builds headers from
 * the activity's prefs. Every network response first goes to AppUtils.handleResponseCookies and
 * then through StringRequest's own parse. The two constructors differ only in where the URL comes
 * from: the element of a Ref.ObjectRef cast to String, or a plain string.
 */
package app.callbacks4;

import android.content.Context;

import app.util2.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import lorvabex.activity.RegisterActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import java.util.Map;

public final class RegisterRequest extends StringRequest {

    public final String email;
    public final String phone;
    public final RegisterActivity activity;

    public RegisterRequest(Ref.ObjectRef requestParams, String email, String phone, RegisterActivity activity, RegisterResponseListener responseListener, RegisterErrorListener errorListener) {
        // The ref's element is read once, here. It must be a String or the cast throws, and later
        // changes to the ref do not affect this request.
        super(Method.POST, (String) requestParams.element, responseListener, errorListener);
        this.email = email;
        this.phone = phone;
        this.activity = activity;  // The activity field stores a strong reference to `activity` for later use
    }

    public RegisterRequest(String url, String email, String phone, RegisterActivity activity, RegisterResponseListener responseListener, RegisterErrorListener errorListener) {
        super(Method.POST, url, responseListener, errorListener);
        this.email = email;
        this.phone = phone;
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Intrinsics.checkNotNull(this.activity.prefs);
        return AppUtils.getHeaders(this.activity.prefs);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // "email" and "phone" are the only form fields sent. A fresh map is built on each call.
        params.put("email", this.email);
        params.put("phone", this.phone);
        return params;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        RegisterActivity activity = this.activity;
        Intrinsics.checkNotNull(activity.prefs);
        // Both prefs and the response must be non-null before cookies are handled, or checkNotNull
        // throws.
        Intrinsics.checkNotNull(response);
        Context context = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // Cookies are handled before the body is parsed, on the thread where Volley calls
        // parseNetworkResponse, using the application context rather than the activity.
        AppUtils.handleResponseCookies(activity.prefs, response, context);
        Response<String> parsedResponse = super.parseNetworkResponse(response);
        Intrinsics.checkNotNullExpressionValue(parsedResponse, "parseNetworkResponse(...)");
        return parsedResponse;
    }
}
