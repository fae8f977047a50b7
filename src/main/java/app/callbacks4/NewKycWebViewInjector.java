package app.callbacks4;

import app.util2.UserSession;
import lorvabex.activity.NewKycOnboardingWebView;

/**
 * Sets the session on NewKycOnboardingWebView once per instance.
 */
public final class NewKycWebViewInjector implements e.b_2 {

    public final NewKycOnboardingWebView activity;

    public NewKycWebViewInjector(NewKycOnboardingWebView activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c.y_2 lifecycleComponent) {
        NewKycOnboardingWebView kycActivity = this.activity;

        // Prevent duplicate injection
        if (!kycActivity.injected) {
            // The flag is set before the lookup, so if a cast below throws, injection is not
            // attempted again.
            kycActivity.injected = true;

            // Get app-level component and inject session manager
            AppDependencies appComponent = (AppDependencies) ((SipRequest) kycActivity.j());
            kycActivity.session = (UserSession) appComponent.appContext.sessionProvider.get();
        }
    }
}
