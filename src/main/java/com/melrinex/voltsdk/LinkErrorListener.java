/*
 * Volley error listener that passes each error it receives, unchanged, to the static
 * VoltSDKContainer.onLinkError.
 */
package com.melrinex.voltsdk;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LinkErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        VoltSDKContainer.onLinkError(error);
    }
}
