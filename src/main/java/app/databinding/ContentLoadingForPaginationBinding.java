/*
 * Looks up the four pagination loading views by id at construction and reserves no observable
 * fields. Each lookup yields null when the inflated layout has no view with that id, so callers of
 * container, loadingView, loadingShimmer or shimmer must allow for that.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/content_loading_for_pagination: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ContentLoadingForPaginationBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ProgressBar loadingView;
    public final ShimmerFrameLayout loadingShimmer;
    public final ShimmerFrameLayout shimmer;

    protected ContentLoadingForPaginationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.loadingShimmer = root.findViewById(R.id.loadingShimmer);
        this.shimmer = root.findViewById(R.id.shimmer);
    }
}
