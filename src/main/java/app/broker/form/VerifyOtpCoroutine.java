package app.broker.form;

import app.databinding.PinEntryBinding;

import helpers.AppUtils;
import app.util2.SessionUtils;

import org.json.JSONObject;

/**
 * Coroutine body that submits the entered OTP as step 1 with the action "verify".
 */
public final class VerifyOtpCoroutine extends v8.j implements D8.e_2 {

    public final OtpVerificationFragment fragment;

    public VerifyOtpCoroutine(OtpVerificationFragment fragment, t8.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Each launch runs a fresh instance made through m, holding only the fragment.
        VerifyOtpCoroutine verifyOtpCoroutine1 = ((VerifyOtpCoroutine) m(p1, (t8.d_2) p2));
        return verifyOtpCoroutine1.q(p8.G_2.a);
    }

    @Override public final t8.d_2 m(Object object, t8.d_2 completion) {
        return (t8.d_2) new VerifyOtpCoroutine(fragment, completion);
    }

    @Override public final Object q(Object p1) {
        u8.a_2 suspend = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(p1);
        // The keyboard is hidden through the broker activity when present, otherwise through the
        // client activity.
        if (this.fragment.brokerActivity != null) {
            SessionUtils.hideKeyboard(this.fragment.brokerActivity);
        } else {
            SessionUtils.hideKeyboard(this.fragment.clientActivity);
        }
        // A failure while building the body skips the request silently, and the coroutine still
        // completes with the unit value.
        try {
            JSONObject postObject = new JSONObject();
            postObject.put("stepNo", 1);
            postObject.put("otp", ((PinEntryBinding) this.fragment.getBinding()).pinEntry.getText().toString());
            String userType = this.fragment.getSession().getUserType();

            // selectedUser is left out only when the user-type check against "broker" passes and
            // the client object is empty.
            if (M8.B_2.x(userType, "broker", true) && AppUtils.getClientObject2(this.fragment.getSession()).length() != 0) {
                postObject.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            } else if (!M8.B_2.x(userType, "broker", true)) {
                postObject.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            }
            OtpVerificationFragment.processOtpResponse(this.fragment, postObject, "verify");
        } catch (Exception ignored) {
        }
        return p8.G_2.a;
    }
}
