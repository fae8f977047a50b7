package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class NseTransactionBinding extends ViewDataBinding {
    public final LinearLayout topPanel;

    protected NseTransactionBinding(DataBindingComponent bindingComponent, View root, LinearLayout topPanel) {
        super(bindingComponent, root, 0);
        this.topPanel = topPanel;
    }
}
