/*
 * Callback that receives a pre-create response together with an error string.
 */
package com.melrinex.voltsdk;

import com.melrinex.voltsdk.models.PreCreateAppResponse;

public interface VoltAPIResponse {
    void preCreateAppAPIResponse(PreCreateAppResponse response, String error);
}
