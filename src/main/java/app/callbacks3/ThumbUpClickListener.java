/*
 * Click handler for a thumbs-up choice. It records IsThumbUp = true in the session preferences,
 * closes the bottom sheet and starts the in-app review flow through the activity's reviewManager.
 */
package app.callbacks3;

import android.view.View;

import lorvabex.client.activity.ClientActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class ThumbUpClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final ClientActivity activity;

    public ThumbUpClickListener(ClientActivity clientActivity, BottomSheetDialog filterSheetDialog) {
        this.activity = clientActivity;
        this.dialog = filterSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClientActivity clientActivity = this.activity;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) clientActivity.userSession.prefs.edit();
        editor.putBoolean("IsThumbUp", true);
        // apply() updates the in-memory preferences at once and writes them to disk
        // asynchronously.
        editor.apply();
        this.dialog.dismiss();
        // ReviewFlowCallback and ExceptionCallback are attached to the result of
        // reviewManager.requestReviewFlow().
        Task apiResult = clientActivity.reviewManager.requestReviewFlow();
        apiResult.addOnCompleteListener(new ReviewFlowCallback(clientActivity));
        // The failure callback runs on the main-thread executor; the completion callback uses the
        // Task default executor, which is also the main thread.
        apiResult.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ExceptionCallback());
    }
}
