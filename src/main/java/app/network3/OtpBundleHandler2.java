/*
 * Receives a result Bundle and submits the host's order with its otp string, the stored source
 * string and true; any exception is swallowed.
 */
package app.network3;

import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import kotlin.Unit;

public final class OtpBundleHandler2 implements Function1 {
    public final SwpFragment host;
    public final String source;

    public OtpBundleHandler2(String str, SwpFragment swpFragment) {
        this.host = swpFragment;
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SwpFragment swpFragment = this.host;
        String str = this.source;
        Bundle bundle = (Bundle) obj;
        try {
            // getString gives null when the key is absent, and that null is passed on.
            String string = bundle.getString("otp");
            swpFragment.submitOrder(string, str, true);
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
