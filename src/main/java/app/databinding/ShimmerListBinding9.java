/*
 * Abstract binding that stores a nested loading binding, a logo image, a list, a shimmer
 * placeholder layout and a title text handed in by a subclass. It passes 1 to the superclass
 * constructor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding9 extends BaseBinding {

    /**
     * A nested binding object rather than a view, so its own views are reached through it.
     */
    public final LoadingBinding2 headerBinding;

    public final ImageView logoImage;

    public final RecyclerView recyclerList;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView titleText;

    public ShimmerListBinding9(final DataBindingComponent _bindingComponent, final View _root,
                                  final LoadingBinding2 headerBinding,
                                  final ImageView logoImage,
                                  final RecyclerView recyclerList,
                                  final ShimmerFrameLayout shimmerLayout,
                                  final TextView titleText) {
        super(_bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
        this.logoImage = logoImage;
        this.recyclerList = recyclerList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }
}
