/*
 * Declares two calls that both yield a PreCreateAppResponse. One takes AuthData for a token, and
 * the other takes application data plus application and request ids.
 */
package com.melrinex.voltsdk;

import retrofit2.Call;

import com.melrinex.voltsdk.models.AuthData;
import com.melrinex.voltsdk.models.CreateApplicationData;
import com.melrinex.voltsdk.models.PreCreateAppResponse;

public interface VoltAPI {
    Call<PreCreateAppResponse> getAuthToken(AuthData authData);

    Call<PreCreateAppResponse> createApplication(
        CreateApplicationData data,
        String applicationId,
        String requestId);
}
