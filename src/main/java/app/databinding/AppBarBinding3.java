/*
 * Abstract binding base for a layout holding an AppBarLayout and one nested LoaderBinding.
 * Subclasses pass both in, and the nested binding is exposed under two field names.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding3 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final LoaderBinding toolbar;

    public final LoaderBinding toolbarBinding;

    public AppBarBinding3(DataBindingComponent
                                  bindingComponent, View view, AppBarLayout appBarLayout, LoaderBinding loaderBinding) {
        super(bindingComponent, view, 1);
        this.appBarLayout = appBarLayout;
        this.toolbar = loaderBinding;
        // toolbarBinding is the same object as toolbar, not a second binding.
        this.toolbarBinding = this.toolbar;
    }
}
