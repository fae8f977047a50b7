/*
 * Has two roles. As a Volley retry policy, it uses a 50000 ms timeout and rethrows every error
 * passed to retry, which ends the request. As a Tink engine wrapper, it returns a KeyAgreement for
 * the named algorithm, taken from the given provider, or from the default provider lookup when
 * provider is null.
 */
package app.onboarding;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import com.google.crypto.tink.subtle.EngineWrapper;

public final class KeyAgreementFactory implements RetryPolicy, EngineWrapper {

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {

        throw volleyError;
    }

    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyAgreement.getInstance(str);
        } else {
            return KeyAgreement.getInstance(str, provider);
        }
    }
}
