package app.broker.form;

import kotlin.coroutines.Continuation;

/**
 * Asks for the CAS statement OTP for the session's user, by e-mail (see CasOtpRequest).
 */
public final class EmailSubmitRequest extends CasOtpRequest {

    public EmailSubmitRequest(ClientOnboardingFragment fragment, Continuation continuation) {
        super(fragment, false, SELECTED_USER, continuation);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new EmailSubmitRequest(fragment, continuation);
    }
}
