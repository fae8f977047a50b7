package app.callbacks;

import android.content.Intent;

import lorvabex.common.debugmode.DebugActivity;

/** Runnable: launches DebugActivity from the fragment, using the broker activity as the intent's context. */
public final class OpenDebugActivityRunnable implements Runnable {
    public final ReloadableFragment fragment;

    public OpenDebugActivityRunnable(ReloadableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ReloadableFragment fragment = this.fragment;
        // This runs 3000 ms after the tap. brokerActivity is the intent context, while the
        // fragment itself starts the activity.
        fragment.startActivity(new Intent(fragment.brokerActivity, DebugActivity.class));
    }
}
