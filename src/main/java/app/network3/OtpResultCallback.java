package app.network3;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Callback invoked with the result bundle of the OTP screen.
 * Extracts the OTP string and passes it to verifyOtp on the OrderFragment.
 */
public final class OtpResultCallback implements Function1 {

    public final OrderFragment fragment;
    public final String mobileNumber;

    public OtpResultCallback(OrderFragment fragment, String mobileNumber) {
        this.fragment = fragment;
        this.mobileNumber = mobileNumber;
    }

    /**
     * The argument must be a Bundle. A missing "otp" key passes null to verifyOtp.
     */
    @Override
    public Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        String otp = bundle.getString("otp");

        fragment.verifyOtp(otp, true, mobileNumber, false);

        return null;
    }
}
