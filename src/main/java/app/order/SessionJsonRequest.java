/*
 * POST JSON request for the order status activity whose headers are rebuilt from the activity's
 * mSession on each getHeaders call. JsonResultCallback receives the reply and ErrorCallback the
 * error. If mSession is still unset when Volley asks for headers, getHeaders throws.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import java.util.Map;
import org.json.JSONObject;

public final class SessionJsonRequest extends JsonObjectRequest {
    public final BseOrderStatusActivity activity;

    public SessionJsonRequest(String url, JSONObject jsonRequest, BseOrderStatusActivity bseOrderStatusActivity, JsonResultCallback jsonResultCallback, ErrorCallback errorCallback) {
        super(Request.Method.POST, url, jsonRequest, jsonResultCallback, errorCallback);
        this.activity = bseOrderStatusActivity;
    }

    @Override
    public final Map getHeaders() {
        BseOrderStatusActivity bseOrderStatusActivity = this.activity;
        UserSession userSession = bseOrderStatusActivity.mSession;
        if (userSession != null) {
            bseOrderStatusActivity.getApplicationContext();
            return AppUtils.getHeaders(userSession);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSession");
        throw null;
    }
}
