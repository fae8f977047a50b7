/*
 * Carries the client id, PAN, BSE code and extra params captured when OTP entry began. Once the
 * OTP dialog returns its bundle, it resubmits the purchase with them.
 */
package app.transaction.callbacks;

import android.os.Bundle;

import lorvabex.common.alltransactions.BseTransactionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BseOtpCallback implements Function1 {
    public final BseTransactionActivity activity;
    public final String clientId;
    public final String panNo;
    public final String bseCode;
    public final JSONObject extraParams;

    public BseOtpCallback(BseTransactionActivity activity, String clientId, String panNo, String bseCode, JSONObject extraParams) {
        this.activity = activity;
        this.clientId = clientId;
        this.panNo = panNo;
        this.bseCode = bseCode;
        this.extraParams = extraParams;
    }

    @Override
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle) object;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing "otp" key yields null, which is passed on unchanged.
        String otp = bundle.getString("otp");
        Boolean withOtp = true;
        // The same true value fills both flags, unlike the no-session path in BseClickCallback,
        // which passes false for the second.
        activity.submitPurchase(withOtp, otp, withOtp, clientId, panNo, bseCode, extraParams);
        return Unit.INSTANCE;
    }
}
