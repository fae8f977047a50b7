/*
 * Kotlin callback for OnlinePurchaseFragment's loading state: a true Boolean shows ProgressHelper
 * over the fragment's context, false hides it, and Unit is returned; a non-Boolean argument fails
 * the cast.
 */
package app.investment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.progress.ProgressHelper;

public final class LoadingToggle implements Function1 {
    public final OnlinePurchaseFragment fragment;

    public LoadingToggle(OnlinePurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object showObj) {
        if (((Boolean) showObj).booleanValue()) {
            ProgressHelper.show(this.fragment.requireContext());
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
