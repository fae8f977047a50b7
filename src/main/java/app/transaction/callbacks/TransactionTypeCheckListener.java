/*
 * Reacts to the NRP/SIP radio choice on the MFU transaction screen. Child index 0 sets subType to
 * "NRP" and index 1 sets "SIP"; the chosen label gets color resource 2131099737 and the other gets
 * 2131099723. Then, whatever the index, it refetches purchase options, refetches scheme details
 * when a scheme id is set, shows the payment mode section and sets its title.
 */
package app.transaction.callbacks;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import app.databinding.AbstractPairBinding;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MfuTransactionActivity activity;

    public TransactionTypeCheckListener(MfuTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AbstractPairBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // When the group is cleared, i is -1 and findViewById returns null. indexOfChild(null)
        // then gives -1, so neither branch runs and subType keeps its old value.
        int indexOfChild = binding.primaryAction.transactionTypeGroup.indexOfChild(activity.findViewById(i));

        // Only indexes 0 and 1 are handled; a third child would leave subType and both colors
        // unchanged.
        if (indexOfChild != 0) {
            if (indexOfChild == 1) {
                activity.subType = "SIP";

                AbstractPairBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.primaryAction.nrpOption.setTextColor(ContextCompat.getColor(activity, 2131099723));

                AbstractPairBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.primaryAction.sipOption.setTextColor(ContextCompat.getColor(activity, 2131099737));
            }
        } else {
            activity.subType = "NRP";

            AbstractPairBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.primaryAction.nrpOption.setTextColor(ContextCompat.getColor(activity, 2131099737));

            AbstractPairBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.primaryAction.sipOption.setTextColor(ContextCompat.getColor(activity, 2131099723));
        }

        // The fetch runs after subType is assigned, so it uses the new choice. It also runs on
        // every change, including a clear.
        activity.fetchPurchaseOptions();
        // schemeId must be non-null; an empty id skips the scheme details request.
        if (activity.schemeId.length() > 0) {
            activity.fetchSchemeDetails();
        }

        AbstractPairBinding binding6 = activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.primaryAction.paymentModeLayout.setVisibility(View.VISIBLE);

        AbstractPairBinding binding7 = activity.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.primaryAction.paymentModeTitle.setText(activity.getString(2131951953));

    }
}
