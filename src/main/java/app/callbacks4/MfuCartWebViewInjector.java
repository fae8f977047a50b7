/*
 * Runs when MfuCartWebView's context becomes available and supplies its UserSession once. It sets
 * the activity's injected flag, casts the generated component to AppDependencies, and reads the
 * session from that component's sessionProvider. Later callbacks see the flag and do nothing.
 */
package app.callbacks4;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.util2.UserSession;
import lorvabex.activity.MfuCartWebView;

public final class MfuCartWebViewInjector implements OnContextAvailableListener {

    public final MfuCartWebView activity;

    public MfuCartWebViewInjector(MfuCartWebView activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MfuCartWebView mfuCartWebView = activity;

        if (!mfuCartWebView.injected) {
            // The flag is set before the provider is called, so if the provider throws, no later
            // callback retries the injection.
            mfuCartWebView.injected = true;

            // Get the app component and inject the session once
            AppDependencies appDeps = (AppDependencies) mfuCartWebView.generatedComponent();
            mfuCartWebView.session = (UserSession) appDeps.appContext.sessionProvider.get();
        }
    }
}
