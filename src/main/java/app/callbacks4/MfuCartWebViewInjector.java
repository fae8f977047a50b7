package app.callbacks4;

import app.util2.UserSession;
import lorvabex.activity.MfuCartWebView;

/**
 * Sets the session on MfuCartWebView on the first a() call only; the injected flag guards repeats.
 */
public final class MfuCartWebViewInjector implements e.b_2 {

    public final MfuCartWebView activity;

    public MfuCartWebViewInjector(MfuCartWebView activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.y_2 activityParam) {
        MfuCartWebView mfuCartWebView = activity;

        if (!mfuCartWebView.injected) {
            mfuCartWebView.injected = true;

            // Get the app component and inject the session once
            AppDependencies appDeps = (AppDependencies) ((MfuCartWebViewComponent) mfuCartWebView.j());
            mfuCartWebView.session = (UserSession) appDeps.appContext.sessionProvider.get();
        }
    }
}
