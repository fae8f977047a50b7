package app.callbacks4;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that ignores all errors.
 */
public final class NoOpErrorListener implements Response.ErrorListener {
    /**
     * Request failures are dropped; nothing is shown or logged.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
