package app.profile;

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
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is RESULT_OK, and the child's data intent is passed back with it. Any other code
        // becomes RESULT_CANCELED (0). The activity finishes in both cases.
        if (activityResult.getResultCode() == -1) {
            this.activity.setResult(-1, activityResult.getData());
        } else {
            this.activity.setResult(0);
        }
        this.activity.finish();
    }
}
