/*
 * Receives a picked date string, shows it on the card's value text and stores it as the fragment's
 * toDate.
 */
package app.broker.kyc;

import app.databinding.TextCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecondDateCallback implements Function1 {
    public final TextCardBinding binding;
    public final KycClientsFragment fragment;

    public SecondDateCallback(KycClientsFragment kycClientsFragment, TextCardBinding textCardBinding) {
        this.binding = textCardBinding;
        this.fragment = kycClientsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null date throws here, before the view or toDate is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.valueText.setText(it);
        // Both picker listeners read toDate on their next click.
        this.fragment.toDate = it;
        return Unit.INSTANCE;
    }
}
