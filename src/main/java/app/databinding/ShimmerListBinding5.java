/*
 * Abstract binding that passes a list and its shimmer layout to ShimmerListBinding and also stores
 * them here, with rvScheme as a second name for the list.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding5 extends ShimmerListBinding {
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public final RecyclerView rvScheme;
    public ShimmerListBinding5(DataBindingComponent bindingComponent, View root,
                                                  RecyclerView recyclerView,
                                                  ShimmerFrameLayout shimmerLayout) {
        // The scheme search screen's list and shimmer, as ShimmerListBinding, the type the screen holds.
        super(bindingComponent, root, null, null, null, recyclerView, shimmerLayout, null, null);
        // These fields hold the same views passed to the superclass, so both levels reach one list
        // and one shimmer.
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        // Must follow the recyclerView assignment, because it copies that field's value.
        this.rvScheme = this.recyclerView;
    }
}
