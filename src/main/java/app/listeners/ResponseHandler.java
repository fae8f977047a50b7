/*
 * Serves as both a Volley error listener and a Play services task completion listener, with target
 * meaning something different for each. A completed task cancels target as a ScheduledFuture; a
 * request error restores the UI of the onboarding fragment or activity that kind selects and
 * reports the error through AppUtils.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import app.util2.AppUtils;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.concurrent.ScheduledFuture;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResponseHandler implements Response.ErrorListener, OnCompleteListener {
    // 0: target is the onboarding fragment, otherwise the onboarding activity.
    public final int kind;
    /**
     * Must be a ScheduledFuture when used for task completion, and the type that kind selects when
     * used for errors.
     */
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passing false lets a run already in progress finish; kind is ignored here.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0:
                {
                    BrokerNseOnboardingFragment fragment = (BrokerNseOnboardingFragment) target;
                    fragment.binding.progress.setVisibility(View.GONE);
                    // Re-enabled so the user can submit again after the failure.
                    fragment.binding.submitButton.setEnabled(true);
                    // Reporting needs requireActivity, which throws when the fragment is detached.
                    if (fragment.isAdded()) {
                        AppUtils.handleVolleyError(error, fragment.session, fragment.requireActivity(), "");
                    }
                    return;
                }
            default:
                {
                    OnBoardingActivity activity = (OnBoardingActivity) target;
                    activity.progressDialog.currentDialog().dismiss();
                    // Clears the flag that blocks touches on the window, so the screen responds
                    // again.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Context applicationContext = activity.getApplicationContext();
                    AppUtils.handleVolleyError(error, activity.session, applicationContext, "");
                    return;
                }
        }
    }
}
