/*
 * Kotlin function callback that takes an Integer response code and, only for 401, has the
 * activity's application show an alert tagged sessionExpired, with two string resources and the
 * activity as context; every other code is ignored, and Unit is returned.
 */
package app.profile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.activity.AppApplication;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.Unit;

public final class NomineeSessionCallback implements Function1 {
    public final UpdateNomineeBseActivity activity;

    public NomineeSessionCallback(UpdateNomineeBseActivity updateNomineeBseActivity) {
        this.activity = updateNomineeBseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Integer) obj).intValue() == 401) {
            UpdateNomineeBseActivity updateNomineeBseActivity = this.activity;
            AppApplication app = updateNomineeBseActivity.mApplication;
            // An unset mApplication throws UninitializedPropertyAccessException instead of showing
            // the alert.
            if (app != null) {
                String string = updateNomineeBseActivity.getString(2131954519);
                String string2 = updateNomineeBseActivity.getString(2131954467);
                app.showAlertDialog(updateNomineeBseActivity, string, string2, "sessionExpired");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
        } else {
            int i = UpdateNomineeBseActivity.NONE;
        }
        return Unit.INSTANCE;
    }
}
