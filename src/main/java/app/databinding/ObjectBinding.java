package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

/**
 * Thin base that forwards all three arguments to the superclass unchanged.
 */
public abstract class ObjectBinding extends ViewDataBinding {

    public ObjectBinding(int _localFieldCount, View _root, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
