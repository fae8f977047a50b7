/*
 * Completion callback for a Play in-app review request. On success it launches the review flow on
 * the client activity with the returned ReviewInfo and attaches a ReviewFlowCompleteListener to
 * that flow. A failed request only reads its exception and launches nothing.
 */
package app.callbacks3;

import lorvabex.client.activity.ClientActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewFlowCallback implements OnCompleteListener {
    public final ClientActivity activity;

    public ReviewFlowCallback(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public final void onComplete(Task task) {
        ClientActivity clientActivity = this.activity;
        if (task.isSuccessful()) {
            ReviewInfo reviewResult = (ReviewInfo) task.getResult();
            ReviewManager reviewManager = clientActivity.reviewManager;
            // Opens the in-app review dialog; a no-op review info yields an already-complete task,
            // and the completion listener is attached either way.
            Task flowTask = reviewManager.launchReviewFlow(clientActivity, reviewResult);
            flowTask.addOnCompleteListener(new ReviewFlowCompleteListener(clientActivity));
        } else {
            task.getException();
        }
    }
}
