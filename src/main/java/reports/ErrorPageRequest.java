/*
 * A GET whose URL is taken from a Kotlin ObjectRef and whose headers are built from the error
 * screen's session by AppUtils.getBasicHeaders.
 */
package reports;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.util2.AppUtils;
import kotlin.jvm.internal.Ref;
import lorvabex.activity.NetworkErrorActivity;

/** The broker's public info asked again from the error screen (GET, the app's open headers). */
public final class ErrorPageRequest extends StringRequest {
    public final NetworkErrorActivity activity;

    public ErrorPageRequest(Ref.ObjectRef<String> url, NetworkErrorActivity activity, Response.Listener<String> listener,
                            Response.ErrorListener errorListener) {
        // url.element is read once here; later changes to the ref do not move the request.
        super(Request.Method.GET, url.element, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.getBasicHeaders(activity.session);
    }
}
