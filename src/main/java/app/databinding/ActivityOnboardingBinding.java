package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for layout/activity_on_boarding: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
    public final AppBarLayout appbar;

    protected ActivityOnboardingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appbar) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
    }
}
