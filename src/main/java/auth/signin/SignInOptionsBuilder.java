/*
 * Gathers the settings for GoogleSignInOptions in mutable fields; the second constructor loads
 * them from an existing GoogleSignInOptions.
 */
package auth.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.HashMap;
import java.util.HashSet;
import com.google.android.gms.common.internal.Preconditions;

public final class SignInOptionsBuilder {
    public HashSet scopes;
    public String serverClientId;
    public boolean idTokenRequested;
    public boolean serverAuthRequested;
    public boolean forceCodeForRefreshToken;
    public Account account;
    public String hostedDomain;
    public HashMap extensions;
    public String logSessionId;

    public SignInOptionsBuilder() {
        // Scopes and extensions start empty instead of null.
        this.scopes = new HashSet();
        this.extensions = new HashMap();
    }

    public SignInOptionsBuilder(GoogleSignInOptions options) {
        this.scopes = new HashSet();
        this.extensions = new HashMap();
        // Throws before any field is read if options is null.
        Preconditions.checkNotNull(options);
        // The scopes go into a new HashSet, so adding scopes to the builder leaves the source
        // options' collection unchanged.
        this.scopes = new HashSet(options.e);

        this.idTokenRequested = options.h;
        this.serverAuthRequested = options.i;
        this.forceCodeForRefreshToken = options.g;
        this.serverClientId = options.j;
        this.account = options.f;
        this.hostedDomain = options.k;
        this.extensions = GoogleSignInOptions.i(options.l);
        this.logSessionId = options.m;
    }
}
