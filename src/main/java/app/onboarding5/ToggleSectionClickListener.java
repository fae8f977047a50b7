/*
 * Click handler shared by two screens and chosen by mode. Mode 0 treats the fragment as the
 * nominee screen and handles the second nominee the way the third nominee's checkbox handler does.
 * It sets the percent to "1", shows or hides the minor and guardian layouts to match the checkbox,
 * and sets the minor flag to Y or N. Any other mode treats the fragment as the home screen and
 * asks its client activity to navigate to destination 81.
 */
package app.onboarding5;

import android.view.View;

import app.client.profile.HomeFragment;
import app.databinding.FragmentNomineeBinding;

import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleSectionClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    /**
     * Must match the fragment's type: 0 needs a NomineeFragment and any other value a
     * HomeFragment, or the cast throws ClassCastException.
     */
    public final int mode;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) fragment;
                // Set on every click, whether the box ends up checked or not.
                nomineeFragment.nominee2Percent = "1";
                FragmentNomineeBinding fragmentNomineeBinding = nomineeFragment.binding;
                if (fragmentNomineeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (fragmentNomineeBinding.nominee2Section.minorCheckBox.isChecked()) {
                    FragmentNomineeBinding fragmentNomineeBinding2 = nomineeFragment.binding;
                    if (fragmentNomineeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE; the 8 used below is View.GONE, which also frees the space
                    // the layouts took.
                    fragmentNomineeBinding2.nominee2Section.minorDetailsLayout.setVisibility(0);
                    FragmentNomineeBinding fragmentNomineeBinding3 = nomineeFragment.binding;
                    if (fragmentNomineeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding3.nominee2Section.guardianDetailsLayout.setVisibility(0);
                    nomineeFragment.nominee2MinorFlag = "Y";
                    return;
                }
                FragmentNomineeBinding fragmentNomineeBinding4 = nomineeFragment.binding;
                if (fragmentNomineeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding4.nominee2Section.minorDetailsLayout.setVisibility(8);
                FragmentNomineeBinding fragmentNomineeBinding5 = nomineeFragment.binding;
                if (fragmentNomineeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentNomineeBinding5.nominee2Section.guardianDetailsLayout.setVisibility(8);
                nomineeFragment.nominee2MinorFlag = "N";
                return;
            default:
                ClientActivity clientActivity = ((HomeFragment) fragment).clientActivity;
                // Throws when the home fragment has no client activity, instead of skipping the
                // navigation.
                Intrinsics.checkNotNull(clientActivity);
                clientActivity.navigateTo(81, null);
                return;
        }
    }

    /**
     * Arguments are the fragment, then the mode.
     */
    public ToggleSectionClickListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }
}
