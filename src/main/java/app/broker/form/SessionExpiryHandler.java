/*
 * Function1 callback whose kind chooses both the expected input and the target. Kind 0 takes an
 * int response code for an UploadStepFragment and, on 401, asks the app to show its
 * session-expired alert with texts read from the fragment's resources. Any other kind forwards a
 * token string to VoltSDKContainer.onTokenResult and returns that result.
 */
package app.broker.form;

import android.content.Context;
import android.content.res.Resources;

import com.melrinex.voltsdk.VoltSDKContainer;

import lorvabex.activity.AppApplication;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionExpiryHandler implements Function1 {

    public final int kind;
    public final Object target;

    public SessionExpiryHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                // Unboxing throws NullPointerException if the code is null.
                int code = (int) object;
                Unit unit = Unit.INSTANCE;
                // 401 means the session has expired
                if (code == 401) {
                    UploadStepFragment fragment = (UploadStepFragment) target;
                    AppApplication app = fragment.app;
                    // A fragment whose app is null throws NullPointerException here, before any
                    // text is read.
                    Objects.requireNonNull(app);
                    Context context = fragment.getContext();
                    Resources resources;
                    String text;
                    String text2 = null;
                    // A detached fragment has no context, so both texts stay null and the alert is
                    // still requested with them.
                    if (context == null || (resources = context.getResources()) == null
                            || (text = resources.getString(R.string.session_expired)) == null) {
                        text = null;
                    }
                    Context ctx = fragment.getContext();

                    if (ctx != null) {
                        Resources resources2 = ctx.getResources();
                        if (resources2 != null) {
                            text2 = resources2.getString(R.string.session_expired_message);
                        }
                    }
                    // Codes other than 401 skip this and return Unit without any UI.
                    app.showAlertDialog(context, text, text2, "sessionExpired");
                }
                return unit;
            default:
                VoltSDKContainer container = (VoltSDKContainer) target;
                String token = (String) object;
                return VoltSDKContainer.onTokenResult(container, token);
        }
    }
}
