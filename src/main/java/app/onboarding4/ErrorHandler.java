/*
 * Volley error listener for two fragments, chosen by kind. Kind 0 treats the fragment as KRA
 * details: it hides three loaders, re-enables the income, city and gender dropdowns and the cancel
 * and next buttons, then reports the error with the client session. Any other kind treats it as
 * the SWP fragment and, only while it is still added, hides the shared progress indicator and
 * reports the error with that fragment's session and activity.
 */
package app.onboarding4;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.databinding.RegistrationBindingBase;
import app.util2.AppUtils;
import app.util2.UserSession;
import app.network3.SwpFragment2;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;

public final class ErrorHandler implements Response.ErrorListener {
    public final int kind;
    public final BaseFragment fragment;

    public ErrorHandler(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // kind is fixed at construction and decides which cast runs. A kind that does not match
        // the stored fragment throws ClassCastException.
        switch (this.kind) {
            case 0:
                // The form controls are restored before reporting, so they are usable again
                // whatever handleVolleyError then does.
                KraDetailsFragment kraDetailsFragment = (KraDetailsFragment) this.fragment;
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).loaderAddress.setVisibility(8);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).loaderPersonal.setVisibility(8);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).loaderBank.setVisibility(8);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).incomeDropdown.setEnabled(true);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).cityDropdown.setEnabled(true);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).genderDropdown.setEnabled(true);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).cancelButton.setEnabled(true);
                ((RegistrationBindingBase) kraDetailsFragment.getBinding()).nextButton.setEnabled(true);
                Intrinsics.checkNotNull(error);
                UserSession userSession = kraDetailsFragment.clientSession;
                Intrinsics.checkNotNull(userSession);
                AppUtils.handleVolleyError(error, userSession, kraDetailsFragment.getAppContext(), "");
                return;
            default:
                SwpFragment2 swpFragment2 = (SwpFragment2) this.fragment;
                // A detached SWP fragment skips both hiding the progress and reporting the error.
                if (swpFragment2.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(error);
                    UserSession userSession2 = swpFragment2.userSession;
                    Intrinsics.checkNotNull(userSession2);
                    FragmentActivity activity = swpFragment2.activity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(error, userSession2, activity, "");
                    return;
                }
                return;
        }
    }
}
