package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractBinding extends ViewDataBinding {

    /**
     * Takes the field count first and passes the arguments to ViewDataBinding in its own order.
     */
    public AbstractBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
