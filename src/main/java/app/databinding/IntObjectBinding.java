/*
 * Minimal ViewDataBinding base that forwards the component, root view and observed-field count
 * straight to the superclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class IntObjectBinding extends ViewDataBinding {

    public IntObjectBinding(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);

    }
}
