package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Besides plain views, this binding holds two nested bindings: contentInclude and toolbarInclude.
 */
public abstract class AppBarBinding extends e1.i_2 {
    public final AppBarLayout appBarLayout;
    public final NestedHolderBinding contentInclude;
    public final FloatingActionButton fabView;
    public final LoaderBinding toolbarInclude;

    public AppBarBinding(e1.c_2 bindingComponent, View root,
                         AppBarLayout appBarLayout, NestedHolderBinding contentInclude,
                         FloatingActionButton fabView, LoaderBinding toolbarInclude) {
        // Passes 2 where the sibling bindings pass 0. This is the only base binding here with two
        // nested-binding fields.
        super(2, root, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.contentInclude = contentInclude;
        this.fabView = fabView;
        this.toolbarInclude = toolbarInclude;
    }
}
