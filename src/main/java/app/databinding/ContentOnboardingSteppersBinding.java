package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/content_onboarding_steppers: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ContentOnboardingSteppersBinding extends ViewDataBinding {

    protected ContentOnboardingSteppersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
