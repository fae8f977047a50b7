/*
 * Returns the view model store of a lazily resolved owner.
 */
package app.broker.kyc;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Object lazyOwner;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // getValue creates the owner on first call; a value that is not a ViewModelStoreOwner
        // fails the cast.
        return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
    }
}
