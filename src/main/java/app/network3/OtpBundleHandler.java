/*
 * Function1 callback that takes the "otp" value from a result Bundle and resubmits the stored
 * requestData through StpFragment.submitStpRequest.
 */
package app.network3;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtpBundleHandler implements Function1 {
    public final StpFragment fragment;
    public final String requestData;

    public OtpBundleHandler(String str, StpFragment stpFragment) {
        this.fragment = stpFragment;
        this.requestData = str;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.getClass();
        try {
            String string = bundle.getString("otp");
            // A missing "otp" key makes getClass() throw. The catch swallows it, so nothing is
            // submitted and no error is shown.
            string.getClass();
            this.fragment.submitStpRequest(string, true, this.requestData, false);
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
