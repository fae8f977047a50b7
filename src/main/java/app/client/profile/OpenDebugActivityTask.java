/*
 * Runnable that starts DebugActivity, using the DashboardFragment's clientActivity as the Intent's
 * context. The fragment's startActivity throws IllegalStateException if the fragment is not
 * attached when the runnable runs.
 */
package app.client.profile;

import android.content.Intent;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.DebugActivity;

// Lambda: opens DebugActivity
public final class OpenDebugActivityTask implements Runnable {
    public final DashboardFragment fragment;

    public OpenDebugActivityTask(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DashboardFragment f = fragment;
        ClientActivity activity = f.clientActivity;
        Intent intent = new Intent(activity, DebugActivity.class);
        f.startActivity(intent);
    }
}
