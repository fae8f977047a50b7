package app.broker.form;

import android.widget.Toast;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of the OTP screen's post (PostRequestCoroutine). Status 0 of "verify" starts the import
 * animation with its Done button; status 0 of "resend" starts the resend countdown again. Any other
 * status shows the server's message.
 */
public final class BaseOwnerFragment implements Function1 {
    public final String endpoint;
    public final OtpVerificationFragment fragment;

    public BaseOwnerFragment(String endpoint, OtpVerificationFragment fragment) {
        this.endpoint = endpoint;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        if (!fragment.isAdded() || response == null) {
            return Unit.INSTANCE;
        }
        if (response.optInt("status") == 0) {
            if ("verify".equals(endpoint)) {
                fragment.onOtpVerified();
            } else {
                fragment.restartCountdown();
                Toast.makeText(fragment.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(fragment.requireContext(), response.optString("message"), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
