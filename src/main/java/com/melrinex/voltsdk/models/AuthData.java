package com.melrinex.voltsdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the loan partner's token request: the platform's partner code and the customer the
 * session is for.
 */
public final class AuthData {
    @SerializedName("partnerCode")
    public final String partnerCode;
    @SerializedName("mobile")
    public final String mobile;
    @SerializedName("email")
    public final String email;

    public AuthData(String partnerCode, String mobile, String email) {
        this.partnerCode = partnerCode;
        this.mobile = mobile;
        this.email = email;
    }
}
