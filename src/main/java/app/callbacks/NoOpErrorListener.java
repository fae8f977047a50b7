/*
 * Volley error listener that discards every error, so a failed request using it produces no
 * reaction.
 */
package app.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
