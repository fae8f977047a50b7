package app.broker.form;

import helpers.AppUtils;
import app.util2.SessionUtils;

import org.json.JSONObject;

/**
 * Requests a new OTP as step 0 with the action "resend". The body carries the mobile or the email,
 * depending on isMobile, plus the PAN.
 */
public final class ResendOtpCoroutine extends v8.j implements D8.e_2 {


    public final OtpVerificationFragment fragment;

    public ResendOtpCoroutine(OtpVerificationFragment fragment, t8.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override public final Object g(Object p1, Object p2) {
        ResendOtpCoroutine resendOtpCoroutine1 = ((ResendOtpCoroutine) m(p1, (t8.d_2) p2));
        return resendOtpCoroutine1.q(p8.G_2.a);
    }

    @Override public final t8.d_2 m(Object object, t8.d_2 completion) {
        return (t8.d_2) new ResendOtpCoroutine(this.fragment, completion);
    }

    @Override public final Object q(Object p1) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(p1);
        // A failure while building the body skips the request silently, and the coroutine still
        // completes with the unit value.
        try {
            JSONObject postObject = new JSONObject();
            // Blank values are sent as null
            if (this.fragment.isMobile) {
                String vvmobile = this.fragment.mobile;
                boolean blank = false;

                if (vvmobile == null || M8.s_2.R(vvmobile)) {
                    blank = true;
                }
                if (blank) {
                    vvmobile = null;
                }
                // org.json removes a key when its value is put as null, so a blank value leaves
                // that key out of the body.
                postObject.put("mobile", vvmobile);
            } else {
                String vvemail = this.fragment.email;
                boolean blankEmail;
                if (vvemail == null || M8.s_2.R(vvemail))
                {
                    blankEmail = true;
                }
                else
                     blankEmail = false;
                if (blankEmail) {
                    vvemail = null;
                }
                postObject.put("email", vvemail);
            }
            String vvpan = this.fragment.pan;
            boolean blankPan;

            if (vvpan == null || M8.s_2.R(vvpan))
                blankPan = true;
            else
                blankPan = false;
            if (blankPan) {
                vvpan = null;
            }
            postObject.put("pan", vvpan);
            // Step 0 marks the resend request; the verify request sends step 1.
            postObject.put("stepNo", 0);
            String userType = this.fragment.getSession().getUserType();

            // selectedUser is left out only when the user-type check against "broker" passes and
            // the client object is empty.
            if (M8.B_2.x(userType, "broker", true) && AppUtils.getClientObject2(this.fragment.getSession()).length() != 0) {
                postObject.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            } else if (!M8.B_2.x(userType, "broker", true)) {
                postObject.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.getSession()));
            }
            OtpVerificationFragment.processOtpResponse(this.fragment, postObject, "resend");
        } catch (Exception ignored) {
        }
        return p8.G_2.a;
    }
}
