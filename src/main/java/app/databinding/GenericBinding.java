/*
 * Abstract binding base that forwards its three arguments unchanged to the ViewDataBinding
 * constructor that takes an Object first.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class GenericBinding extends ViewDataBinding {
    public GenericBinding(Object data, View root, int bindingId) {
        super(data, root, bindingId);
    }
}
