/*
 * Routes clicks from several screens through one listener: the int given at construction picks the
 * action, and the object given with it is cast to the type that action needs. Type 0 clears the
 * onboarding state and returns to BrokerActivity. Type 1 toggles a row's remarks text. Any other
 * value relabels a payment button from a checkbox and a session setting. A type paired with the
 * wrong kind of target fails with ClassCastException at click time.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.FormBinding2;
import app.orders.TransactionViewHolder;
import app.util2.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) target;
                UserSession session = activity.userSession;
                Intrinsics.checkNotNull(session);
                // The session must be non-null, or checkNotNull throws before anything changes;
                // otherwise the onboarding state is set to an empty string before leaving.
                session.setOnboardingState("");
                // finish() follows startActivity, so this screen is closed once BrokerActivity has
                // been launched with these flags.
                activity.startActivity(new Intent(activity, BrokerActivity.class).setFlags(335642624));
                activity.finish();
                return;
            case 1:
                TransactionViewHolder holder = (TransactionViewHolder) target;
                View tvRemarks = holder.binding.tvRemarks;
                Intrinsics.checkNotNullExpressionValue(tvRemarks, "tvRemarks");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so each click flips the remarks
                // between shown and removed from layout.
                if (tvRemarks.getVisibility() == 0) {
                    holder.binding.tvRemarks.setVisibility(8);
                    return;
                }
                holder.binding.tvRemarks.setVisibility(0);
                return;
            default:
                BseTransactionActivity transactionActivity = (BseTransactionActivity) target;
                FormBinding2 transactionBinding = transactionActivity.binding;
                if (transactionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String label;
                // The first label is used only when the box is checked and the session's order
                // option is enabled. For example, checked with the option off gives the second
                // label, and so does unchecked.
                if (transactionBinding.checkBox.isChecked()) {
                    UserSession paymentSession = transactionActivity.mSession;
                    if (paymentSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    if (paymentSession.isOrderOptionEnabled()) {
                        label = transactionActivity.getString(2131951660);
                    } else {
                        label = transactionActivity.getString(2131953453);
                    }
                } else {
                    label = transactionActivity.getString(2131953453);
                }
                transactionBinding.paymentButton.setText(label);
                return;
        }
    }
}
