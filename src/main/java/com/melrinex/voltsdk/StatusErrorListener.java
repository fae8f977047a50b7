package com.melrinex.voltsdk;

import v2.t_2;
import v2.z;

/**
 * Forwards the error unchanged to VoltSDKContainer.onStatusError.
 */
public final class StatusErrorListener implements t_2 {
    @Override
    public final void g(z error) {
        VoltSDKContainer.onStatusError(error);
    }
}
