/*
 * Options value with no settings of its own. Every instance equals every other instance, and
 * hashCode hashes a fixed array, so all instances share one hash and equals and hashCode stay
 * consistent.
 */
package app.signin;

import com.google.android.gms.common.internal.Objects;

import com.google.android.gms.common.api.Api.ApiOptions;

import java.util.Arrays;

public final class DefaultSignInOptions implements ApiOptions {
    /**
     * Shared instance; because all instances compare equal, it can stand in for any new one.
     */
    public static final DefaultSignInOptions INSTANCE = new DefaultSignInOptions();

    public DefaultSignInOptions() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultSignInOptions)) {
            return false;
        }
        DefaultSignInOptions defaultSignInOptions = (DefaultSignInOptions) obj;
        defaultSignInOptions.getClass();
        // every optional field of these options is unset, so each comparison is between nulls
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array never changes, so this value is identical on every call and for every
        // instance.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
