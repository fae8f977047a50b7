package app.onboarding;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.KeyAgreement;

import v2.RetryPolicy;
import v2.VolleyError;

import s4.u_2;

/**
 * Also acts as a retry policy with both values fixed at 50000.
 */
public final class KeyAgreementFactory implements RetryPolicy, u_2 {

    @Override
    public int c() {
        return 50000;
    }

    @Override
    public int f() {
        return 50000;
    }

    @Override
    public void e(VolleyError volleyError) {

    }

    @Override
    public Object a(String str, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup; an unknown algorithm throws
        // NoSuchAlgorithmException either way.
        if (provider == null) {
            return KeyAgreement.getInstance(str);
        } else {
            return KeyAgreement.getInstance(str, provider);
        }
    }
}
