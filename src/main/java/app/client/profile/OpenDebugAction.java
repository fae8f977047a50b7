/*
 * Runnable that starts DebugActivity from the host HomeFragment, using the fragment's
 * clientActivity as the Intent's context.
 */
package app.client.profile;

import android.content.Intent;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.DebugActivity;

public final class OpenDebugAction implements Runnable {
    public final HomeFragment host;

    public OpenDebugAction(HomeFragment homeFragment) {
        this.host = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeFragment fragment = this.host;
        ClientActivity clientActivity = fragment.clientActivity;
        // startActivity is called on the fragment itself, so it must still be attached when the
        // runnable runs.
        fragment.startActivity(new Intent(clientActivity, (Class<?>) DebugActivity.class));
    }
}
