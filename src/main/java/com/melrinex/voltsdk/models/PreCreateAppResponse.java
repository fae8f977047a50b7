package com.melrinex.voltsdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * The loan partner's answer to the token and application requests: the access token, the
 * application's id and the link of its web journey (each filled by the request that returns it),
 * and a message when the request failed.
 */
public final class PreCreateAppResponse {
    @SerializedName("authToken")
    public String authToken;
    @SerializedName("applicationId")
    public String applicationId;
    @SerializedName("link")
    public String link;
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
}
