/*
 * Abstract binding with one LinearLayout field, container, set from the constructor; the zero
 * passed on means no local fields are observed.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    public ListContainerBinding(final DataBindingComponent bindingComponent, final View root, final LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
