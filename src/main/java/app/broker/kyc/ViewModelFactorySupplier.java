/*
 * Chooses the view model factory: the lazily resolved owner's default factory when the owner
 * offers one, otherwise the fragment's own default factory.
 */
package app.broker.kyc;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final KycClientsFragment fragment;
    public final Object lazyOwner;

    public ViewModelFactorySupplier(KycClientsFragment kycClientsFragment, Lazy lazy) {
        super(0);
        this.fragment = kycClientsFragment;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        // Reading the Lazy here forces the owner to be created on first use.
        Object value = ((Lazy) this.lazyOwner).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        // A null owner, an owner without default factories, or a null factory all fall back to the
        // fragment's factory.
        return (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
