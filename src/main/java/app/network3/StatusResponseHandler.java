/*
 * Handles a JSON status reply for StpFragment as a Kotlin callback. On status 0 it calls
 * checkPaymentStatus and then shows the otp_sent_success toast; otherwise it shows the server's
 * message.
 */
package app.network3;

import app.util2.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class StatusResponseHandler implements Function1 {
    public final StpFragment fragment;

    public StatusResponseHandler(StpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject root = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(root, "it");
        try {
            int status = root.optInt("status");
            StpFragment stpFragment = fragment;
            try {
                if (status == 0) {
                    // If checkPaymentStatus throws, the toast is skipped. The nested catches
                    // swallow every exception, so the caller always gets Unit back.
                    stpFragment.checkPaymentStatus();
                    AppUtils2.showToastIfAttached(stpFragment, stpFragment.getString(R.string.otp_sent_success));
                } else {
                    AppUtils2.showToastIfAttached(stpFragment, root.optString("message"));
                }
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
