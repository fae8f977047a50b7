/*
 * Click handler shared by two screens and chosen by kind. Kind 0 leaves the document-success
 * screen: when FragmentTextUtils.matchesUserField reports a match for broker it opens the broker
 * home, clearing the active client and marking the session logged in, otherwise it opens the
 * client home, and either way the activity finishes. Any other kind clears the error shown on an
 * FdFormFragment's fieldLayout11 input.
 */
package app.onboarding5;

import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.broker.amount.FragmentTextUtils;
import app.databinding.BaseFormBinding3;
import app.fd.FdFormFragment;
import app.util2.AppUtils2;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.DocSuccessActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DocSuccessClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DocSuccessClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DocSuccessActivity activity = (DocSuccessActivity) this.target;
                if (FragmentTextUtils.matchesUserField("broker", activity.userSession)) {
                    Intrinsics.checkNotNull(activity.userSession);
                    // Clears the active client id and sets the logged-in flag before switching
                    // screens, so both are already stored when the broker home starts.
                    activity.userSession.setActiveClientId("");
                    Intent intent = new Intent(activity.getApplicationContext(), BrokerActivity.class);
                    boolean unused = AppApplication.isRunning;
                    intent.setFlags(335642624);
                    Intrinsics.checkNotNull(activity.userSession);
                    activity.userSession.setLoggedIn(true);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                Intent clientIntent = new Intent(activity.getApplicationContext(), ClientActivity.class);
                boolean unused = AppApplication.isRunning;
                // The client path uses the same intent flags but leaves the session's client id
                // and logged-in flag untouched.
                clientIntent.setFlags(335642624);
                activity.startActivity(clientIntent);
                activity.finish();
                return;
            default:
                TextInputLayout textInputLayout = ((BaseFormBinding3) ((FdFormFragment) this.target).getBinding()).fieldLayout11;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilSelectInvestor");
                AppUtils2.clearError(textInputLayout);
                return;
        }
    }
}
