package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import e1.c_2;
import e1.i_2;

/**
 * Base holder for a list with a shimmer placeholder; subclasses find both views and pass them in.
 */
public abstract class ShimmerListBinding5 extends i_2 {
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerListBinding5(c_2 bindingComponent, View root,
                                                  RecyclerView recyclerView,
                                                  ShimmerFrameLayout shimmerLayout) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
