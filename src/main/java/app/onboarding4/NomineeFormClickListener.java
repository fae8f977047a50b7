/*
 * Handles two clicks chosen by the type code. Type 0 opens a date picker for an
 * OnboardingFormFragment, with today's date and the text of nameInput as preset, and reports
 * through a DateSelectedCallback. Any other type removes the first nominee of a NomineeFragment.
 * At stepIndex 0 or 1 it hides the nominee container, resets every nominee1 field and returns
 * stepIndex to 0. Otherwise it shows a snackbar saying the other nominees must be deleted first.
 */
package app.onboarding4;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.DetailsFormBinding;
import app.databinding.FragmentNomineeBinding;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.onboarding5.NomineeFragment;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeFormClickListener implements View.OnClickListener {
    /**
     * 0 expects an OnboardingFormFragment; every other value expects a NomineeFragment.
     */
    public final int type;
    public final BaseFragment fragment;

    public NomineeFormClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View it) {
        NomineeFragment nomineeFragment;
        switch (this.type) {
            case 0:
                OnboardingFormFragment onboardingFormFragment = (OnboardingFormFragment) this.fragment;
                // The session is refreshed before the picker opens, as in the other date click.
                SessionUtils.refreshSession(onboardingFormFragment.requireActivity());
                Context context = onboardingFormFragment.requireContext();
                String format = AppUtils2.formatCurrentDate(onboardingFormFragment.dateFormat);
                String valueOf = String.valueOf(((DetailsFormBinding) onboardingFormFragment.getBinding()).nameInput.getText());
                // An empty nameInput falls back to today's date, so the preset is never blank. In
                // that case the third and fourth arguments carry the same formatted date.
                if (valueOf.length() == 0) {
                    valueOf = AppUtils2.formatCurrentDate(onboardingFormFragment.dateFormat);
                }
                // null is passed where the other picker passes a date eighteen years back.
                // DateSelectedCallback receives the chosen date, and 34 is passed through as
                // given.
                AppUtils2.showDatePickerWithDefaults(context, null, format, valueOf, onboardingFormFragment.dateFormat, new DateSelectedCallback(onboardingFormFragment), 34);
                return;
            default:
                nomineeFragment = (NomineeFragment) this.fragment;
                // Clearing is allowed only at stepIndex 0 or 1. At 2 or more the snackbar is shown
                // instead, and nothing at all happens when onBoardingActivity is null.
                if (nomineeFragment.stepIndex <= 1) {
                    FragmentNomineeBinding fragmentNomineeBinding = nomineeFragment.binding;
                    if (fragmentNomineeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is View.GONE, so the hidden container also gives up its space in the
                    // layout.
                    fragmentNomineeBinding.nomineeContainer.setVisibility(8);
                    FragmentNomineeBinding fragmentNomineeBinding2 = nomineeFragment.binding;
                    if (fragmentNomineeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding2.nominee1Section.nameEdit.setText("");
                    FragmentNomineeBinding fragmentNomineeBinding3 = nomineeFragment.binding;
                    if (fragmentNomineeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding3.nominee1Section.dobEdit.setText("");
                    FragmentNomineeBinding fragmentNomineeBinding4 = nomineeFragment.binding;
                    if (fragmentNomineeBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The share field is set to 100 rather than cleared, unlike the other nominee1
                    // fields.
                    fragmentNomineeBinding4.nominee1Section.percentEdit.setText("100");
                    FragmentNomineeBinding fragmentNomineeBinding5 = nomineeFragment.binding;
                    if (fragmentNomineeBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding5.nominee1Section.passportEdit.setText("");
                    FragmentNomineeBinding fragmentNomineeBinding6 = nomineeFragment.binding;
                    if (fragmentNomineeBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding6.nominee1Section.minorCheckBox.setChecked(false);
                    FragmentNomineeBinding fragmentNomineeBinding7 = nomineeFragment.binding;
                    if (fragmentNomineeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding7.nominee1Section.guardianEdit.setText("");
                    // stepIndex and nominee1Expanded are reset only after every field is cleared.
                    // A missing binding throws before any state changes, so the step state is
                    // never left ahead of the form.
                    nomineeFragment.stepIndex = 0;
                    nomineeFragment.nominee1Expanded = false;
                    return;
                }
                OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                if (onBoardingActivity != null) {
                    FragmentNomineeBinding fragmentNomineeBinding8 = nomineeFragment.binding;
                    if (fragmentNomineeBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = fragmentNomineeBinding8.row1;
                    AppUtils.showInfoSnackbar(linearLayout, "You need to delete other nominees first", onBoardingActivity);
                    return;
                }
                return;
        }
    }
}
