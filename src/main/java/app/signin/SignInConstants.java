package app.signin;

import com.google.android.gms.common.api.Scope;
import app.util2.ApiConfig;

public abstract class SignInConstants {
    /**
     * Created once when this class loads, and shared by every caller.
     */
    public static final ApiConfig defaultSignInOptions = new ApiConfig();

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
