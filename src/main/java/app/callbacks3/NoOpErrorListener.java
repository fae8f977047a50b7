/*
 * Volley error listener whose callback has an empty body, so a request given it has no failure
 * handling.
 */
package app.callbacks3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Errors are ignored.
    }
}
