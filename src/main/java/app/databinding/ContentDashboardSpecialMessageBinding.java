package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/content_dashboard_special_message: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ContentDashboardSpecialMessageBinding extends ViewDataBinding {

    protected ContentDashboardSpecialMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
