package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/content_manage_fund_picks: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ContentManageFundPicksBinding extends ViewDataBinding {

    protected ContentManageFundPicksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
