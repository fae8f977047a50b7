/*
 * Runs once when the activity's context becomes available: the injected flag makes later calls do
 * nothing, and the cast throws ClassCastException unless the generated component implements
 * CallbacksEntryPoint.
 */
package app.callbacks3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import lorvabex.client.activity.ClientActivity;


public final class ActivityCallback implements OnContextAvailableListener {
    public final ClientActivity activity;

    public ActivityCallback(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        ClientActivity activity = this.activity;
        if(!activity.injected) {
            activity.injected = true;
            ((CallbacksEntryPoint) activity.generatedComponent()).getClass();
        }
    }
}
