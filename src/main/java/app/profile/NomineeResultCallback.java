/*
 * Takes the activity result delivered to this callback and makes it the result of the held
 * UpdateNomineeBseActivity, then closes that activity. Whatever started the nominee screen
 * therefore sees the outcome of the screen it launched.
 */
package app.profile;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeResultCallback implements ActivityResultCallback {
    public final UpdateNomineeBseActivity activity;

    public NomineeResultCallback(UpdateNomineeBseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult activityResult = (ActivityResult) o;
        // A null result throws here, before setResult or finish, so the activity stays open.
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // RESULT_OK passes the child's data intent back with it. Any other code
        // becomes RESULT_CANCELED. The activity finishes in both cases.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            this.activity.setResult(Activity.RESULT_OK, activityResult.getData());
        } else {
            this.activity.setResult(Activity.RESULT_CANCELED);
        }
        this.activity.finish();
    }
}
