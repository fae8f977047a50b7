/*
 * Shows the shared progress indicator for BankDetailsFragment using the fragment's context.
 */
package app.onboarding4;

import android.content.Context;

import app.progress.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressToggleCallback implements Function1 {
    public final BankDetailsFragment fragment;

    public ProgressToggleCallback(BankDetailsFragment bankDetailsFragment) {
        super();
        this.fragment = bankDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The Boolean is unboxed above, so null throws NullPointerException; true and false both
        // lead to showing progress, and nothing here hides it.
        Context requireContext = this.fragment.requireContext();
        ProgressHelper.showProgress(requireContext);
        return Unit.INSTANCE;
    }
}
