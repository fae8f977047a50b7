package app.broker.form;

import kotlin.coroutines.Continuation;

/**
 * Asks for the CAS statement OTP for an investor picked by folio, by e-mail (see CasOtpRequest).
 */
public final class EmailFieldRequest extends CasOtpRequest {

    public EmailFieldRequest(ClientOnboardingFragment fragment, Continuation continuation) {
        super(fragment, false, PICKED_INVESTOR, continuation);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new EmailFieldRequest(fragment, continuation);
    }
}
