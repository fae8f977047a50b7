/*
 * Context-available callback for NewKycOnboardingWebView that gives the activity a UserSession.
 * The session comes from the sessionProvider of the component cast to AppDependencies. The
 * activity's injected flag restricts this to the first callback.
 */
package app.callbacks4;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.util2.UserSession;
import lorvabex.activity.NewKycOnboardingWebView;

public final class NewKycWebViewInjector implements OnContextAvailableListener {

    public final NewKycOnboardingWebView activity;

    public NewKycWebViewInjector(NewKycOnboardingWebView activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        NewKycOnboardingWebView kycActivity = this.activity;

        // Prevent duplicate injection
        if (!kycActivity.injected) {
            // The flag is raised before the lookup, so a failing cast or provider is not retried
            // on a later callback.
            kycActivity.injected = true;

            // Get app-level component and inject session manager
            AppDependencies appComponent = (AppDependencies) kycActivity.generatedComponent();
            kycActivity.session = (UserSession) appComponent.appContext.sessionProvider.get();
        }
    }
}
