/*
 * Click listener whose behaviour is set by an action code at construction, with the owner fragment
 * cast to the type that code needs. Action 0 leaves an upload step by popping two back-stack
 * entries and opening screen 76 with the fragment's bundle. Any other action works on a dashboard
 * fragment: it either shows a loading dialog and posts an OpenDebugActivityTask three seconds
 * later, or counts taps toward an input dialog.
 */
package app.broker.form;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.client.profile.DashboardFragment;
import app.client.profile.OpenDebugActivityTask;

import app.util2.AppUtils;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * A value of 0 requires owner to be an UploadStepFragment, and any other value requires a
     * DashboardFragment; a mismatched pair throws ClassCastException on click.
     */
    public final int action;
    public final Fragment owner;

    public ActionClickListener2(Fragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                UploadStepFragment f = (UploadStepFragment) owner;
                FragmentManager fragmentManager3;
                // activity is re-checked before each step, so when it is absent nothing is popped
                // or opened and no exception is thrown.
                if (f.activity != null) {
                    fragmentManager3 = f.activity.getSupportFragmentManager();
                    if (fragmentManager3 != null) {
                        fragmentManager3.popBackStack();
                    }
                }
                if (f.activity != null) {
                    fragmentManager3 = f.activity.getSupportFragmentManager();
                    if (fragmentManager3 != null) {
                        fragmentManager3.popBackStack();
                    }
                }
                if (f.activity != null) {
                    f.activity.openScreen(76, f.bundle);
                }
                break;
            default:
                DashboardFragment f2 = (DashboardFragment) owner;
                if (f2.userSession.isDebugEnabled()) {
                    Objects.requireNonNull(f2.clientActivity);
                    AppUtils.showLoadingDialog(f2.clientActivity);
                    // The task runs on the main thread 3000 ms after the loading dialog is shown.
                    new Handler(Looper.getMainLooper()).postDelayed(new OpenDebugActivityTask(f2), 3000);
                } else {
                    // The input dialog opens after 25 taps
                    f2.pendingCount = f2.pendingCount + 1;
                    // Example: taps 1 to 24 only raise the count; tap 25 shows the dialog and
                    // resets the count to 0, so tap 50 shows it again.
                    if (f2.pendingCount == 25) {
                        Objects.requireNonNull(f2.clientActivity);
                        AppUtils.showInputDialog(f2.clientActivity);
                        f2.pendingCount = 0;
                    }
                }
                break;
        }
    }
}
