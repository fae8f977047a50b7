package app.onboarding5;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 asks a SchemeInvestFragment for the profile. Any other kind runs a back press on a
 * ComponentActivity.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SchemeInvestFragment) this.target).requestProfile();
                return;
            default:
                ComponentActivity activity = (ComponentActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A back press that fails only because the state was already saved or the host is gone is ignored.
                try {
                    // The activity's own back handling (Activity.onBackPressed): finish.
                    activity.finishAfterTransition();
                    return;
                } catch (IllegalStateException e) {
                    // Only these exact messages are swallowed. Any other IllegalStateException or
                    // NullPointerException is rethrown.
                    if (Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (Intrinsics.areEqual(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
        }
    }
}
