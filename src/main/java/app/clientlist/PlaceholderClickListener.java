/*
 * Keeps a retry handler given at construction; a click only calls getClass on it, which throws
 * NullPointerException if that handler is null.
 */
package app.clientlist;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final app.onboarding4.OnboardingSessionRetryHandler target;
    
    public PlaceholderClickListener(app.onboarding4.OnboardingSessionRetryHandler target, int index) {
        this.target = target;
    }
    
    @Override
    public final void onClick(View v) {
        target.getClass();
    }
}
