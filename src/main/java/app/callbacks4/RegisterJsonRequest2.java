/*
 * Volley JSON POST for a register step. It posts the given JSONObject, sends replies to
 * RegisterTokenResponseListener and failures to ErrorDialogHandler, and builds headers with
 * AppUtils.getBasicHeaders instead of the getHeaders used by the other register requests here.
 */
package app.callbacks4;

import app.listeners.ErrorDialogHandler;
import app.util2.AppUtils;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.activity.RegisterActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class RegisterJsonRequest2 extends JsonObjectRequest {

    public final RegisterActivity activity;

    public RegisterJsonRequest2(String url, JSONObject body, RegisterActivity activity, RegisterTokenResponseListener responseListener, ErrorDialogHandler errorListener) {
        super(Method.POST, url, body, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // prefs must be set on the activity before Volley asks for headers, or checkNotNull
        // throws.
        Intrinsics.checkNotNull(this.activity.prefs);
        return AppUtils.getBasicHeaders(this.activity.prefs);
    }
}
