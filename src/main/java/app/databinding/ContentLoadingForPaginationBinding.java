package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/content_loading_for_pagination: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ContentLoadingForPaginationBinding extends ViewDataBinding {

    protected ContentLoadingForPaginationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
