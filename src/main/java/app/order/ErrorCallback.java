package app.order;

import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import v2.ErrorListener;
import v2.VolleyError;

/**
 * Holds no state and forwards every error to the static onBseAuthError.
 */
public final class ErrorCallback implements ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BseOrderStatusActivity.onBseAuthError(volleyError);
    }
}
