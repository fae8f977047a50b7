package app.callbacks3;

import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import lorvabex.client.activity.ClientActivity;

/**
 * Completion callback for the review-info request. On success it launches the review flow and
 * always attaches ReviewFlowCompleteListener.
 */
public final class ReviewFlowCallback implements m3.d_2 {
    public final ClientActivity activity;

    public ReviewFlowCallback(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override
    public final void a(m3.D_2 task) {
        ClientActivity clientActivity = this.activity;
        if (task.k()) {
            b4.b_2 reviewResult = (b4.b_2) task.i();
            b4.f_2 reviewManager = clientActivity.reviewManager;
            b4.c_2 reviewInfo = (b4.c_2) reviewResult;
            m3.D_2 flowTask;
            // When this flag is set no dialog is started, but the completion listener is still
            // attached to the substitute task.
            if (reviewInfo.e) {
                flowTask = O1.Q.e(null);
            } else {
                // Opens the in-app review dialog and completes the task from its result receiver.
                Intent intent = new Intent(clientActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.d);
                // Copies the activity's current system UI visibility flags into the launch intent.
                intent.putExtra("window_flags", clientActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                m3.i_2 completionSource = new m3.i_2();
                Handler handler = reviewManager.b;
                intent.putExtra("result_receiver", new b4.e_2(handler, completionSource));
                clientActivity.startActivity(intent);
                // This task completes only when the result receiver is called back on the review
                // manager's handler.
                flowTask = completionSource.a;
            }
            flowTask.c(new ReviewFlowCompleteListener(clientActivity));
        } else {
            task.h();
        }
    }
}
