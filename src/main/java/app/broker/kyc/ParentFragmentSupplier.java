/*
 * Returns the KycClientsFragment it was built with on each invoke; ViewModelOwnerSupplier uses it
 * as the view model store owner.
 */
package app.broker.kyc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentSupplier extends Lambda implements Function0 {
    public final KycClientsFragment fragment;

    public ParentFragmentSupplier(KycClientsFragment kycClientsFragment) {
        super(0);
        this.fragment = kycClientsFragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
