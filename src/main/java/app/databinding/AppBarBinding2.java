/*
 * Abstract base that exposes an app bar and two nested bindings as final fields: a stepper binding
 * for the content and a loader binding for the toolbar.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding2 extends ViewDataBinding
{
    public final AppBarLayout appbar;
    public final StepperBinding content;
    public final LoaderBinding toolbar;
    
    public AppBarBinding2(final DataBindingComponent bindingComponent, final View view, final AppBarLayout appBar, final StepperBinding content, final LoaderBinding toolbar) {
        // Two is the number of local fields the base class observes for this binding.
        super(bindingComponent, view, 2);
        this.appbar = appBar;
        this.content = content;
        this.toolbar = toolbar;
    }
}
