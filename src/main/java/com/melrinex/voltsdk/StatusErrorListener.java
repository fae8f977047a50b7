/*
 * Volley error listener that passes each error it receives, unchanged, to the static
 * VoltSDKContainer.onStatusError.
 */
package com.melrinex.voltsdk;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StatusErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        VoltSDKContainer.onStatusError(error);
    }
}
