/*
 * Volley success listener that casts each reply to JSONObject and hands it, together with the
 * activity given at construction, to BseOrderStatusActivity.onBseAuthResponse; SessionJsonRequest
 * pairs it with ErrorCallback.
 */
package app.order;

import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import org.json.JSONObject;
import com.android.volley.Response;

public final class JsonResultCallback implements Response.Listener {
    public final BseOrderStatusActivity target;

    public JsonResultCallback(BseOrderStatusActivity bseOrderStatusActivity) {
        this.target = bseOrderStatusActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        BseOrderStatusActivity.onBseAuthResponse(this.target, (JSONObject) obj);
    }
}
