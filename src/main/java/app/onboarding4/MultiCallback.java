/*
 * Serves as a Volley success listener, a Volley error listener and a view-selection callback, with
 * kind and target deciding what each call does. As a success listener, kind 1 forwards the reply
 * string to VoltSDKContainer.onStatusResponse, and every other kind stores it as
 * AppApplication.accessToken for a ResultsScreen. The error path casts target to
 * MfuMandateFormActivity and the view-selection path casts it to JointHoldersFragment, whatever
 * the kind. An instance therefore only works on the paths that match its target's type.
 */
package app.onboarding4;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.melrinex.voltsdk.VoltSDKContainer;

import app.databinding.OnBoardingContentBinding;
import app.databinding.RegistrationFormBinding;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.UserSession;
import app.portfolio.ResultsScreen;

import lorvabex.activity.AppApplication;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.ui.callbacks.ViewSelectionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements ViewSelectionCallback, Response.Listener<Object>, Response.ErrorListener {
    public final int kind;
    public final Object target;

    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // Regardless of kind, errors are handled as belonging to an MfuMandateFormActivity.
        MfuMandateFormActivity mfuMandateFormActivity = (MfuMandateFormActivity) this.target;
        OnBoardingContentBinding onBoardingContentBinding = mfuMandateFormActivity.binding;
        // The content is restored and the loading shimmer stopped before the error is reported;
        // each read of binding throws if it was never set.
        if (onBoardingContentBinding != null) {
            // 0 is VISIBLE and 8 is GONE: the form reappears and the shimmer placeholder is
            // hidden.
            onBoardingContentBinding.containerRoot.setVisibility(0);
            OnBoardingContentBinding onBoardingContentBinding2 = mfuMandateFormActivity.binding;
            if (onBoardingContentBinding2 != null) {
                onBoardingContentBinding2.shimmerLayout.setVisibility(8);
                OnBoardingContentBinding onBoardingContentBinding3 = mfuMandateFormActivity.binding;
                if (onBoardingContentBinding3 != null) {
                    onBoardingContentBinding3.shimmerLayout.stopShimmer();
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = mfuMandateFormActivity.session;
                    // A null session throws here, after the loading state has already been undone.
                    Intrinsics.checkNotNull(userSession);
                    Context applicationContext = mfuMandateFormActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 1:
                VoltSDKContainer.onStatusResponse((VoltSDKContainer) this.target, (String) obj);
                return;
            default:
                String str = (String) obj;
                ResultsScreen resultsScreen = (ResultsScreen) this.target;
                resultsScreen.getClass();
                // The reply string becomes the app-wide access token, a static field that every
                // screen reading AppApplication.accessToken shares.
                AppApplication.accessToken = str;
                resultsScreen.getBinding();
                return;
        }
    }

    @Override // lorvabex.ui.callbacks.ViewSelectionCallback
    public final void onViewSelected(View view) {
        // Only the btnStepTwo view is handled; selecting any other view does nothing.
        if (view.getId() == R.id.btnStepTwo) {
            JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) this.target;
            // Joint holder 1 must always pass validateJoint1; validateJoint2 runs only when
            // ageEdit holds text, so an empty ageEdit skips it.
            if (jointHoldersFragment.validateJoint1()) {
                CharSequence text = ((RegistrationFormBinding) jointHoldersFragment.getBinding()).ageEdit.getText();
                Intrinsics.checkNotNull(text);
                if (text.length() == 0 || jointHoldersFragment.validateJoint2()) {
                    // If dobEdit and ageEdit hold identical text, the vcheck_hld_no toast is shown
                    // instead of submitting. For example, "X1" in both blocks submission, while
                    // "X1" and "X2" go on to submitStepTwo.
                    if (String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).dobEdit.getText()).equals(String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).ageEdit.getText()))) {
                        AppUtils2.showToastIfAttached(jointHoldersFragment, jointHoldersFragment.getString(R.string.vcheck_hld_no));
                    } else {
                        jointHoldersFragment.submitStepTwo();
                    }
                }
            }
        }
    }
}
