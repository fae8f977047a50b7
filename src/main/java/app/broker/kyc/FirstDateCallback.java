/*
 * Receives a picked date string, shows it on the card's caption text and stores it as the
 * fragment's fromDate.
 */
package app.broker.kyc;

import app.databinding.TextCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FirstDateCallback implements Function1 {
    public final TextCardBinding binding;
    public final KycClientsFragment fragment;

    public FirstDateCallback(KycClientsFragment kycClientsFragment, TextCardBinding textCardBinding) {
        this.binding = textCardBinding;
        this.fragment = kycClientsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null date throws here, before either the view or fromDate changes.
        Intrinsics.checkNotNullParameter(it, "it");
        this.binding.captionText.setText(it);
        // The stored fromDate is what both date-picker click listeners pass to the next picker.
        this.fragment.fromDate = it;
        return Unit.INSTANCE;
    }
}
