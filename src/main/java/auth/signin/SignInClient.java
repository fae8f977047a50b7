/*
 * Wraps a GoogleApi to sign out. signOut logs, calls zbm.zbh on the context, and gets a pending
 * result in one of two ways depending on the availability check. It then attaches a status
 * listener that links that result to a TaskCompletionSource. getAvailability runs the Play
 * services check on its first call and reuses the stored outcome afterwards.
 */
package auth.signin;

import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.auth.api.signin.internal.zbi;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.StatusPendingResult;

import com.google.android.gms.common.internal.zar;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import lorvabex.activity.LoginActivity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.dynamite.DynamiteModule;

public final class SignInClient extends GoogleApi {
    /**
     * Static, so every SignInClient shares the stored outcome.
     */
    public static int cachedAvailability = 1;

    public final void signOut() {
        // Outcome 3 takes the branch that completes at once without enqueuing anything on the
        // client.
        boolean revoke = getAvailability() == 3;
        Object[] args = new Object[0];
        zbm.zba.d("Signing out", args);
        zbm.zbh(context);

        GoogleApiClient client = this.client;
        BasePendingResult pendingResult;
        // For outcome 3 a result is created and given Status.h directly; otherwise a zbi task is
        // enqueued on the client and becomes the pending result.
        if (revoke) {
            Status status = Status.h;
            pendingResult = new StatusPendingResult(client);
            pendingResult.g(status);
        } else {
            zbi task = new zbi(client);
            pendingResult = task;
            client.enqueue(task);
        }
        zar callback = new zar();
        TaskCompletionSource completionSource = new TaskCompletionSource();
        pendingResult.addStatusListener(new com.google.android.gms.common.internal.zap(pendingResult, completionSource, callback));
    }

    // 1 means not checked yet; the outcome (2, 3 or 4) is cached for later calls.
    public final synchronized int getAvailability() {
        int result = cachedAvailability;
        if (result == 1) {
            Context context = this.context;
            GoogleApiAvailabilityLight instance = GoogleApiAvailabilityLight.getInstance();
            int available = instance.isGooglePlayServicesAvailable(context, 12451000);
            // 0 from isGooglePlayServicesAvailable means available, cached as 4.
            if (available == 0) {
                cachedAvailability = 4;
                result = 4;
            } else if (instance.getErrorResolutionIntent(available, context, null) != null || DynamiteModule.getVersion(context) == 0) {
                cachedAvailability = 2;
                result = 2;
            } else {
                cachedAvailability = 3;
                result = 3;
            }
        }
        return result;
    }


    public SignInClient(Context context, LoginActivity activity, com.google.android.gms.common.api.Api fundListener,
                  com.google.android.gms.common.api.Api.ApiOptions optionsListener, GoogleApi.Settings storageHelper) {
        super(context, activity, fundListener, optionsListener, storageHelper);
    }
}
