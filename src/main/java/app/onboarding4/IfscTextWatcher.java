/*
 * Validates the IFSC field of a BankDetailsFragment after every edit and, once the code passes,
 * queues a network lookup for it. Each edit first clears the previous error, then either shows one
 * of three field errors or builds a lookup URL from the fragment's user session. It then shows the
 * progress bar and queues a SessionStringRequest2, with BankIfscResponseListener and
 * PaymentResponseCallback as its handlers. The fragment's user, isBroker, accountNoPattern and
 * onboardingActivity are read at the moment of each edit, so they must already be set when the
 * user types.
 */
package app.onboarding4;

import android.text.Editable;
import android.text.TextWatcher;

import app.broker.amount.ViewHelper2;
import app.databinding.BankDetailBinding;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;
import app.onboarding4.FragmentRetryPolicy;

import com.google.android.material.textfield.TextInputLayout;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import kotlin.jvm.internal.Ref;

public final class IfscTextWatcher implements TextWatcher {
    public final BankDetailsFragment owner;


    public IfscTextWatcher(BankDetailsFragment owner) {
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        BankDetailsFragment bankDetailsFragment = this.owner;
        TextInputLayout textInputLayout = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilIfscCode");
        // Clearing first means a message from the previous keystroke never stays next to newer
        // input.
        AppUtils2.clearError(textInputLayout);
        String obj = String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).ifscInput.getText());
        ((BankDetailBinding) bankDetailsFragment.getBinding()).includedContent.errorView.setVisibility(8);
        // Checks run in order and stop at the first failure: empty text, then a length other than
        // exactly 11 (a 9-character entry gets the ifsc_length message), then the pattern.
        if (obj.length() == 0) {
            TextInputLayout textInputLayout1 = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout1, "tilIfscCode");
            String string = bankDetailsFragment.getResources().getString(R.string.ifsc_cv);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils2.showError(textInputLayout1, string);
        } else if (obj.length() != 11) {
            TextInputLayout textInputLayout2 = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilIfscCode");
            String string2 = bankDetailsFragment.getResources().getString(R.string.ifsc_length);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            AppUtils2.showError(textInputLayout2, string2);
        } else if (!bankDetailsFragment.accountNoPattern.matches(obj)) {
            TextInputLayout textInputLayout3 = ((BankDetailBinding) bankDetailsFragment.getBinding()).nameLayout;
            Intrinsics.checkNotNullExpressionValue(textInputLayout3, "tilIfscCode");
            String string3 = bankDetailsFragment.getResources().getString(R.string.ifsc_valid);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            AppUtils2.showError(textInputLayout3, string3);
        } else {
            String obj2 = String.valueOf(((BankDetailBinding) bankDetailsFragment.getBinding()).ifscInput.getText());
            ((BankDetailBinding) bankDetailsFragment.getBinding()).progressBar.setVisibility(0);
            // The URL is kept in a Ref.ObjectRef that is handed to SessionStringRequest2, so the
            // request sees the final value, including the refresh key added below.
            Ref.ObjectRef ref$ObjectRef = new Ref.ObjectRef();
            String url;
            if (bankDetailsFragment.isBroker) {
                UserSession userSession = bankDetailsFragment.user;
                String host = userSession != null ? userSession.getHost() : null;
                UserSession userSession2 = bankDetailsFragment.user;
                // The host lookup above tolerates a null user, but this check does not, so a
                // missing session throws here before any request is made.
                Intrinsics.checkNotNull(userSession2);
                url = UrlBuilder.concat("https://", host, userSession2.getApiPath(), ApiUrls.IFSC_PATH, "?ifsc=").append(obj2).toString();
            } else {
                UserSession userSession3 = bankDetailsFragment.user;
                String host2 = userSession3 != null ? userSession3.getHost() : null;
                UserSession userSession4 = bankDetailsFragment.user;
                Intrinsics.checkNotNull(userSession4);
                String domain = userSession4.getApiPath();
                String ifscPath = ApiUrls.IFSC_PATH;
                JSONObject selectedUser = SessionUtils.toJson(bankDetailsFragment.user);
                url = ViewHelper2.appendParts(UrlBuilder.concat("https://", host2, domain, ifscPath, "?ifsc="), obj2, "&selectedUser=", selectedUser);
            }
            ref$ObjectRef.element = url;
            UserSession userSession5 = bankDetailsFragment.user;
            Intrinsics.checkNotNull(userSession5);
            // The refresh key is appended last, so it follows every query parameter built above.
            ref$ObjectRef.element = AppUtils.appendRefreshKey(url, userSession5);
            BankIfscResponseListener bankIfscResponseListener = new BankIfscResponseListener(bankDetailsFragment);
            PaymentResponseCallback paymentResponseCallback = new PaymentResponseCallback(bankDetailsFragment);
            SessionStringRequest2 sessionStringRequest2 = new SessionStringRequest2(ref$ObjectRef, bankDetailsFragment, bankIfscResponseListener, paymentResponseCallback);
            // Retries follow a FragmentRetryPolicy built for this fragment instead of Volley's
            // default policy.
            sessionStringRequest2.setRetryPolicy(new FragmentRetryPolicy(bankDetailsFragment));
            MfuOnboardingActivity mfuOnboardingActivity = bankDetailsFragment.onboardingActivity;
            // With no onboarding activity, the request is built but never queued.
            if (mfuOnboardingActivity != null) {
                AppUtils.appQueue(mfuOnboardingActivity).add(sessionStringRequest2);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
