package app.databinding;

import android.view.View;

/**
 * Thin base that forwards all three arguments to the superclass unchanged.
 */
public abstract class ObjectBinding extends databinding.ViewDataBinding {

    public ObjectBinding(int _localFieldCount, View _root, Object _bindingComponent
    ) {
        super(_localFieldCount, _root, _bindingComponent
        );
    }

}
