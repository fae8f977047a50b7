/*
 * Volley JSON POST used for the PAN check from the register screen. The given JSONObject is posted
 * as the body, replies go to InvestmentRetryPolicy and failures go to SchemeResponseHandler.
 * Headers come from AppUtils.getHeaders with the activity's prefs.
 */
package app.callbacks4;

import app.transaction.callbacks.SchemeResponseHandler;
import app.util2.AppUtils;
import com.android.volley.toolbox.JsonObjectRequest;
import lorvabex.activity.RegisterActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class PanCheckJsonRequest extends JsonObjectRequest {

    public final RegisterActivity activity;

    public PanCheckJsonRequest(String url, JSONObject body, RegisterActivity activity, InvestmentRetryPolicy responseListener, SchemeResponseHandler errorListener) {
        super(Method.POST, url, body, responseListener, errorListener);
        this.activity = activity;
        // The `activity` field stores a strong reference to the `activity` passed into the constructor
    }

    @Override
    public final Map<String, String> getHeaders() {
        // prefs must be non-null when Volley asks for headers, or checkNotNull throws.
        Intrinsics.checkNotNull(this.activity.prefs);
        return AppUtils.getHeaders(this.activity.prefs);
    }
}
