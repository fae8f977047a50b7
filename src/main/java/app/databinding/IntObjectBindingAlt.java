/*
 * Forwards its three arguments unchanged to ViewDataBinding and holds no views or state of its
 * own.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class IntObjectBindingAlt extends ViewDataBinding {

    public IntObjectBindingAlt(Object bindingComponent, View root, int numBindings) {
        super(bindingComponent, root, numBindings);

    }
}
