/*
 * Receives a Bundle and resubmits its "otp" string to the owning switch fragment, along with the
 * stored OTP type. Exceptions from reading the bundle or from the submit are swallowed, and null
 * is returned.
 */
package app.network3;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class OtpResultHandler implements Function1 {
    public final SwitchFundFragment owner;
    public final String otpType;

    public OtpResultHandler(SwitchFundFragment owner, String otpType) {
        this.owner = owner;
        this.otpType = otpType;
    }

    @Override
    public final Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        try {
            String otp = bundle.getString("otp");
            owner.submitSwitch(otp, true, otpType, false);
        } catch (Exception ignored) {
        }
        return null;
    }

}
