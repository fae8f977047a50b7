/*
 * Validates the client onboarding form when submit is tapped and, if the input passes, launches
 * one of five request coroutines in the view's lifecycle scope. A broker with no client object
 * validates the PAN by primaryMode and the contact by currentMode, then sends PanSubmitRequest.
 * User type code "98" requires a PAN and then sends a mobile or email request. All other users
 * send a mobile or email submit request. Each failed check shows a toast through
 * showToastIfAttached and returns without launching anything.
 */
package app.broker.form;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.broker.amount.ViewHelper;
import app.databinding.CasImportBaseBinding;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;

import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitClickListener implements android.view.View.OnClickListener {
    public final ClientOnboardingFragment fragment;

    public SubmitClickListener(ClientOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ClientOnboardingFragment frag = this.fragment;
        String userType = frag.getSession().getUserType();

        // Comparing with ignoreCase true also accepts "Broker" or "BROKER". A broker whose client
        // object is not empty skips this block and continues to the checks below.
        if (StringsKt.equals(userType, "broker", true)) {
            if (AppUtils.getClientObject2(frag.getSession()).length() == 0) {
                // A PAN of " AB1234567 " trims to nine characters and passes, while "AB12345" has
                // seven and fails. Modes "e" and "n" use the same limit but different messages.
                if (StringsKt.equals(frag.primaryMode, "e", true) && StringsKt.trim(frag.pan).toString().length() < 9) {
                    String msg = frag.getString(R.string.msg_enter_valid_invest_details);
                    AppUtils2.showToastIfAttached(frag, msg);
                    return;
                }
                if (StringsKt.equals(frag.primaryMode, "n", true) && StringsKt.trim(frag.pan).toString().length() < 9) {
                    String msg = frag.getString(R.string.msg_enter_valid_pan);
                    AppUtils2.showToastIfAttached(frag, msg);
                    return;
                }
                // A contact check applies only to the mode that currentMode names; an unset or
                // other value skips both checks.
                if (StringsKt.equals(frag.currentMode, "m", true) && ViewHelper.getTextLength(((CasImportBaseBinding) frag.getBinding()).mobileField) < 10) {
                    String msg = frag.getString(R.string.msg_enter_mobile_number);
                    AppUtils2.showToastIfAttached(frag, msg);
                    return;
                }
                if (StringsKt.equals(frag.currentMode, "e", true) && ViewHelper.getTextLength(((CasImportBaseBinding) frag.getBinding()).emailField) < 10) {
                    String msg = frag.getString(R.string.msg_enter_email_id);
                    AppUtils2.showToastIfAttached(frag, msg);
                    return;
                }
                // Launching on the view lifecycle scope cancels the request if the fragment's view
                // is destroyed before it finishes.
                LifecycleOwner owner = frag.getViewLifecycleOwner();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PanSubmitRequest(frag, null));
                return;
            }
        }

        if (StringsKt.equals(SessionUtils.getUserTypeCode(frag.getSession()), "98", true)) {
            // Only a PAN that is empty after trimming is refused here; this path sets no minimum
            // length.
            if (StringsKt.equals(StringsKt.trim(frag.pan.toString()).toString(), "", true)) {
                String msg = frag.getString(R.string.msg_enter_pan);
                AppUtils2.showToastIfAttached(frag, msg);
                return;
            }
            if (StringsKt.equals(frag.currentMode, "m", true)) {
                if (ViewHelper.getTextLength(((CasImportBaseBinding) frag.getBinding()).mobileField) < 10) {
                    String msg = frag.getString(R.string.msg_enter_mobile_number_ten);
                    AppUtils2.showToastIfAttached(frag, msg);
                    return;
                }
                LifecycleOwner owner = frag.getViewLifecycleOwner();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileFieldRequest(frag, null));
                return;
            }
            if (StringsKt.equals(frag.currentMode, "e", true)) {
                // Email needs at least ten characters, the same limit as the mobile number.
                if (ViewHelper.getTextLength(((CasImportBaseBinding) frag.getBinding()).emailField) < 10) {
                    String msg = frag.getString(R.string.email_required);
                    AppUtils2.showToastIfAttached(frag, msg);
                    return;
                }
                LifecycleOwner owner = frag.getViewLifecycleOwner();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailFieldRequest(frag, null));
                return;
            }
            // When currentMode is neither "m" nor "e", this path returns with no request and no
            // message.
            return;
        }

        // The remaining users get no PAN check. The request type follows currentMode, and any
        // other mode does nothing.
        if (StringsKt.equals(frag.currentMode, "m", true)) {
            if (ViewHelper.getTextLength(((CasImportBaseBinding) frag.getBinding()).mobileField) < 10) {
                String msg = frag.getString(R.string.msg_enter_mobile_number);
                AppUtils2.showToastIfAttached(frag, msg);
                return;
            }
            LifecycleOwner owner = frag.getViewLifecycleOwner();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileSubmitRequest(frag, null));
            return;
        }
        if (StringsKt.equals(frag.currentMode, "e", true)) {
            if (ViewHelper.getTextLength(((CasImportBaseBinding) frag.getBinding()).emailField) < 10) {
                String msg = frag.getString(R.string.email_required);
                AppUtils2.showToastIfAttached(frag, msg);
                return;
            }
            LifecycleOwner owner = frag.getViewLifecycleOwner();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailSubmitRequest(frag, null));
        }
    }
}
