/*
 * Runs one of three click actions, chosen by an integer kind fixed at construction, with target
 * cast to the matching type. Kind 0 clears the second nominee from a nominee form, unless the
 * fragment's stepIndex shows a third nominee is still present. Kind 1 counts taps on a home
 * screen: for developer sessions it opens a debug action after a delay, and otherwise it shows an
 * input dialog every 25 taps. Any other kind acts as a back press on a mandate list.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import app.client.profile.HomeFragment;
import app.client.profile.OpenDebugAction;
import app.databinding.FragmentNomineeBinding;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

public final class SectionToggleClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * 0 means the target is a NomineeFragment, 1 a HomeFragment, and anything else a
     * MandateListActivity.
     */
    private final int kind;

    public SectionToggleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) obj;
                // A stepIndex above 2 blocks removal: at 3 the snackbar appears and nothing else
                // changes, while at 2 or below the nominee 2 fields are cleared.
                if (nomineeFragment.stepIndex > 2) {
                    OnBoardingActivity onBoardingActivity = nomineeFragment.onBoardingActivity;
                    // Without an onboarding activity, the blocked click does nothing visible.
                    if (onBoardingActivity != null) {
                        FragmentNomineeBinding fragmentNomineeBinding = nomineeFragment.binding;
                        if (fragmentNomineeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout row1 = fragmentNomineeBinding.row1;
                        Intrinsics.checkNotNullExpressionValue(row1, "row1");
                        AppUtils.showInfoSnackbar(row1, "Please delete nominee 3 first", onBoardingActivity);
                    }
                } else {
                    FragmentNomineeBinding fragmentNomineeBinding2 = nomineeFragment.binding;
                    if (fragmentNomineeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 0 shows and 8 hides, leaving only row 1 on screen.
                    fragmentNomineeBinding2.row1.setVisibility(0);
                    FragmentNomineeBinding fragmentNomineeBinding3 = nomineeFragment.binding;
                    if (fragmentNomineeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding3.row2.setVisibility(8);
                    FragmentNomineeBinding fragmentNomineeBinding4 = nomineeFragment.binding;
                    if (fragmentNomineeBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding4.row3.setVisibility(8);
                    FragmentNomineeBinding fragmentNomineeBinding5 = nomineeFragment.binding;
                    if (fragmentNomineeBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding5.nominee2Section.nameInput.setText("");
                    FragmentNomineeBinding fragmentNomineeBinding6 = nomineeFragment.binding;
                    if (fragmentNomineeBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding6.nominee2Section.relationInput.setText("");
                    FragmentNomineeBinding fragmentNomineeBinding7 = nomineeFragment.binding;
                    if (fragmentNomineeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The percentage resets to "0" while the other text inputs are emptied.
                    fragmentNomineeBinding7.nominee2Section.percentInput.setText("0");
                    FragmentNomineeBinding fragmentNomineeBinding8 = nomineeFragment.binding;
                    if (fragmentNomineeBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding8.nominee2Section.dobInput.setText("");
                    FragmentNomineeBinding fragmentNomineeBinding9 = nomineeFragment.binding;
                    if (fragmentNomineeBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding9.nominee2Section.minorCheckBox.setChecked(false);
                    FragmentNomineeBinding fragmentNomineeBinding10 = nomineeFragment.binding;
                    if (fragmentNomineeBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentNomineeBinding10.nominee2Section.panInput.setText("");
                    // The fragment fields are set after the views, so the state matches the
                    // single-row layout just shown.
                    nomineeFragment.stepIndex = 0;
                    nomineeFragment.nominee2Expanded = false;
                    return;
                }
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) obj;
                UserSession userSession = homeFragment.clientSession;
                Intrinsics.checkNotNull(userSession);
                // A null session throws NullPointerException here, before any tap is counted.
                if (userSession.isDeveloper()) {
                    ClientActivity clientActivity = homeFragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    AppUtils.showLoadingDialog(clientActivity);
                    // A new Handler on the main looper runs OpenDebugAction after 3000 ms while
                    // the loading dialog shown just before stays up; developer taps are never
                    // counted.
                    new Handler(Looper.getMainLooper()).postDelayed(new OpenDebugAction(homeFragment), 3000L);
                    return;
                }
                // tabIndex lives on the fragment, so the count carries across clicks. From 24,
                // this tap makes 25, shows the dialog and resets the count to 0, so the next
                // dialog needs 25 more taps.
                int tapCount = homeFragment.tabIndex + 1;
                homeFragment.tabIndex = tapCount;
                if (tapCount == 25) {
                    ClientActivity clientActivity2 = homeFragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity2);
                    AppUtils.showInputDialog(clientActivity2);
                    homeFragment.tabIndex = 0;
                    return;
                }
                return;
            // Any kind other than 0 and 1 simply forwards the click to the activity's
            // onBackPressed.
            default:
                int initialCode = MandateListActivity.INITIAL_CODE;
                ((MandateListActivity) obj).onBackPressed();
                return;
        }
    }
}
