/*
 * Acts as one of two Kotlin callbacks chosen by kind. Kind 0 treats the argument as a VolleyError
 * from the scheme-mapping screen and passes it, with that screen's session and context, to
 * AppUtils.handleVolleyError. Any other kind treats the argument as an update check result and may
 * start the update flow on an AppUpdateController. target must have the type its kind expects, or
 * the cast fails.
 */
package app.broker.form;

import android.content.Context;

import app.update.AppUpdateController;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.playupdate.ResultModel;

public final class ResultDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                final Object value2 = value;
                VolleyError volleyError = (VolleyError) value2;
                Intrinsics.checkNotNullParameter(volleyError, "it");
                SchemeMappingFragment schemeMappingFragment = (SchemeMappingFragment) target;
                UserSession session = schemeMappingFragment.getSession();
                Context context = schemeMappingFragment.context;
                if (context == null) {
                    // Throws when the fragment's context was never assigned, before any error
                    // handling runs.
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    context = null;
                }
                String string = "";
                AppUtils.handleVolleyError(volleyError, session, context, string);
                return Unit.INSTANCE;
            }
            default: {
                ResultModel result = (ResultModel) value;
                Intrinsics.checkNotNull(result);
                final Object activity = target;
                ((AppUpdateController) activity).getClass();
                // The flow starts when updateAvailability equals 3 or isUpdateAvailable accepts
                // the result, and it uses the controller's own launcher and manager.
                if (result.updateAvailability == 3 || AppUpdateController.isUpdateAvailable(result)) {
                    AppUpdateController.startUpdateFlow(result, ((AppUpdateController) activity).updateLauncher, ((AppUpdateController) activity).appUpdateManager);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
