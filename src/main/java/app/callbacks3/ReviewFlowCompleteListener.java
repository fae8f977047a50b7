package app.callbacks3;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import lorvabex.client.activity.ClientActivity;

/**
 * Runs when the in-app review flow has ended. The flow reports no outcome, so whether a review was
 * left cannot be known; the end of the flow is stored under "IsReviewFlowDone", next to the
 * "IsThumbUp" choice that started it.
 */
public final class ReviewFlowCompleteListener implements OnCompleteListener {
    public final ClientActivity activity;

    public ReviewFlowCompleteListener(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.userSession.prefs.edit();
        editor.putBoolean("IsReviewFlowDone", true);
        editor.apply();
    }
}
