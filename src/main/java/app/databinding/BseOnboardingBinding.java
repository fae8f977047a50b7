package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BseOnboardingBinding extends ViewDataBinding {
    public final AppBarLayout appbar;

    protected BseOnboardingBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appbar) {
        super(bindingComponent, root, 0);
        this.appbar = appbar;
    }
}
