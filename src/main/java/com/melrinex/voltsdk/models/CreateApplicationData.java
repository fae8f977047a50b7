package com.melrinex.voltsdk.models;

import com.google.gson.annotations.SerializedName;

/**
 * The body of the loan application request: the customer's PAN, mobile and email, and the
 * partner's code for the customer (the investor's uid), so the partner can tie the loan back.
 */
public final class CreateApplicationData {
    @SerializedName("pan")
    public final String pan;
    @SerializedName("mobile")
    public final String mobile;
    @SerializedName("email")
    public final String email;
    @SerializedName("platformCustomerId")
    public final String platformCustomerId;

    public CreateApplicationData(String pan, String mobile, String email, String platformCustomerId) {
        this.pan = pan;
        this.mobile = mobile;
        this.email = email;
        this.platformCustomerId = platformCustomerId;
    }
}
