/*
 * Adapts a Boolean callback to the UI thread: each call hands the flag to an
 * UpdateNomineeProgressTask run through the activity's runOnUiThread, so the callback can be
 * invoked from a background thread.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

public final class UiThreadBooleanCallback implements Function1 {
    public final UpdateNomineeBseActivity activity;

    public UiThreadBooleanCallback(UpdateNomineeBseActivity updateNomineeBseActivity) {
        this.activity = updateNomineeBseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before anything is posted.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = UpdateNomineeBseActivity.NONE;
        UpdateNomineeBseActivity updateNomineeBseActivity = this.activity;
        updateNomineeBseActivity.runOnUiThread(new UpdateNomineeProgressTask(updateNomineeBseActivity, booleanValue));
        return Unit.INSTANCE;
    }
}
