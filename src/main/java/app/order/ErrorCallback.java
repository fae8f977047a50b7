/*
 * Stateless Volley error listener that passes each error to BseOrderStatusActivity.onBseAuthError;
 * SessionJsonRequest takes it as its error path.
 */
package app.order;

import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorCallback implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BseOrderStatusActivity.onBseAuthError(volleyError);
    }
}
