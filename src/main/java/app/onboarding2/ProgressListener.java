package app.onboarding2;

import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;

/**
 * Both a and c refresh the page through onPageChanged, whatever their arguments. b does nothing.
 */
public final class ProgressListener implements S1.j {
    public final ManageProfilesHomeActivity activity;

    public ProgressListener(ManageProfilesHomeActivity manageProfilesHomeActivity) {
        this.activity = manageProfilesHomeActivity;
    }

    @Override
    public final void a(int i, float f) {
        ManageProfilesHomeActivity.onPageChanged(this.activity);
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void c(int i) {
        ManageProfilesHomeActivity.onPageChanged(this.activity);
    }
}
