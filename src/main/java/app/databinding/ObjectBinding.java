/*
 * Abstract binding base that forwards the component, root view and local field count unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ObjectBinding extends ViewDataBinding {

    public ObjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
