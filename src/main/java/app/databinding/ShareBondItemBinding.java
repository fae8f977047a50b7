package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ShareBondItemBinding extends ViewDataBinding {
    public final View ivMenu;

    protected ShareBondItemBinding(DataBindingComponent bindingComponent, View root, View ivMenu) {
        super(bindingComponent, root, 0);
        this.ivMenu = ivMenu;
    }
}
