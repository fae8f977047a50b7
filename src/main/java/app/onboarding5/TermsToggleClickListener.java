/*
 * Click handler for the third nominee's minor checkbox. It sets the third nominee's percent to
 * "1". It then shows or hides the minor and guardian detail layouts to match the checkbox, and
 * sets the minor flag to "Y" or "N".
 */
package app.onboarding5;

import android.view.View;

import app.databinding.FragmentNomineeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TermsToggleClickListener implements View.OnClickListener {
    public final NomineeFragment fragment;

    public TermsToggleClickListener(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set on every click, whether the box ends up checked or not.
        fragment.nominee3Percent = "1";
        FragmentNomineeBinding fragmentNomineeBinding = fragment.binding;
        // binding is checked before each use, and an unset binding throws instead of being
        // skipped.
        if (fragmentNomineeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (fragmentNomineeBinding.nominee3Section.minorCheckBox.isChecked()) {
            FragmentNomineeBinding fragmentNomineeBinding2 = fragment.binding;
            if (fragmentNomineeBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE; the 8 used below is View.GONE, which also frees the space the
            // layouts took.
            fragmentNomineeBinding2.nominee3Section.minorDetailsLayout.setVisibility(0);
            FragmentNomineeBinding fragmentNomineeBinding3 = fragment.binding;
            if (fragmentNomineeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentNomineeBinding3.nominee3Section.guardianDetailsLayout.setVisibility(0);
            // The flag is set together with the visibility, so the stored "Y" or "N" always
            // matches what is shown.
            fragment.nominee3MinorFlag = "Y";
            return;
        }
        FragmentNomineeBinding fragmentNomineeBinding4 = fragment.binding;
        if (fragmentNomineeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentNomineeBinding4.nominee3Section.minorDetailsLayout.setVisibility(8);
        FragmentNomineeBinding fragmentNomineeBinding5 = fragment.binding;
        if (fragmentNomineeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentNomineeBinding5.nominee3Section.guardianDetailsLayout.setVisibility(8);
        fragment.nominee3MinorFlag = "N";
    }
}
