/*
 * Callback for three owners, chosen by kind. Kind 0 takes an Integer HTTP status for
 * AddNoteFragment and shows a session-expired message on 401. Kind 1 shows the progress bar of an
 * AddBankActivity. Any other kind takes a GoalFormFragment save response and either leaves the
 * form or shows the server message.
 */
package app.forms;

import app.databinding.ActivityAddBankBinding;

import app.goal.GoalFormFragment;

import app.progress.ProgressHelper;

import app.util2.AppUtils2;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MultiResponseHandler implements Function1 {
    public final Object target;
    public final int kind;

    public MultiResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing a null status throws a NullPointerException before the progress is
                // hidden.
                int intValue = (Integer) obj;
                ProgressHelper.hide();
                // Any status other than 401 only hides the progress, with no message.
                if (intValue == 401) {
                    AddNoteFragment addNoteFragment = (AddNoteFragment) this.target;
                    AppApplication appApplication = addNoteFragment.appApplication;
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.showMessage(addNoteFragment.requireContext(), addNoteFragment.requireContext().getResources().getString(2131954519), addNoteFragment.requireContext().getResources().getString(2131954467), "sessionExpired");
                    break;
                }
                break;
            // The Boolean is read but does not affect the result: the progress bar is made visible
            // (0 is View.VISIBLE) either way.
            case 1:
                ((Boolean) obj).booleanValue();
                ActivityAddBankBinding activityAddBankBinding = ((AddBankActivity) this.target).binding;
                if (activityAddBankBinding != null) {
                    activityAddBankBinding.progressBar.setVisibility(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // The target is cast to GoalFormFragment, and the argument must be a non-null
            // JSONObject.
            default:
                JSONObject jSONObject = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject, "it");
                GoalFormFragment goalFormFragment = (GoalFormFragment) this.target;
                try {
                    // A missing status reads as 0 with optInt, so a response without one counts as
                    // success.
                    int optInt = jSONObject.optInt("status");
                    if (optInt == 0) {
                        // A goal that is already filed pops one back-stack entry. Otherwise two
                        // are popped, removing the form and the screen below it.
                        if (goalFormFragment.isFiled) {
                            goalFormFragment.requireActivity().getSupportFragmentManager().popBackStack();
                        } else {
                            goalFormFragment.requireActivity().getSupportFragmentManager().popBackStack();
                            goalFormFragment.requireActivity().getSupportFragmentManager().popBackStack();
                        }
                    } else {
                        // Failures show the server's message. A missing message shows as an empty
                        // toast, because optString returns "".
                        AppUtils2.showToastIfAttached(goalFormFragment, String.valueOf(jSONObject.optString("message")));
                    }
                    break;
                } catch (Exception unused) {
                    // Exceptions while popping or toasting, such as a detached fragment, are
                    // ignored, and the callback returns normally.
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
