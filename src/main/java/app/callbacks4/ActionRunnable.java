/*
 * Runs one of two deferred actions chosen by kind, on a target whose type must match that choice.
 */
package app.callbacks4;

import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import lorvabex.activity.LoginActivity;
import lorvabex.common.debugmode.DebugActivity;

public final class ActionRunnable implements Runnable {
    /**
     * 0 opens the debug screen from a LoginActivity target; any other value invalidates the span
     * assignments of a StaggeredGridLayoutManager target.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) target;
                loginActivity.startActivity(new Intent(loginActivity, (Class<?>) DebugActivity.class));
                break;
            default:
                ((StaggeredGridLayoutManager) target).invalidateSpanAssignments();
                break;
        }
    }
}
