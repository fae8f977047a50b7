/*
 * Produces the view model store owner by calling ParentFragmentSupplier, which yields the
 * KycClientsFragment.
 */
package app.broker.kyc;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final ParentFragmentSupplier ownerProducer;

    public ViewModelOwnerSupplier(ParentFragmentSupplier parentFragmentSupplier) {
        super(0);
        this.ownerProducer = parentFragmentSupplier;
    }

    @Override
    public final Object invoke() {
        // The cast requires the produced object to be a ViewModelStoreOwner, which a fragment is.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
