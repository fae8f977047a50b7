/*
 * Abstract binding that only holds one LinearLayout, named container, for a subclass to supply;
 * the zero tells the base that it observes no local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    public ContainerBinding(final DataBindingComponent bindingComponent, final View root, final LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
