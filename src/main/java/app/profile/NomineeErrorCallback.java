/*
 * Kotlin function callback whose behavior is picked by kind. Kind 0 takes a VolleyError and passes
 * it, with an UpdateNomineeBseActivity's session and application, to AppUtils.handleVolleyError.
 * Any other kind takes an Integer code and, only for 401, has an UploadStepFragment's application
 * show an alert tagged sessionExpired. Both paths return Unit.
 */
package app.profile;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.broker.form.UploadStepFragment;

import lorvabex.activity.AppApplication;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.Unit;

import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;

public final class NomineeErrorCallback implements Function1 {
    public final int kind;
    public final Object target;

    public NomineeErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String message = null;
        Object target = this.target;
        switch (kind) {
            // Both mSession and mApplication must be set; either one unset throws
            // UninitializedPropertyAccessException before the error is handled.
            case 0:
                VolleyError volleyError = (VolleyError) obj;
                int i = UpdateNomineeBseActivity.NONE;
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                UpdateNomineeBseActivity activity = (UpdateNomineeBseActivity) target;
                UserSession session = activity.mSession;
                if (session != null) {
                    AppApplication application = activity.mApplication;
                    if (application != null) {
                        AppUtils.handleVolleyError(volleyError, session, application, "");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                return unit;
            default:
                // Any code other than 401 does nothing; a null obj throws NullPointerException on
                // unboxing.
                if (((Integer) obj).intValue() == 401) {
                    UploadStepFragment fragment = (UploadStepFragment) target;
                    AppApplication appApplication = fragment.app;
                    // The fragment's app must be non-null or checkNotNull throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(appApplication);
                    Context context = fragment.getContext();
                    Resources resources;
                    // When the fragment is detached, getContext() is null, so both texts and the
                    // context handed to showAlertDialog are null.
                    String string = (context == null || (resources = context.getResources()) == null) ? null : resources.getString(2131954519);
                    Context context2 = fragment.getContext();
                    if (context2 != null) {
                        Resources resources2 = context2.getResources();
                        if (resources2 != null) {
                            message = resources2.getString(2131954467);
                        }
                    }
                    appApplication.showAlertDialog(context, string, message, "sessionExpired");
                }
                return unit;
        }
    }
}
