package app.signin;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    /**
     * The Google sign-in scopes the app asks for, created once when this class loads.
     */
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope EMAIL = new Scope("email");
}
