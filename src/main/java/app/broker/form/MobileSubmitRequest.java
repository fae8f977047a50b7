package app.broker.form;

import kotlin.coroutines.Continuation;

/**
 * Asks for the CAS statement OTP for the session's user, by mobile number (see CasOtpRequest).
 */
public final class MobileSubmitRequest extends CasOtpRequest {

    public MobileSubmitRequest(ClientOnboardingFragment fragment, Continuation continuation) {
        super(fragment, true, SELECTED_USER, continuation);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new MobileSubmitRequest(fragment, continuation);
    }
}
