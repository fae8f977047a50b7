/*
 * Supplies the creation extras for a view model from a lazily resolved owner. Calling invoke
 * forces the Lazy, and only an owner that offers default view model factories contributes its
 * extras.
 */
package app.broker.kyc;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Object lazyOwner;

    public CreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        Object value = ((Lazy) this.lazyOwner).getValue();
        // An owner of any other type, including null, yields CreationExtras.Empty instead of
        // failing.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
