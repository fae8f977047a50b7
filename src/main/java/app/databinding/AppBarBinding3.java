package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import binding.BindingComponent;
import binding.ViewDataBinding;

/**
 * Base binding for a layout holding an app bar and an included toolbar binding.
 */
public abstract class AppBarBinding3 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final LoaderBinding toolbar;

    public AppBarBinding3(BindingComponent
                                  bindingComponent, View view, AppBarLayout appBarLayout, LoaderBinding loaderBinding) {
        // The base tracks one local observable field here; the other bases in this package pass
        // zero.
        super(1, view, bindingComponent);
        this.appBarLayout = appBarLayout;
        this.toolbar = loaderBinding;
    }
}
