package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Forwards all three arguments unchanged to the ViewDataBinding constructor and adds nothing else.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    public ContentBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
