/*
 * One-argument callback that unboxes a Boolean, passes it to the OTP screen's showLoading and
 * returns Unit; a null argument fails on unboxing.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import lorvabex.common.allorderstatus.BseOrderOTP;
import kotlin.Unit;

public final class OtpEnabledCallback implements Function1 {
    public final BseOrderOTP otp;

    public OtpEnabledCallback(BseOrderOTP otp) {
        this.otp = otp;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.otp.showLoading(booleanValue);
        return Unit.INSTANCE;
    }
}
