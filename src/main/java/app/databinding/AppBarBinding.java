/*
 * Holds the views and included bindings of an app bar screen, and gives several of them a second
 * field name. The four constructor arguments are stored first. Four more views are then looked up
 * by id under root. The alias fields copy references already stored, so each pair names the same
 * object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.widget.LinearLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final NestedHolderBinding contentInclude;
    public final FloatingActionButton fabView;
    public final LoaderBinding toolbarInclude;
    public final AppBarLayout appbar;
    public final LinearLayout container;
    public final ShimmerFrameLayout shimmer;
    public final View label;
    public final View list;
    public final LinearLayout anchorView;
    public final LoaderBinding appBar;
    public final NestedHolderBinding content;

    public AppBarBinding(DataBindingComponent bindingComponent, View root,
                         AppBarLayout appBarLayout, NestedHolderBinding contentInclude,
                         FloatingActionButton fabView, LoaderBinding toolbarInclude) {
        super(bindingComponent, root, 2);
        this.appBarLayout = appBarLayout;
        this.contentInclude = contentInclude;
        this.fabView = fabView;
        this.toolbarInclude = toolbarInclude;
        // Aliases read fields assigned above, and for a blank final that order is required,
        // because Java rejects reading one before it is definitely assigned.
        this.appbar = this.appBarLayout;
        // findViewById returns null when no view under root has the id, so these four fields can
        // be null.
        this.container = root.findViewById(R.id.container);
        this.shimmer = root.findViewById(R.id.shimmer);
        this.label = root.findViewById(R.id.label);
        this.list = root.findViewById(R.id.list);
        this.anchorView = this.container;
        this.appBar = this.toolbarInclude;
        this.content = this.contentInclude;
    }
}
