/*
 * Volley error listener that passes each error it receives, unchanged, to the static
 * VoltSDKContainer.onFetchError.
 */
package com.melrinex.voltsdk;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FetchErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        VoltSDKContainer.onFetchError(error);
    }
}
