/*
 * Returns the Application behind a ClientActivity. It throws NullPointerException when the
 * activity is null, or with the caller's message when its Application is null.
 */
package app.callbacks;

import android.app.Application;

import lorvabex.client.activity.ClientActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApplicationProvider {
    public static Application applicationOf(ClientActivity ctx, String message) {
        Intrinsics.checkNotNull(ctx);
        Application application = ctx.getApplication();
        Intrinsics.checkNotNull(application, message);
        return application;
    }
}
