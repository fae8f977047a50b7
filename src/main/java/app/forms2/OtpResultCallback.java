/*
 * Resumes order placement after OTP entry. When invoked with the dialog's result Bundle, it calls
 * the fragment's placeOrder with the "otp" value and the account, scheme, amount and payment
 * parameters captured at construction.
 */
package app.forms2;

import android.os.Bundle;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

public final class OtpResultCallback implements Function1 {
    public final SipFragment host;
    public final String accountNumber;
    public final String schemeCode;
    public final String amountText;
    public final JSONObject paymentParams;

    public OtpResultCallback(String accountNumber, String schemeCode, String amountText, JSONObject paymentParams, SipFragment host) {
        this.host = host;
        this.accountNumber = accountNumber;
        this.schemeCode = schemeCode;
        this.amountText = amountText;
        this.paymentParams = paymentParams;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Any exception, including one from a null bundle, is swallowed, and the callback still
        // returns null.
        try {
            this.host.placeOrder(true, bundle.getString("otp"), true, this.accountNumber, this.schemeCode, this.amountText, this.paymentParams, false);
        } catch (Exception unused) {
        }
        return null;
    }
}
