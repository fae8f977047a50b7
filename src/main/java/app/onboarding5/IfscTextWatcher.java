/*
 * Watches the bank-details input and starts a lookup once its text is exactly 11 characters long.
 * The lookup URL is built from the fragment's domain, the session's API path and the typed text,
 * and the session's refresh key is added to it. The request is queued on the fragment's shared
 * queue, with BankDetailsCallback and VoltSdkCallback as its callbacks and
 * SessionExpiryFragmentHandler as its retry policy. At any other length the location field's error
 * view is hidden. The fragment's binding must be set before the first edit, or the watcher throws.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;

import app.broker.amount.FragmentTextUtils;
import app.broker.amount.ViewHelper2;
import app.broker.form.BankDetailsCallback;
import app.databinding.FormBaseBinding2;
import app.invalidation.UrlBuilder;
import app.onboarding.InflaterUtils;
import app.onboarding.UserFieldUtils;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.RequestQueue;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class IfscTextWatcher implements TextWatcher {
    public final BankDetailsFragment fragment;

    public IfscTextWatcher(BankDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the final text matters, so the before and during callbacks do nothing beyond Kotlin's
     * null check.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        BankDetailsFragment bankDetailsFragment = this.fragment;
        FormBaseBinding2 binding = bankDetailsFragment.binding;
        // Kotlin lateinit check: binding is unset until the fragment's view is built, and an edit
        // before then throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An IFSC code has 11 characters; only then is the bank lookup started
        if (InflaterUtils.textLength(binding.panInput) == 11) {
            FormBaseBinding2 binding2 = bankDetailsFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String pan = String.valueOf(binding2.panInput.getText());
            FormBaseBinding2 binding3 = bankDetailsFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Shows the submit bar (0 is View.VISIBLE) when the lookup starts.
            binding3.submitBar.setVisibility(0);
            // The URL is kept in a Ref that the request object is also given. The final value,
            // with the refresh key, is set before the request is built.
            Ref.ObjectRef<String> params = new Ref.ObjectRef<>();
            UserSession userSession2 = bankDetailsFragment.user;
            Intrinsics.checkNotNull(userSession2);
            // Registered broker sessions whose client-object field has length zero get only the
            // ifsc parameter. Every other case also appends selectedUser, so typed text X ends the
            // URL with "?ifsc=X&selectedUser=" followed by the session's client object.
            if (userSession2.isRegistered() && FragmentTextUtils.matchesUserField("broker", bankDetailsFragment.user) && UserFieldUtils.getFieldLength("getClientObject(...)", bankDetailsFragment.user) == 0) {
                String domainName = bankDetailsFragment.domainName;
                UserSession userSession3 = bankDetailsFragment.user;
                Intrinsics.checkNotNull(userSession3);
                params.element = UrlBuilder.build("https://", domainName, userSession3.getApiPath(), ApiUrls.ifscApiPath, "?ifsc=").append(pan).toString();
            } else {
                String domainName2 = bankDetailsFragment.domainName;
                UserSession userSession4 = bankDetailsFragment.user;
                Intrinsics.checkNotNull(userSession4);
                params.element = ViewHelper2.appendParts(UrlBuilder.build("https://", domainName2, userSession4.getApiPath(), ApiUrls.ifscApiPath, "?ifsc="), pan, "&selectedUser=", SessionUtils.getClientObject(bankDetailsFragment.user));
            }
            String baseUrl = params.element;
            UserSession userSession5 = bankDetailsFragment.user;
            Intrinsics.checkNotNull(userSession5);
            // Runs after the choice of URL form, so both forms carry the refresh key.
            params.element = AppUtils.appendRefreshKey(baseUrl, userSession5);
            AccountStringRequest accountStringRequest = new AccountStringRequest(params, bankDetailsFragment, new BankDetailsCallback(bankDetailsFragment), new VoltSdkCallback(bankDetailsFragment));
            accountStringRequest.setRetryPolicy(new SessionExpiryFragmentHandler(bankDetailsFragment));
            OnBoardingActivity activity = bankDetailsFragment.onBoardingActivity;
            // If the fragment has no OnBoardingActivity, the request is built but never queued.
            if (activity != null) {
                // The screen's one RequestQueue serves every lookup. Caching is off, so every
                // 11-character entry reaches the server.
                RequestQueue newRequestQueue = bankDetailsFragment.sharedQueue(activity);
                accountStringRequest.setShouldCache(false);
                newRequestQueue.add(accountStringRequest);
                return;
            }
            return;
        }
        FormBaseBinding2 binding4 = bankDetailsFragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE. Any length other than 11, including an emptied field, hides the location
        // field's error view.
        binding4.locationInput.errorView.setVisibility(8);
    }
}
