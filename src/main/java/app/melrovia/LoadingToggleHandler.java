/*
 * Maps the search flow's loading flag onto the loader view. True shows the loader and makes it
 * visible; false hides it and removes it from layout with GONE. The owner's binding must already
 * be set.
 */
package app.melrovia;

import android.view.View;

import app.databinding.ClientBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Show or dismiss the list loader based on the search-flow loading state. */
public final class LoadingToggleHandler implements Function1<Object, Object> {

    public final InvestorSearchFragment owner;

    public LoadingToggleHandler(InvestorSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        // Unboxing throws NullPointerException if the flag is null.
        boolean loading = (Boolean) p;
        if (loading) {
            ClientBinding binding = this.owner.binding;

            binding.loader.show();
            binding = this.owner.binding;

            binding.loader.setVisibility(View.VISIBLE);
        } else {
            ClientBinding binding = this.owner.binding;

            binding.loader.hide();
            binding = this.owner.binding;

            binding.loader.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
