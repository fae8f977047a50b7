/*
 * Receives a Bundle holding an entered OTP and submits it through
 * TransferHoldingActivity.submitOtp, together with the request id captured at construction and a
 * flag set to true.
 */
package app.callbacks3;

import android.os.Bundle;

import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResultHandler implements Function1 {

    public final TransferHoldingActivity activity;

    public final String requestId;

    public OtpResultHandler(TransferHoldingActivity transferHoldingActivity, String requestId) {
        this.activity = transferHoldingActivity;
        this.requestId = requestId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        int stateFlag = TransferHoldingActivity.STATE_FLAG;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getString returns null when the bundle has no "otp" entry, and that null is passed on to
        // submitOtp.
        String otp = bundle.getString("otp");
        this.activity.submitOtp(this.requestId, otp, true);
        return Unit.INSTANCE;
    }
}
